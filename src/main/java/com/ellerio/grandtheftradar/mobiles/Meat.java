/*
 * A game object sized by the Assets meat dimensions with no update of its own. It skips collision
 * with its owner and defers every other test to GameObject.
 */
package com.ellerio.grandtheftradar.mobiles;

import com.ellerio.general.Config;
import com.ellerio.grandtheftradar.Assets;

public class Meat extends GameObject {

	private static final float DEFAULT_SHOT_SPEED = Config.asFloat("RobotShot.slowSpeed", 300 /64f); 
	private GameObject owner;
	public Meat(){
		width = Assets.meatWidth;
		height = Assets.meatHeight;
	}
	
	public void setOwner(GameObject owner) {
		this.owner = owner;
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
