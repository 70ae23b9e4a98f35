/*
 * Hourglass pickup. On the first frame the snowman's right edge lies 10 to 30 scaled units past it
 * on the same track, it tells the screen to add an hourglass, then grows and removes itself. Every
 * frame it also checks its one-time tutorial hint.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image2;

public class ImageKlepsydra extends Image2 {

	protected float minSpeed = 5;
	float maxSpeed;
	protected float speed;
	public int track = 1;
	public WorldScreenZul wsz;
	private boolean wasHit;
	
	public ImageKlepsydra(AtlasRegion region,
			WorldScreenZul worldScreen) {
		super(region);
		this.wsz = worldScreen;

	}

	public void act(float delta) {
		if(!wsz.isPause) super.act(delta);
		if(!wasHit && 
				track == wsz.snowman.track
				&&
				getX() + 10*Global.HEIGHT_RATIO < wsz.snowman.getX()+wsz.snowman.getWidth() && 
				getX() + 30* Global.WIDTH_RATIO > wsz.snowman.getX()+wsz.snowman.getWidth()){
			wasHit = true;
			wsz.addKlepsydra();
			
			// scaleBy adds 1.5 to each axis over 0.2 s, so a scale of 1 reaches 2.5 before
			// removeActor detaches the actor.
			addAction(Actions.sequence(
					Actions.scaleBy(1.5f, 1.5f, 0.2f),
					Actions.removeActor()
							));
		}
		checkInfo();
	}
	
	
	
	/**
	 * Within 250 scaled units ahead of the snowman, this shows the hourglass hint once, pauses the
	 * screen and stores the tutorial key under parameter 1.
	 */
	public void checkInfo() {
		if (!wsz.isPause && !wsz.wasKlepsydraInfoDisplayed
				&& getX() - wsz.snowman.getX() - 250*Global.WIDTH_RATIO <  0) {  
			wsz.displayInfo(this,"Collect hourglass to stop time flow");
			wsz.wasKlepsydraInfoDisplayed = true;
			wsz.isPause = true;
			wsz.game.setParameter(1, "tuthourglass");
		}
		
	}
	
	
	
}
