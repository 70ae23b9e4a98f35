package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Draws the bodies of a Box2D world over the stage. Physics units are stage units divided by 50
 * (see BoxActor), so the camera's matrix is scaled by 50.
 */
public class WorldDebugRenderer
{
    private Box2DDebugRenderer renderer = new Box2DDebugRenderer();
    private Matrix4 matrix = new Matrix4();

    public void render(World world, Camera camera)
    {
        renderer.render(world, matrix.set(camera.combined).scl(50f));
    }

    public void dispose()
    {
        renderer.dispose();
    }
}
