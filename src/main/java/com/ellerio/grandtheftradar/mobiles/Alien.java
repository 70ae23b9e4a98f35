/*
 * A 4x4 game object that only advances its state clock on update. Its intersection test ignores
 * its owner and hands every other collider to GameObject.
 */
package com.ellerio.grandtheftradar.mobiles;

import com.ellerio.general.Config;

public class Alien extends GameObject {
	private static final float DEFAULT_SHOT_SPEED = Config.asFloat("RobotShot.slowSpeed",75 /16f); 
	public Alien(){
		width =4;
		height = 4;
	}
	private GameObject owner;

	/**
	 * When owner is null, the identity check below matches no collider, so every test falls
	 * through to the superclass.
	 */
	public void setOwner(GameObject owner) {
		this.owner = owner;
	}
	@Override
	public void update(float deltaTime) {
		stateTime += deltaTime;
	}
	@Override
	public boolean intersects(GameObject collider) {
		// never collide with the owner
		if (owner == collider) {
			return false;
		}
		return super.intersects(collider);
	}
}
