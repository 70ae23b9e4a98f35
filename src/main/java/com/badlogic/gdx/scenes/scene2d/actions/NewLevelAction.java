/*
 * Calls the world screen's addLoader with false and completes on its first act call.
 * setWorldScreen swaps the target screen and returns this action, so it can be chained while the
 * action is built.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

import jie.java.android.boxcatcher.WorldScreenZul;

public class NewLevelAction extends Action {

    WorldScreenZul worldScreen;


    public NewLevelAction(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
    }


    public NewLevelAction setWorldScreen(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
        return this;
    }


    @Override
    public boolean act(float delta) {
             worldScreen.addLoader(false);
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
