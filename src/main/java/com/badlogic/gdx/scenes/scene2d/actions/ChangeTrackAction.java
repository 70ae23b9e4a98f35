/*
 * Moves a snowman to another track in one step. It writes the track number onto the snowman, flags
 * it as turning over, clears the screen's isAccel flag, then completes.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

import jie.java.android.boxcatcher.ImageSnowman;
import jie.java.android.boxcatcher.WorldScreenZul;

public class ChangeTrackAction extends Action {

    /**
     * Returns true, so these three writes happen once per run.
     */
    @Override
    public boolean act(float delta) {
        snowman.track = track;
        snowman.isTurningOver = true;
        worldScreen.isAccel = false;
        return true;
    }
    ImageSnowman snowman;
    @Override
    public void restart() {
    }

    @Override
    public void reset() {
        super.reset();
    }

    private int track;
    private WorldScreenZul worldScreen;

    public ChangeTrackAction(ImageSnowman snowman, int track, WorldScreenZul worldScreen) {
        this.snowman = snowman;
        this.track = track;
        this.worldScreen = worldScreen;
    }
}
