/*
 * Calls the world screen's increaseSnowmanSpeed once and completes on its first act call.
 * setWorldScreen swaps the target screen and returns this action for chaining; restart and reset
 * keep no state of their own.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

import jie.java.android.boxcatcher.WorldScreenZul;

public class IncreaseSpeedAction extends Action {

    WorldScreenZul worldScreen;


    public IncreaseSpeedAction(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
    }


    public IncreaseSpeedAction setWorldScreen(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
        return this;
    }


    @Override
    public boolean act(float delta) {
             worldScreen.increaseSnowmanSpeed();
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
