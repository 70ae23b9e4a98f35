/*
 * A rectangular touch button whose press state the caller drives once per frame. The caller passes
 * touch flags and screen coordinates to update or updateDoorButton. A press registers on release
 * inside the bounds and is readable through wasPressed until the next update call. The button
 * sound is rate-limited by a shared timestamp. Chainable helpers place the rectangle by its left,
 * right, centre, top or bottom edge.
 */
package com.ellerio.general;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.TimeUtils;
import com.ellerio.grandtheftradar.Assets;

public class SimpleButton {
    /**
     * Bottom-left corner of the hit rectangle, in the same coordinates as the screenX and screenY
     * values passed to the update methods.
     */
    public float x, y;
    public float w, h;
    /**
     * Cleared at the start of every update call, so it is true only for the frame in which the
     * release happened.
     */
    public boolean wasPressed = false;
    private String text;
    private boolean activated = false;
    private boolean down = false;
    private BitmapFont font;
    private float textHeight;
    private int alignment = Align.center;
    /**
     * Time in milliseconds when the button sound last played. It starts at 0, so the first press
     * plays the sound.
     */
    private long lastUsedButtonTime;
    private float doorCloseDuration;
    private float doorOpenDuration;

    public SimpleButton() {
        // These two durations add up to the minimum gap between sounds: 2000 ms with these
        // defaults.
        doorCloseDuration = 1000.0f;
        doorOpenDuration = 1000.0f;
    }

    public SimpleButton(String text, BitmapFont font) {
        this.text = text;
        this.font = font;
        GlyphLayout bounds = new GlyphLayout(Assets.scoreFont, text);
        textHeight = bounds.height;

        // The button is twice the text size in each direction, so text measuring 40 by 10 gives an
        // 80 by 20 button.
        w = 2 * bounds.width;

        h = 2 * bounds.height;
        doorCloseDuration = 1000.0f;
        doorOpenDuration = 1000.0f;
    }

    public SimpleButton(String text, BitmapFont font, float width, float height) {
        this.text = text;
        this.font = font;
        w = width;
        h = height;
    }

    public void setWidth(float width) {
        w = width;
    }

    public void setHeight(float height) {
        h = height;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    /**
     * Unlike update, a release counts only if the touch also began inside the button (activated),
     * so dragging in from outside and lifting does not press it.
     */
    public void updateDoorButton(float tpf, boolean justTouched, boolean isTouched, boolean justReleased, float screenX, float screenY) {
        wasPressed = false;
        if (justTouched && inBounds(screenX, screenY)) {
            activated = true;
            down = true;
        } else if (isTouched) {
            // While the finger is held, the button shows down only if the touch started on it and
            // is still inside.
            down = activated && inBounds(screenX, screenY);
        } else if (justReleased) {
            wasPressed = activated && inBounds(screenX, screenY);
            if (wasPressed) {

                // wasPressed stays true either way. Only the sound is skipped: with the defaults,
                // a press 1500 ms after the last sound is silent, and one at 2500 ms plays it.
                if (TimeUtils.millis() - this.lastUsedButtonTime > this.doorCloseDuration + this.doorOpenDuration) {
                    //last button call was too long ago

                    this.lastUsedButtonTime = TimeUtils.millis();
                    this.playButtonSound();


                }


            }
            // Resetting here ends the gesture, so the next press must begin with a fresh
            // justTouched.
            activated = false;
            down = false;
        } else {
            activated = false;
        }
        System.out.print("cos");
    }

    public void update(float tpf, boolean justTouched, boolean isTouched, boolean justReleased, float screenX, float screenY) {
        wasPressed = false;
        if (justTouched && inBounds(screenX, screenY)) {
            activated = true;
            down = true;
        } else if (isTouched) {
            down = activated && inBounds(screenX, screenY);
        } else if (justReleased) {
            // Any release inside the bounds counts as a press, even if the touch started
            // elsewhere.
            wasPressed = inBounds(screenX, screenY);
            if (wasPressed) {

                if (TimeUtils.millis() - this.lastUsedButtonTime > this.doorCloseDuration + this.doorOpenDuration) {
                    //last button call was too long ago

                    this.lastUsedButtonTime = TimeUtils.millis();
                    this.playButtonSound();


                }


            }
            activated = false;
            down = false;
        } else {
            activated = false;
        }
        System.out.print("cos");
    }

    private void playButtonSound() {
        Assets.playSound(Assets.buttonSound);
    }

    private boolean inBounds(float screenX, float screenY) {
        // The rectangle is half-open: with x = 10 and w = 20, screenX 10 is inside but 30 is not.
        return (screenX >= x && screenX < x + w &&
                screenY >= y && screenY < y + h);
    }

    public void draw(SpriteBatch batch) {

    }

    public boolean wasPressed() {
        return wasPressed;
    }


    /**
     * Places the right edge at xPos, so w must already be set.
     */
    public void rightOn(float xPos) {
        x = xPos - w;
    }

    public SimpleButton leftOn(float xPos) {
        x = xPos;
        return this;
    }

    public void centerHorizontallyOn(float xPos) {
        x = xPos - w / 2.0f;
    }

    public SimpleButton bottomOn(float yPos) {
        y = yPos;
        return this;
    }

    public void topOn(float yPos) {
        // Places the top edge at yPos, so h must already be set.
        y = yPos - h;
    }

    public float getW() {
        return w;
    }

    public SimpleButton setW(float w) {
        this.w = w;
        return this;
    }

    public float getH() {
        return h;
    }

    public SimpleButton setH(float h) {
        this.h = h;
        return this;
    }

    public void centerVerticallyOn(float yPos) {
        y = yPos - h / 2.0f;
    }
}
