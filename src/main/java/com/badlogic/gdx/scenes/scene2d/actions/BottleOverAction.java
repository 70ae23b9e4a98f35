package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

import jie.java.android.boxcatcher.WorldScreenZul;

public class BottleOverAction extends Action {

    WorldScreenZul worldScreen;


    public BottleOverAction(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
    }


    public BottleOverAction setWorldScreen(WorldScreenZul worldScreen) {
        this.worldScreen = worldScreen;
        return this;
    }


    /**
     * Calls bottleOver once and returns true, so the action completes on its first act; setWorldScreen lets
     * it target another screen.
     */
    @Override
    public boolean act(float delta) {
             worldScreen.bottleOver();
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
