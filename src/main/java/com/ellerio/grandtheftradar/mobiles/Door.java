/*
 * A door driven by a timed cycle of states: NORMAL, then CLOSING, then OPENING, then back to
 * NORMAL. It measures stateTime against the player's doorCloseTime in the owning World. On
 * reaching NORMAL again it moves itself from the world's closed-door list to its open-door list.
 * The World passed in must be non-null and return a player, or update fails.
 */
package com.ellerio.grandtheftradar.mobiles;

import com.ellerio.general.Config;
import com.ellerio.grandtheftradar.Assets;
import com.ellerio.grandtheftradar.World;

public class Door extends GameObject {
    public static final int CLOSING = 0;
    public static final int OPENING = 1;
    public static final int NORMAL = 2;
    
    private float dx;
    private float dy;
    private World owner;
    public static final float closingTime = 0.2f;
    
    public float closeTimeLevel = 1;
    public float closeTimeStep = closingTime;

    public int life = 100;
    
    private static final float SPEED = Config.asFloat("Player.speed",200 /16f);

    public Door  ( World owner) {
        width = Assets.doorWidth;
        height = Assets.doorHeight;
        geometry = Assets.playerGeometry;
        state = NORMAL;
        this.owner = owner; 
	}
	
	@Override
	public void update(float deltaTime) {
		 stateTime += deltaTime;
		 
		 // CLOSING lasts the player's doorCloseTime plus 0.6. With doorCloseTime 1 the door turns
		 // to OPENING once stateTime exceeds 1.6.
		 if(state == CLOSING && stateTime > owner.getPlayer().doorCloseTime+0.6f){
			 setState(OPENING); 
		 }
		 if(state == OPENING &&  stateTime > 0.6f){
			 setState(NORMAL);
			 // libGDX Array.removeValue with identity false matches by equals.
			 owner.getClosedDoors().removeValue(this, false);
			 owner.getOpenDoors().add(this);
		 }			 
	}
	public void setController(float x, float y) {
		dx=x;
		dy=y;		
	}
}
