/*
 * Gate actor. When the snowman is on the same track and its right edge lies between 10 and 60
 * scaled units past the gate's x, the gate reports one collection to the screen. The wasHit flag
 * makes each gate count once. Unlike the obstacles, it does not check for speed boost.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ImageGate extends Image{

	protected float minSpeed = 5;
	float maxSpeed;
	protected float speed;
	public int track = 1;
	public WorldScreenZul wsz;
	private boolean wasHit;
	
	public ImageGate(AtlasRegion region, WorldScreenZul worldScreen) {
		super(region);
		this.wsz = worldScreen;

	}

	public void act(float delta) {
		if(!wsz.isPause) super.act(delta);
		if(!wasHit && 
				track == wsz.snowman.track
				&&
				getX() + 10*Global.HEIGHT_RATIO < wsz.snowman.getX()+wsz.snowman.getWidth() && 
				getX() + 60* Global.WIDTH_RATIO > wsz.snowman.getX()+wsz.snowman.getWidth()){
			wasHit = true;
			wsz.gateCollect();
			
		}
	}
	
	
	/**
	 * Shows the gate hint once, when the gate is within 150 scaled units ahead of the snowman, and
	 * pauses the screen.
	 */
	public void checkInfo() {
		if (!wsz.isPause && !wsz.wasGateInfoDisplayed
				&& getX() - wsz.snowman.getX() - 150*Global.WIDTH_RATIO<0) {
			wsz.displayInfo(this,"Pass all three gates");
			wsz.wasGateInfoDisplayed = true;
			wsz.isPause = true;

		}
		
	}
}
