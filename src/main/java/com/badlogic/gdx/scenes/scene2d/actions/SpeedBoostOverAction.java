/*
 * Ends a speed boost by passing a stored speed value to the world screen's speedBoostOver. It
 * completes on its first act call, so that call happens once per run.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

import jie.java.android.boxcatcher.WorldScreenZul;

public class SpeedBoostOverAction extends Action {

    WorldScreenZul worldScreen;
    /**
     * Fixed at construction and handed to speedBoostOver; setWorldScreen changes only the screen, not this
     * value.
     */
    private int lastSpeed;


    public SpeedBoostOverAction(WorldScreenZul worldScreen, int lastSpeed) {
        this.worldScreen = worldScreen;
        this.lastSpeed = lastSpeed;
    }


    public SpeedBoostOverAction setWorldScreen(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
        return this;
    }


    /**
     * Each run passes the same lastSpeed, because nothing in this class changes it after
     * construction. A different speed needs a new instance.
     */
    @Override
    public boolean act(float delta) {
             worldScreen.speedBoostOver(lastSpeed);
             return true;
        }

    @Override
    public void restart() {
    }

    @Override
    public void reset() {
        super.reset();
    }

}
