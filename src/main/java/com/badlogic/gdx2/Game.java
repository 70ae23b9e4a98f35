package com.badlogic.gdx2;

import com.badlogic.gdx.ApplicationListener;

/**
 * Holds the current Screen and passes the application's life cycle on to it. render keeps the
 * last frame time in delta.
 */
public abstract class Game implements ApplicationListener
{
    protected Screen screen;
    public float delta;

    /**
     * Hides the current screen, then shows the new one and sizes it to the window. The old screen
     * is not disposed here.
     */
    public void setScreen(Screen screen)
    {
        if (this.screen != null)
        {
            this.screen.hide();
        }
        this.screen = screen;
        if (this.screen != null)
        {
            this.screen.show();
            this.screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    public Screen getScreen()
    {
        return screen;
    }

    @Override
    public void render()
    {
        delta = Gdx.graphics.getDeltaTime();
        if (screen != null)
        {
            screen.render(delta);
        }
    }

    @Override
    public void resize(int width, int height)
    {
        if (screen != null)
        {
            screen.resize(width, height);
        }
    }

    @Override
    public void pause()
    {
        if (screen != null)
        {
            screen.pause();
        }
    }

    @Override
    public void resume()
    {
        if (screen != null)
        {
            screen.resume();
        }
    }

    @Override
    public void dispose()
    {
        if (screen != null)
        {
            screen.hide();
        }
    }

    /**
     * Opens an address outside the game; a Game with no platform behind it does nothing.
     */
    public void fetchURL(String url)
    {
    }

    /**
     * Asks the platform for the next ad; a Game with no platform behind it does nothing.
     */
    public void loadNewAdd()
    {
    }
}
