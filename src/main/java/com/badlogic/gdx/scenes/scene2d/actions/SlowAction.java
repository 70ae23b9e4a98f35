/*
 * Calls the world screen's slowAction once and completes on its first act call. setWorldScreen
 * swaps the target screen and returns this action, so it can be chained while the action is built.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

import jie.java.android.boxcatcher.WorldScreenZul;

public class SlowAction extends Action {

    WorldScreenZul worldScreen;


    public SlowAction(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
    }


    public SlowAction setWorldScreen(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
        return this;
    }


    @Override
    public boolean act(float delta) {
             worldScreen.slowAction();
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
