/*
 * Hole obstacle that slows the snowman. Each frame it checks whether the snowman is on the same
 * track, is not speed-boosted, and has its right edge between 10 and 30 scaled units past the
 * hole's x. On the first such frame it cuts the snowman's speed and refreshes the screen's speed
 * state. It also shows a one-time tutorial hint when the snowman comes near.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image2;

public class ImageFagaloHole extends Image2{

	protected float minSpeed = 5;
	float maxSpeed;
	protected float speed;
	public int track = 1;
	public WorldScreenZul wsz;
	private boolean wasHit;
	
	public ImageFagaloHole(AtlasRegion region,
			WorldScreenZul worldScreen) {
		super(region);
		this.wsz = worldScreen;

	}

	public void act(float delta) {
		if(!wsz.isPause) super.act(delta);
		if(!wasHit && !wsz.snowman.isSpeedBoost&&
				track == wsz.snowman.track
				&&
				getX() + 10*Global.HEIGHT_RATIO < wsz.snowman.getX()+wsz.snowman.getWidth() && 
				getX() + 30* Global.WIDTH_RATIO > wsz.snowman.getX()+wsz.snowman.getWidth()){
			wasHit = true;
			// Stamina is subtracted and the result truncated. For example, speed 12 with stamina
			// 3.5 gives (int) 8.5 = 8, and because 8 is below 10 the next line raises it to 9.
			wsz.snowman.speed = (int) (wsz.snowman.speed -wsz.snowman.stamina);
			if(wsz.snowman.speed < 10) wsz.snowman.speed++;
			wsz.setSpeed();
			wsz.setSpeedImages(wsz.snowman.speed);
			if(wsz.snowman.speed < 10 && wsz.snowmanAccelerator != null) 	wsz.addActor(wsz.snowmanAccelerator);
			
		}
		checkInfo();
	}

	public void checkInfo() {
		if (!wsz.isPause && !wsz.wasObstacleInfoDisplayed
				&& getX() - wsz.snowman.getX() - 250*Global.WIDTH_RATIO<0) {
			wsz.displayInfo(this,"Avoid holes. It will slow you down");
			wsz.wasObstacleInfoDisplayed = true;
			wsz.isPause = true;
			wsz.game.setParameter(1, "tuthole");
		}
		
	}
}
