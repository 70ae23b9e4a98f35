package jie.java.android.boxcatcher;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx2.Gdx;
import com.ellerio.grandtheftradar.Assets;

/**
 * Screen size and its ratio to the 480x320 design size. The values are read from Gdx.graphics
 * when this class is first used, so that must happen after libGDX has started (BCGame.create).
 */
public class Global
{
    public static int SCREEN_WIDTH = Gdx.graphics.getWidth();
    public static int SCREEN_HEIGHT = Gdx.graphics.getHeight();
    public static float WIDTH_RATIO = SCREEN_WIDTH / Assets.VIRTUAL_WIDTH;
    public static float HEIGHT_RATIO = SCREEN_HEIGHT / Assets.VIRTUAL_HEIGHT;
    /**
     * The streets are seen from above, so bodies do not fall.
     */
    public static Vector2 WORLD_GRAVITY = new Vector2(0, 0);
}
