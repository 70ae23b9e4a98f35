package com.badlogic.gdx2;

/**
 * libGDX's Game, which holds the current Screen and passes the application's life cycle on to it.
 * render keeps the last frame time in delta.
 */
public abstract class Game extends com.badlogic.gdx.Game
{
    public float delta;

    @Override
    public void render()
    {
        delta = Gdx.graphics.getDeltaTime();
        super.render();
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
    public void loadNewAd()
    {
    }
}
