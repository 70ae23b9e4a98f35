/*
 * Tells the world screen to run timeUpLayerAction and completes on its first act call.
 * setWorldScreen returns the action itself, so it can be chained while the action is built into a
 * sequence.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

import jie.java.android.boxcatcher.WorldScreenZul;

public class FinishAction extends Action {

    WorldScreenZul worldScreen;


    public FinishAction(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
    }


    public FinishAction setWorldScreen(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
        return this;
    }


    @Override
    public boolean act(float delta) {
             worldScreen.timeUpLayerAction();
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
