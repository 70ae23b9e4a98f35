/*
 * Bear-trap obstacle that ends the run. On first contact it stops the snowman and marks the screen
 * lost. It then swaps in a three-frame trap animation for itself and a smoke animation for the
 * snowman, and schedules a FinishAction on the screen after 1.6 seconds.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.Animation2;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.FinishAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image2;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellerio.grandtheftradar.Assets;

public class ImageTrap extends Image2{

	protected float minSpeed = 5;
	float maxSpeed;
	protected float speed;
	public int track = 1;
	public WorldScreenZul wsz;
	private boolean wasHit;
	
	public ImageTrap(AtlasRegion region,
			WorldScreenZul worldScreen) {
		super(region);
		this.wsz = worldScreen;

	}

	public void act(float delta) {
		if(!wsz.isPause) super.act(delta);
		// The inherited-flag branch ignores track, position and speed boost, so an opened trap
		// catches the snowman wherever it is. The position branch uses the same 10-to-30
		// scaled-unit window as the other obstacles.
		if(!wasHit && ((isTrap&&isTrapOpened)||(!isTrap
				&& track == wsz.snowman.track
				&&
				!wsz.snowman.isSpeedBoost
				&&
				getX() + 10*Global.HEIGHT_RATIO < wsz.snowman.getX()+wsz.snowman.getWidth() && 
				getX() + 30* Global.WIDTH_RATIO > wsz.snowman.getX()+wsz.snowman.getWidth()))){
			wsz.icebergWaitTimer = 1;
			wsz.isLost = true;
			wasHit = true;
			wsz.snowman.speed = 0;
			wsz.setSpeed();
			wsz.setSpeedImages(wsz.snowman.speed);
			setVisible(true);
			setAnimation(new Animation2(0.2f, 
				new TextureRegionDrawable(Assets.bearTrap),
				new TextureRegionDrawable(Assets.bearTrap2),
				new TextureRegionDrawable(Assets.bearTrap3)));
			
			wsz.snowman.setAnimation	(new Animation2(0.2f, 
					new TextureRegionDrawable(Assets.dym1),
					new TextureRegionDrawable(Assets.dym2),
					new TextureRegionDrawable(Assets.dym3),
					new TextureRegionDrawable(Assets.dym4),
					new TextureRegionDrawable(Assets.dym5),
					new TextureRegionDrawable(Assets.dym6),
					new TextureRegionDrawable(Assets.dym7)
					
				));
			// Seven frames at 0.2 s each last 1.4 s, which fits within the 1.6 s delay before the
			// finish.
			wsz.snowman.animation.setPlayMode(Animation2.NORMAL);
			wsz.snowman.isDead = true;
			
			// Clearing the screen's actions first drops anything pending, so the delayed finish is
			// the only action left on it.
			wsz.clearActions();
			// finish the level once the smoke animation has played
			wsz.addAction(
					Actions.sequence(
							Actions.delay(1.6f),
							new FinishAction(wsz)
							)
					);
			Assets.snowBobslejSound.stop();
		}
		checkInfo();
	}
	/**
	 * Uses the same wasObstacleInfoDisplayed flag as the hole. Once either hint has shown, the
	 * other's check is skipped while the flag stays set.
	 */
	public void checkInfo() {
		if (!wsz.isPause && !wsz.wasObstacleInfoDisplayed
				&& getX() - wsz.snowman.getX() - 250*Global.WIDTH_RATIO<0) {
			wsz.displayInfo(this,"Avoid traps, otherwise you will loose.");
			wsz.wasObstacleInfoDisplayed = true;
			wsz.isPause = true;
			wsz.game.setParameter(1, "tuthole");
		}
		
	}
	
	
	
}
