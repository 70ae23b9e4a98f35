/*
 * Iceberg obstacle that halts the snowman. It triggers when the snowman is on its track and not
 * boosted, and either the inherited isTrap and isTrapOpened flags are set on a first hit, or the
 * snowman's right edge is 10 to 30 scaled units past the iceberg. It then zeroes the speed,
 * refreshes the speed display and stops the sled sound. In the position branch wasHit is not
 * checked, so the block repeats every frame until wasRemoved is set, keeping the snowman at speed
 * 0.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image2;
import com.ellerio.grandtheftradar.Assets;

public class ImageIceberg extends Image2 {
	protected float minSpeed = 5;
	float maxSpeed;
	protected float speed;
	public int track = 1;
	public WorldScreenZul wsz;
	public boolean wasHit;
	protected boolean wasRemoved;

	public ImageIceberg(AtlasRegion region, WorldScreenZul worldScreen) {
		super(region);
		this.wsz = worldScreen;

	}

	public void act(float delta) {
		if (!wsz.isPause)
			super.act(delta);
		if (
(isTrap && isTrapOpened && track == wsz.snowman.track && !wasHit && !wsz.snowman.isSpeedBoost
		||
		!isTrap && track == wsz.snowman.track&&
		!wsz.snowman.isSpeedBoost
		&&
		getX() + Global.HEIGHT_RATIO*10 < wsz.snowman.getX()+wsz.snowman.getWidth() && 
		getX() + 30* Global.WIDTH_RATIO > wsz.snowman.getX()+wsz.snowman.getWidth())
				&& !wasRemoved) {
			wsz.icebergWaitTimer = 1;
			// Only the first contact adds the endless shake. Adding it on every blocked frame
			// would stack more forever actions on the snowman.
			if (!wasHit) {
				// shake the snowman back and forth while blocked
				wsz.snowman.addAction(Actions.forever(
						Actions.sequence(
								Actions.moveBy(-10 * Global.WIDTH_RATIO, 0, 0.5f),
								Actions.moveBy(10 * Global.WIDTH_RATIO, 0, 0.5f)
									)));
			}
			
			setVisible(true);
			Assets.snowBobslejSound.stop();
			wasHit = true;
			wsz.snowman.speed = 0;
			wsz.setSpeed();
			wsz.setSpeedImages(wsz.snowman.speed);
			if (wsz.snowman.speed < 10 && wsz.snowmanAccelerator != null)
				wsz.addActor(wsz.snowmanAccelerator);
			
		}
		checkInfo();
	}
	
	
	
	public void checkInfo() {
		if (!wsz.isPause && !wsz.wasIcebergInfoDisplayed
				&& getX() - wsz.snowman.getX() - 250*Global.WIDTH_RATIO<0) {
			wsz.displayInfo(this,"Crush icebergs with your finger");
			wsz.wasIcebergInfoDisplayed = true;
			wsz.isPause = true;
			wsz.game.setParameter(1, "tuticeberg");
		}
		
	}
	
	
	

}
