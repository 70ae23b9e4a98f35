package com.ellerio.general;

import com.badlogic.gdx.Screen;

/**
 * A screen of the game T, which it reaches through game. Subclasses draw in render; the other
 * Screen calls do nothing here.
 */
public abstract class GameScreen<T> implements Screen
{
	protected final T game;

	public GameScreen(T game)
	{
		this.game = game;
	}

	@Override
	public abstract void render(float delta);

	@Override
	public void show()
	{
	}

	@Override
	public void resize(int width, int height)
	{
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void hide()
	{
	}

	@Override
	public void dispose()
	{
	}
}
