/*
 * A stationary game object placed at a given position with zero width and height.
 */
package com.ellerio.grandtheftradar.mobiles;

public class Button extends GameObject {
	
	public Button(float x,float y){
		super(x, y, 0, 0);
	}
	
}
