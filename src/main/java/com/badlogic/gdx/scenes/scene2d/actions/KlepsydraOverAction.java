/*
 * Calls the world screen's klepsydraOver once and completes on its first act call. setWorldScreen
 * swaps the target screen and returns this action, so it can be chained while the action is built.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

import jie.java.android.boxcatcher.WorldScreenZul;

public class KlepsydraOverAction extends Action {

    WorldScreenZul worldScreen;


    public KlepsydraOverAction(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
    }


    public KlepsydraOverAction setWorldScreen(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
        return this;
    }


    @Override
    public boolean act(float delta) {
             worldScreen.klepsydraOver();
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
