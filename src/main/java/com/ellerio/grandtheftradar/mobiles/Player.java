/*
 * The player keeps three door upgrades: harming power, bounce strength and close time. Each stores
 * a level index 0 to 8 and the value looked up from a nine-entry table of Config floats. Door
 * reads doorCloseTime to time its closing. setController stores a direction, and update turns it
 * into a walk or facing state and moves x and y at SPEED.
 */
package com.ellerio.grandtheftradar.mobiles;

import com.ellerio.general.Config;
import com.ellerio.grandtheftradar.Assets;

public class Player extends GameObject {

	public static final int STANDING = 0;
	public static final int WALKING_LEFT = 1;
	public static final int WALKING_RIGHT = 2;
	public static final int FACING_LEFT = 3;
	public static final int FACING_RIGHT = 4;

	private static final float LEVEL_1_HARMING = Config.asFloat("Level.1.harming",10f);
	private static final float LEVEL_2_HARMING = Config.asFloat("Level.2.harming",15f);
	private static final float LEVEL_3_HARMING = Config.asFloat("Level.3.harming",20f);
	private static final float LEVEL_4_HARMING = Config.asFloat("Level.4.harming",30f);		
	private static final float LEVEL_5_HARMING = Config.asFloat("Level.5.harming",40f);
	private static final float LEVEL_6_HARMING = Config.asFloat("Level.6.harming",50f);
	private static final float LEVEL_7_HARMING = Config.asFloat("Level.7.harming",60f);
	private static final float LEVEL_8_HARMING = Config.asFloat("Level.8.harming",70f);
	private static final float LEVEL_9_HARMING = Config.asFloat("Level.9.harming",80f);
	
	private static final float LEVEL_1_closing = Config.asFloat("Level.1.closing",1f);
	private static final float LEVEL_2_closing = Config.asFloat("Level.2.closing",15f);
	private static final float LEVEL_3_closing = Config.asFloat("Level.3.closing",20f);
	private static final float LEVEL_4_closing = Config.asFloat("Level.4.closing",30f);		
	private static final float LEVEL_5_closing = Config.asFloat("Level.5.closing",40f);
	private static final float LEVEL_6_closing = Config.asFloat("Level.6.closing",50f);
	private static final float LEVEL_7_closing = Config.asFloat("Level.7.closing",60f);
	private static final float LEVEL_8_closing = Config.asFloat("Level.8.closing",70f);
	private static final float LEVEL_9_closing = Config.asFloat("Level.9.closing",80f);

	private static final float LEVEL_1_bouncing = Config.asFloat("Level.1.bouncing",4f);
	private static final float LEVEL_2_bouncing = Config.asFloat("Level.2.bouncing",2f);
	private static final float LEVEL_3_bouncing = Config.asFloat("Level.3.bouncing",2.5f);
	private static final float LEVEL_4_bouncing = Config.asFloat("Level.4.bouncing",3f);		
	private static final float LEVEL_5_bouncing = Config.asFloat("Level.5.bouncing",3.5f);
	private static final float LEVEL_6_bouncing = Config.asFloat("Level.6.bouncing",4f);
	private static final float LEVEL_7_bouncing = Config.asFloat("Level.7.bouncing",4.5f);
	private static final float LEVEL_8_bouncing = Config.asFloat("Level.8.bouncing",70f);
	private static final float LEVEL_9_bouncing = Config.asFloat("Level.9.bouncing",80f);
	
	private static final float SPEED = Config.asFloat("Player.speed",200 /16f);
	private float dx;
	private float dy;

	/**
	 * Index i holds level i+1. With literals, harming=2 gives 20f.
	 */
	public final float[] harmingLevelsValues = new float[] {
		 LEVEL_1_HARMING, 
         LEVEL_2_HARMING, 
         LEVEL_3_HARMING, 
         LEVEL_4_HARMING, 
         LEVEL_5_HARMING, 
         LEVEL_6_HARMING, 
         LEVEL_7_HARMING,
         LEVEL_8_HARMING,
         LEVEL_9_HARMING
	};
	
	public final float[] bouncingLevelsValues = new float[] {
			LEVEL_1_bouncing, 
	         LEVEL_2_bouncing, 
	         LEVEL_3_bouncing, 
	         LEVEL_4_bouncing, 
	         LEVEL_5_bouncing, 
	         LEVEL_6_bouncing, 
	         LEVEL_7_bouncing,
	         LEVEL_8_bouncing,
	         LEVEL_9_bouncing
		};
	
	public final float[] closingLevelsValues = new float[] {
			LEVEL_1_closing, 
	         LEVEL_2_closing, 
	         LEVEL_3_closing, 
	         LEVEL_4_closing, 
	         LEVEL_5_closing, 
	         LEVEL_6_closing, 
	         LEVEL_7_closing,
	         LEVEL_8_closing,
	         LEVEL_9_closing
		};
	
	/**
	 * Current upgrade values, kept in step with the level indexes below by the constructors.
	 */
	public float doorHarmingPower;
	public float doorBounceStrength;
	public float doorCloseTime;
	public int killingImpulses;
	public Integer killingImpulsesLevel;
	
	public int defenceLevel;
	public int repairs;
	
	public int doorHarmingPowerLevel;
	public int doorBounceStrengthLevel;
	public int doorCloseTimeLevel;

	public Player() {
		width = Assets.playerWidth;
		height = Assets.playerHeight;
		geometry = Assets.playerGeometry;
		// The level indexes stay 0 here, which matches these level-1 values.
		doorHarmingPower = LEVEL_1_HARMING;
		doorBounceStrength = LEVEL_1_bouncing;
		doorCloseTime = LEVEL_1_closing;
		killingImpulses = 0;
		killingImpulsesLevel = 0;
	}

	public Player(int harming,int closing,int bouncing, int impulses) {
		width = Assets.playerWidth;
		height = Assets.playerHeight;
		geometry = Assets.playerGeometry;
		this.killingImpulses = impulses;
		
		doorHarmingPowerLevel = harming;
		// The tables are instance fields, so they are filled before this body runs. Each level
		// must be 0 to 8, or indexing throws ArrayIndexOutOfBoundsException.
		doorHarmingPower =  harmingLevelsValues[doorHarmingPowerLevel];
		
		doorBounceStrengthLevel = bouncing;
		doorBounceStrength = bouncingLevelsValues[doorBounceStrengthLevel];
		
		doorCloseTimeLevel = closing;
    	doorCloseTime = closingLevelsValues[doorCloseTimeLevel];
	}
	
	/**
	 * x and y are the direction per frame, scaled by speed in update. The stored values stay in
	 * effect until the next call.
	 */
	public void setController(float x, float y) {
		dx = x;
		dy = y;
	}

	public void update(float deltaTime) {
		// setState is only called on a real change of state. A zero dx turns a walking state into
		// facing the same side, and leaves other states as they are.
		if (dx > 0) {
			if (state != WALKING_RIGHT) {
				setState(WALKING_RIGHT);
			}
		} else if (dx < 0) {
			if (state != WALKING_LEFT) {
				setState(WALKING_LEFT);
			}
		} else if (state == WALKING_RIGHT) {
			setState(FACING_RIGHT);
		} else if (state == WALKING_LEFT) {
			setState(FACING_LEFT);
		}

		stateTime += deltaTime;
		// SPEED with the literal 200/16f is 12.5. With dx=1 and deltaTime=0.016, x grows by 0.2.
		float velocity = deltaTime * SPEED;
		x += dx * velocity;
		y += dy * velocity;
	}

}
