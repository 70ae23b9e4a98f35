package com.badlogic.gdx2;

/**
 * One screen of a Game: shown, rendered every frame with the frame time, hidden and disposed.
 */
public interface Screen
{
    public void render(float delta);

    public void resize(int width, int height);

    public void show();

    public void hide();

    public void pause();

    public void resume();

    public void dispose();
}
