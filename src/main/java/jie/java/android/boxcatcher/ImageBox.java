package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.Animation2;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image2;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellerio.grandtheftradar.Assets;

/**
 * A box on a track that covers a hidden item (imageToTrap). When the snowman reaches it on its
 * track, the box plays its opening frames once and opens the trap, so an item that waits for
 * isTrapOpened (an iceberg) hits the snowman; other hidden items hit by their own test.
 */
public class ImageBox extends Image2 {

	public int track = 1;
	public WorldScreenZul wsz;
	public Image2 imageToTrap;
	private boolean wasHit;

	public ImageBox(AtlasRegion region, WorldScreenZul worldScreen) {
		super(region);
		this.wsz = worldScreen;

	}

	public void act(float delta) {
		if (!wsz.isPause)
			super.act(delta);
		if (!wasHit
				&& track == wsz.snowman.track
				&&
				getX() + 10*Global.HEIGHT_RATIO < wsz.snowman.getX()+wsz.snowman.getWidth() && 
				getX() + 30* Global.WIDTH_RATIO > wsz.snowman.getX()+wsz.snowman.getWidth()) {
			wasHit = true;
			setAnimation(new Animation2(0.2f,
					new TextureRegionDrawable(Assets.snowBox),
					new TextureRegionDrawable(Assets.snowBox2),
					new TextureRegionDrawable(Assets.snowBox3)));
			animation.setPlayMode(Animation2.NORMAL);
			imageToTrap.isTrapOpened = true;
		}
		checkInfo();
	}

	public void checkInfo() {
		if (!wsz.isPause && !wsz.wasBoxInfoDisplayed
				&& getX() - wsz.snowman.getX() - 250*Global.WIDTH_RATIO<0) {
			wsz.displayInfo(this,"Boxes hide bonuses and traps");
			wsz.wasBoxInfoDisplayed = true;
			wsz.isPause = true;
			wsz.game.setParameter(1, "tutbox");
		}

	}
}
