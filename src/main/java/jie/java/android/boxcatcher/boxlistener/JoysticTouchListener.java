/*
 * Turns drags on an on-screen joystick into a velocity for laika. Each drag is measured from the
 * centre given to the constructor and scaled so its absolute components add up to 1. The result is
 * stored on laika and applied as its linear velocity, and releasing the touch stops laika. Every
 * handler sets laika.isTouching, and drags are ignored while laika.isChangedVelocity is true.
 */
package jie.java.android.boxcatcher.boxlistener;

import jie.java.android.boxcatcher.BoxActor;
import jie.java.android.boxcatcher.Global;

public class JoysticTouchListener extends BaseTouchListener {
    private BoxActor laika;
    private float joysticX, joysticY;
    private float vectorX, vectorY;

    private float px = 0;

    public JoysticTouchListener(BoxActor laika, float x, float y) {
        this.laika = laika;

        this.joysticX = x;
        this.joysticY = y;

    }


    @Override
    public boolean onTouchDown(BoxActor actor, float x, float y, int pointer) {
        // This stops the touched joystick actor itself, not laika, so laika keeps moving until a
        // drag or release.
        actor.applyVelocity(0, 0);
        laika.isTouching = true;
        px = x;
        return true;
    }

    @Override
    public void onTouchUp(BoxActor actor, float x, float y, int pointer) {
        laika.getBody().setLinearVelocity(0, 0);
        laika.isTouching = false;
    }

    @Override
    public void onTouchDragged(BoxActor actor, float x, float y, int pointer) {
        laika.isTouching = true;
        // 摇杆只在摇杆中心附近的范围内响应
        if (!laika.isChangedVelocity) {
            // Only the upper bounds are tested. Drags left of or below the centre always pass; a
            // drag at the centre itself has no direction and is skipped.
            if (x < joysticX + actor.getWidth() / 2 && y < joysticY + actor.getHeight() / 2 && (x != joysticX || y != joysticY)) {
                // 方向矢量X方向的分量，相对于摇杆中心点
                vectorX = (x - joysticX)
                        / (Math.abs(joysticY - y) + Math.abs(x - joysticX));
                // 方向矢量Y方向的分量，相对于摇杆中心点
                vectorY = (y - joysticY)
                        / (Math.abs(joysticY - y) + Math.abs(x - joysticX));
                // Example: with the centre at (100,100), a drag to (70,140) gives dx -30 and dy
                // 40, which sum to 70 in absolute value, so the vector is about (-0.43, 0.57).
                laika.vectorX = vectorX;
                laika.vectorY = vectorY;
                // The speed is twice the vector on each axis, scaled per axis, so the example
                // gives about (-0.86 × WIDTH_RATIO, 1.14 × HEIGHT_RATIO).
                laika.getBody().setLinearVelocity(vectorX * 2 * Global.WIDTH_RATIO,
                        vectorY * 2 * Global.HEIGHT_RATIO);
            }
        }
    }
}
