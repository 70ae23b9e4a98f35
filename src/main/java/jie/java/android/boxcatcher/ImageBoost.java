/*
 * A boost on the snowman's course that calls addBoost once when the snowman reaches it on the same
 * track, and that can pause the game to show a one-time hint about boosts.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image2;

public class ImageBoost extends Image2 {
	public WorldScreenZul wsz;
	protected float minSpeed=5;
	float maxSpeed;
	protected float speed;
	private boolean wasHit;
	public int track=1;
	
	public ImageBoost(TextureAtlas.AtlasRegion asset, WorldScreenZul wsz) {
		super(asset);
		this.wsz=wsz;
	}
	
	@Override
	public void act(float time) {
		// Actions freeze while the game is paused, but the overlap test below still runs.
		if(!wsz.isPause) super.act(time);
		if(!wasHit)
		if(track==wsz.snowman.track)
			if((getX()+10*Global.HEIGHT_RATIO<wsz.snowman.getX()+wsz.snowman.getWidth()) 
				&& (getX()+30*Global.WIDTH_RATIO>wsz.snowman.getX()+wsz.snowman.getWidth())) {
					wasHit=true;
					wsz.addBoost();
				}
	}
	public void checkInfo() {
		if(wsz.isPause)
			return;
		if(wsz.wasBoostInfoDisplayed)
			return;
		// Shows the hint once the boost is less than 150 width-scaled units ahead of the snowman's
		// left edge.
		if(ImageBoost.this.getX()-wsz.snowman.getX()-150* Global.WIDTH_RATIO<0) {
			wsz.displayInfo(ImageBoost.this,"Collect Boost. It will speed you up");
			wsz.wasBoostInfoDisplayed=true;
	    	wsz.isPause=true;
		}
	}
}
