/*
 * An oil bottle that calls addBottle once when the snowman reaches it on the same track; on every
 * frame it also checks whether to pause the game for a one-time warning.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image2;

public class ImageBottle extends Image2 {
	public WorldScreenZul wsz;
	protected float minSpeed=5;
	float maxSpeed;
	protected float speed;
	private boolean wasHit;
	public int track=1;
	
	public ImageBottle(TextureAtlas.AtlasRegion asset, WorldScreenZul wsz) {
		super(asset);
		this.wsz=wsz;
	}
	
	@Override
	public void act(float time) {
		if(!wsz.isPause) super.act(time);
		// A hit needs the same track and the snowman's right edge between getX()+10 and getX()+30,
		// both ratio-scaled; wasHit limits this to one call.
		if(!wasHit)
		if(track==wsz.snowman.track)
			if((getX()+10*Global.HEIGHT_RATIO<wsz.snowman.getX()+wsz.snowman.getWidth()) 
				&& (getX()+30*Global.WIDTH_RATIO>wsz.snowman.getX()+wsz.snowman.getWidth())) {
					wasHit=true;
					wsz.addBottle();
				}
		checkInfo();
	}
	public void checkInfo() {
		if(wsz.isPause)
			return;
		if(wsz.wasOilInfoDisplayed)
			return;
		if(ImageBottle.this.getX()-wsz.snowman.getX()-250* Global.WIDTH_RATIO<0) {
			wsz.displayInfo(ImageBottle.this,"Avoid Oil. It may reverse your control");
	    	wsz.wasOilInfoDisplayed=true;
	    	wsz.isPause=true;
	    	// Records tutoil as 1 in the game's parameters once the warning has been shown.
	    	wsz.game.setParameter(1, "tutoil");
		}
	}
}
