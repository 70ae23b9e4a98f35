package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx2.Gdx;
import com.badlogic.gdx.Screen;

/**
 * A scene2d stage that is one screen of the game. Its units are screen pixels as Global gives
 * them (the 480x320 design size times WIDTH_RATIO and HEIGHT_RATIO), so camera.position.x minus
 * SCREEN_WIDTH / 2 is the left edge of the view. Subclasses act and draw the stage themselves in
 * render and call super.render in between, which only clears the screen.
 */
public class BCScreen extends Stage implements Screen
{
    public BCGame game;
    public OrthographicCamera camera;
    /**
     * Full-screen loader image; the subclasses create it and put it on and off the stage.
     */
    public Image initloader;
    /**
     * Set by LongOperation when the server has placed a score; the menu then lists the
     * highscores with this name, score and place.
     */
    boolean isListHighscores;
    String name;
    int score;
    int place;

    public BCScreen(BCGame game)
    {
        super(new StretchViewport(Global.SCREEN_WIDTH, Global.SCREEN_HEIGHT));
        this.game = game;
        camera = (OrthographicCamera) getCamera();
    }

    public void addActorBefore(Actor actorBefore, Actor actor)
    {
        getRoot().addActorBefore(actorBefore, actor);
    }

    public void clearActions()
    {
        getRoot().clearActions();
    }

    @Override
    public void render(float delta)
    {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void resize(int width, int height)
    {
        getViewport().update(width, height, true);
    }

    /**
     * Touches and keys reach the stage while it is the shown screen.
     */
    @Override
    public void show()
    {
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void hide()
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
}
