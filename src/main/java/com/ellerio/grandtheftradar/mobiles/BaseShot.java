package com.ellerio.grandtheftradar.mobiles;

/**
 * A GameObject fired at a speed that subclasses choose with setShotSpeed.
 */
public class BaseShot extends GameObject {

	protected float shotSpeed;

	public void setShotSpeed(float shotSpeed) {
		this.shotSpeed = shotSpeed;
	}
}
