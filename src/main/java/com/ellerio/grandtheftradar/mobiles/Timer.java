/*
 * Game object with a fixed 480 by 320 size whose update only advances state time, and which never
 * counts as intersecting the object given to setOwner.
 */
package com.ellerio.grandtheftradar.mobiles;

import com.ellerio.general.Config;

public class Timer extends GameObject {

    // The owner never counts as intersecting this object
    private GameObject owner;
    private static final float DEFAULT_SHOT_SPEED = Config.asFloat("RobotShot.slowSpeed", 4.6875f);

    public Timer() {
        this.width = 480;
        this.height = 320;
    }

    public void setOwner(GameObject owner) {
        this.owner = owner;
    }

    @Override
    public void update(float delta) {
        this.stateTime += delta;
    }

    @Override
    public boolean intersects(GameObject other) {
        // Compares by reference; while owner is null, any non-null object falls through to the
        // normal intersection test.
        return (owner != other && super.intersects(other));
    }

}
