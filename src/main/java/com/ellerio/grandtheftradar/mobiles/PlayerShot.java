/*
 * A BaseShot sized from Assets. Its speed is set at construction through setShotSpeed, 31.25 with
 * the literal 1000/32f.
 */
package com.ellerio.grandtheftradar.mobiles;

import com.ellerio.general.Config;
import com.ellerio.grandtheftradar.Assets;

public class PlayerShot extends BaseShot {

	private static final float SHOT_SPEED = Config.asFloat("PlayerShot.speed",1000 /32f);
	public PlayerShot(){
		width = Assets.playerShotWidth;
		height = Assets.playerShotHeight;
		setShotSpeed(SHOT_SPEED);
	}
}
