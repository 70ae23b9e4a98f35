/*
 * A coin that adds one to the score when the snowman's right edge enters its hit window. Normally
 * the snowman must be on the coin's track; while the snowman's magnet is on, any track counts and
 * the coin first flies to the snowman. Either way the coin pops and removes itself. The first coin
 * to come near the snowman while the game runs pauses it for a one-time hint.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image2;

public class ImageCoin extends Image2 {
	public WorldScreenZul wsz;
	public TextureAtlas.AtlasRegion texture;
	protected float minSpeed=5;
	float maxSpeed;
	protected float speed;
	public boolean wasHit;
	public int track=1;
	
	public ImageCoin(TextureAtlas.AtlasRegion asset, WorldScreenZul wsz) {
		super(asset);
		this.texture=asset;
		this.wsz=wsz;
	}
	
	@Override
	public void act(float time) {
		if(!wsz.isPause) super.act(time);
		// Hit window: with both ratios at 1 and the coin at x 100, the snowman's right edge must
		// lie between 110 and 130; wasHit makes each coin score only once.
		if(!wasHit)
			if((getX()+10*Global.HEIGHT_RATIO<wsz.snowman.getX()+wsz.snowman.getWidth()) 
				&& (getX()+30*Global.WIDTH_RATIO>wsz.snowman.getX()+wsz.snowman.getWidth())) {
				// Without the magnet, a coin on another track stays unhit and the window is tested
				// again on every frame while it passes.
				if(!wsz.snowman.isMagnes) {
					if(track==wsz.snowman.track) {
						wasHit=true;
						addAction(Actions.sequence(Actions.scaleBy(1.5f, 1.5f, 0.2f), Actions.removeActor()));
						wsz.setScore(1);
					}
				}
				else {
					// with the magnet the coin flies to the snowman from any track
					addAction(Actions.sequence(Actions.moveTo(wsz.snowman.getX()+wsz.snowman.getWidth()/2,
							wsz.snowman.getY()+wsz.snowman.getHeight()/2, 0.5f), Actions.sequence(Actions.scaleBy(1.5f, 1.5f, 0.2f), Actions.removeActor())));
					wasHit=true;
					wsz.setScore(1);
				}
			
			}
		checkInfo();
	}
	public void checkInfo() {
		if(wsz.isPause)
			return;
		if(wsz.wasCoinInfoDisplayed)
			return;
		// The hint fires 250 width-scaled units ahead, earlier than the boost's 150.
		if(ImageCoin.this.getX()-wsz.snowman.getX()-250* Global.WIDTH_RATIO<0) {
			wsz.displayInfo(ImageCoin.this,"Collect as many coins as you can");
	    	wsz.wasCoinInfoDisplayed=true;
	    	wsz.isPause=true;
	    	// Records tutcoin as 1 in the game's parameters once the hint has been shown.
	    	wsz.game.setParameter(1, "tutcoin");
		}
	}
}
