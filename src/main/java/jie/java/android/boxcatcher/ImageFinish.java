/*
 * Finish-line actor that moves only while the screen is unpaused. The first time its left edge
 * passes the snowman's right edge, it calls the screen's finish routine once.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ImageFinish extends Image{
	protected float minSpeed = 5;
	float maxSpeed;
	protected float speed;
	public int track = 1;
	public WorldScreenZul wsz;
	private boolean wasHit;
	
	public ImageFinish(AtlasRegion region,
			WorldScreenZul worldScreen) {
		super(region);
		this.wsz = worldScreen;

	}
	public void act(float delta) {
		if(!wsz.isPause) super.act(delta);
		
		if(!wasHit && getX() < wsz.snowman.getX() + wsz.snowman.getWidth()){
			wasHit = true;
			wsz.finish();
		}
	}
}
