/*
 * Completes in one act call, clearing the stored actor's actions only when the iceberg's wasHit
 * flag is already set at that moment.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import jie.java.android.boxcatcher.ImageIceberg;

public class ClearActions extends Action {
    @Override
    public boolean act(float delta) {
        if (iceberg.wasHit)
        this.actor.clearActions();
        return true;
    }
    /**
     * This field hides the inherited actor, so act clears the actions of the actor passed to the
     * constructor.
     */
    Actor actor;
    private ImageIceberg iceberg;

    @Override
    public void restart() {
    }

    @Override
    public void reset() {
        super.reset();
    }

    public ClearActions(Actor actor, ImageIceberg iceberg) {
        this.actor = actor;
        this.iceberg = iceberg;
    }
}
