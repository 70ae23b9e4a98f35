/*
 * Player actor holding the state that obstacles and pickups read and change: its lane in track, an
 * integer speed, the stamina that holes subtract, and flags such as isSpeedBoost and isDead. Its
 * own act only runs the superclass act while the screen is unpaused.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.Animation2;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image2;

public class ImageSnowman extends Image2 {

	protected float minSpeed = 5;
	float maxSpeed;
	
	protected int speed;
	public float speedStep;
	public int track = 1;
	public float stamina;
	public WorldScreenZul wsz;
	protected int futureTrack = 1;
	protected boolean isMoving;
	protected float snowmanTurnTime;
	public Animation2 lyzwyAnimation;
	public boolean isTurningOver = true;
	public boolean isDead = false;
	public boolean isMagnes;
	public boolean isKlepsydra;
	public boolean isSpeedBoost;
	public float correctionY;
	public boolean isBottle;
	
 
	public ImageSnowman(AtlasRegion region,
			WorldScreenZul worldScreen) {
		super(region);
		this.wsz = worldScreen;

	}

	public void act(float delta) {
		if (!wsz.isPause)
			super.act(delta);

	}

}
