/*
 * A game object sized by the Assets bow dimensions that only advances its state clock on update.
 * Collisions with its owner are skipped, and all others go to GameObject.
 */
package com.ellerio.grandtheftradar.mobiles;

import com.ellerio.general.Config;
import com.ellerio.grandtheftradar.Assets;

public class Lion extends GameObject {
	private static final float DEFAULT_SHOT_SPEED = Config.asFloat("RobotShot.slowSpeed", 300 /64f); 
	public Lion(){
		width = Assets.bowWidth;
		height = Assets.bowHeight;
	}
	private GameObject owner;

	public void setOwner(GameObject owner) {
		this.owner = owner;
	}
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
