/*
 * Builds an in-game store layer that shows the player's money and three upgrade counters kept on
 * the screen's game object. Each upgrade is bought for 500 by tapping the image beside its
 * counter. A purchase takes the money, raises its counter, refreshes the two labels it affects and
 * writes both values back through setParameter under a key. Positions are laid out on a 480 by 320
 * grid and scaled by the global width and height ratios. A back image removes the whole layer, and
 * setScore and setLife fill two labels that have no position set.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ellerio.grandtheftradar.Assets;

import jie.java.android.boxcatcher.stagelayer.BaseStageLayer;

public class StoreLayer extends BaseStageLayer {
    private Label rublesLabel;
    private Label objectivesLabel, rublesValueLabel, timeValueLabel, objectivesLabel2, slowDown, extraTime, money, policeInclude;
    BCScreen screen;
    private Image laikaDead;
    private Label levelWon;
    /**
     * Points to this instance so the anonymous back-button listener can remove the layer; inside
     * that listener, this would refer to the listener itself.
     */
    private StoreLayer storeLayer;
    private Label life = null;
    private Label score = null;
    public ImageButton backToMenuButton;
    public float backToMenuButtonInitialY;
    public float finalX;

    /**
     * Both constructors store the screen before calling init, because init reads screen.game to
     * fill the labels and the listeners read it again on every tap.
     */
    public StoreLayer(final LaikaMenu laikaMenu,
	    MaterialManager materialManager) {
	super(laikaMenu, materialManager);
	this.screen = laikaMenu;
	this.storeLayer = this;
	init();
    }

    public StoreLayer(final WorldScreenZul worldScreenZul,
	    MaterialManager materialManager) {
	super(worldScreenZul, materialManager);
	this.screen = worldScreenZul;
	this.storeLayer = this;
	init();
    }

    private void init() {
	// The wallpaper is added first so it is drawn beneath every actor added after it in this
	// group.
	Image wallpaper = new Image(Assets.rostowski);
	wallpaper.setX(Global.WIDTH_RATIO * 0);
	wallpaper.setY(0);
	wallpaper.setWidth(480 * Global.WIDTH_RATIO);
	wallpaper.setHeight(320 * Global.HEIGHT_RATIO);
	this.addActor(wallpaper);

	// Shows the money as it stands when the layer is built; after that, only the purchase handlers
	// update this text.
	this.money = new Label("MONEY:" + screen.game.money, materialManager
		.getBitmapFont()
		.getStyle(1, 0.0f));
	this.money.setColor(Color.BLACK);
	money.setX(150 * Global.WIDTH_RATIO);
	money.setY(270 * Global.HEIGHT_RATIO);
	money.setWidth(160 * Global.WIDTH_RATIO);
	money.setWrap(true);
	this.addActor(money);

	Image upgradePolice = new Image(Assets.pausebutton);
	upgradePolice.setX(250 * Global.WIDTH_RATIO);
	upgradePolice.setY(195 * Global.HEIGHT_RATIO);
	upgradePolice.setWidth(50 * Global.WIDTH_RATIO);
	upgradePolice.setHeight(50 * Global.HEIGHT_RATIO);
	this.addActor(upgradePolice);

	this.policeInclude = new Label(screen.game.policeInclude + "",
		materialManager
			.getBitmapFont()
			.getStyle(1, 0.0f));
	this.policeInclude.setColor(Color.BLACK);
	policeInclude.setX(50 * Global.WIDTH_RATIO);
	policeInclude.setY(195 * Global.HEIGHT_RATIO);
	policeInclude.setWidth(160 * Global.WIDTH_RATIO);
	policeInclude.setWrap(true);
	// A purchase needs at least 500: with 1200 money a tap leaves 700 and raises the counter by
	// one, while with 499 nothing changes. The handler returns true either way, so the touch
	// counts as handled.
	upgradePolice.addListener(new ClickListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {
		if (screen.game.money >= 500) {
		    screen.game.policeInclude++;
		    screen.game.money -= 500;
		    money.setText("MONEY:" + screen.game.money);
		    policeInclude
			    .setText(screen.game.policeInclude + "");
		    // The new counter and the reduced money are both stored, each under its own key, so
		    // neither stored value falls behind the other.
		    screen.game.setParameter(
			    screen.game.policeInclude, "POLICE");
		    screen.game.setParameter(screen.game.money, "MONEY");
		}
		return true;
	    }
	});
	this.addActor(policeInclude);

	this.slowDown = new Label(screen.game.slowDown + "", materialManager
		.getBitmapFont()
		.getStyle(1, 0.0f));
	this.slowDown.setColor(Color.BLACK);
	slowDown.setX(50 * Global.WIDTH_RATIO);
	slowDown.setY(140 * Global.HEIGHT_RATIO);
	slowDown.setWidth(160 * Global.WIDTH_RATIO);
	slowDown.setWrap(true);
	this.addActor(slowDown);

	Image upgradeSlowDown = new Image(Assets.pausebutton);
	upgradeSlowDown.setX(250 * Global.WIDTH_RATIO);
	upgradeSlowDown.setY(140 * Global.HEIGHT_RATIO);
	upgradeSlowDown.setWidth(50 * Global.WIDTH_RATIO);
	upgradeSlowDown.setHeight(50 * Global.HEIGHT_RATIO);
	this.addActor(upgradeSlowDown);
	upgradeSlowDown.addListener(new ClickListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {
		if (screen.game.money >= 500) {
		    screen.game.money -= 500;
		    screen.game.slowDown++;
		    slowDown.setText(screen.game.slowDown + "");
		    money.setText("MONEY:" + screen.game.money);
		    screen.game
			    .setParameter(screen.game.slowDown, "SLOW");
		    screen.game.setParameter(screen.game.money, "MONEY");
		}
		return true;
	    }
	});

	this.extraTime = new Label(screen.game.extraTime + "", materialManager
		.getBitmapFont()
		.getStyle(1, 0.0f));
	extraTime.setColor(Color.BLACK);
	extraTime.setX(50 * Global.WIDTH_RATIO);
	extraTime.setY(90 * Global.HEIGHT_RATIO);
	extraTime.setWidth(160 * Global.WIDTH_RATIO);
	extraTime.setWrap(true);
	this.addActor(extraTime);

	Image upgradeExtraTime = new Image(Assets.pausebutton);
	upgradeExtraTime.setX(250 * Global.WIDTH_RATIO);
	upgradeExtraTime.setY(90 * Global.HEIGHT_RATIO);
	upgradeExtraTime.setWidth(50 * Global.WIDTH_RATIO);
	upgradeExtraTime.setHeight(50 * Global.HEIGHT_RATIO);
	this.addActor(upgradeExtraTime);
	upgradeExtraTime.addListener(new ClickListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {
		if (screen.game.money >= 500) {
		    screen.game.money -= 500;
		    screen.game.extraTime++;
		    extraTime.setText(screen.game.extraTime + "");
		    money.setText("MONEY:" + screen.game.money);
		    screen.game.setParameter(screen.game.extraTime,
			    "TIME");
		    screen.game.setParameter(screen.game.money, "MONEY");
		}
		return true;
	    }
	});

	// Removes this layer from its parent; anything bought so far was already stored on its own
	// tap.
	final Image backButton = new Image(Assets.pausebutton);
	backButton.setWidth(60 * Global.WIDTH_RATIO);
	backButton.setHeight(60 * Global.HEIGHT_RATIO);
	backButton.setX(10 * Global.WIDTH_RATIO);
	backButton.setY(0 * Global.HEIGHT_RATIO);
	backButton.addListener(new ClickListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {
		storeLayer.remove();
		return true;
	    }
	});
	this.addActor(backButton);

	// Score and life start empty and unpositioned; their text appears only once setScore or
	// setLife is called.
	score = new Label("", materialManager.getBitmapFont().getStyle(1, 0.0f));
	this.addActor(score);
	life = new Label("", materialManager.getBitmapFont().getStyle(1, 0.0f));
	this.addActor(life);
    }

    public void setScore(int score) {
	// Shows the value after a RUB: prefix, so 250 reads RUB:250.
	this.score.setText(String.format("RUB:%d", score));
    }

    public void setLife(int life) {
	this.life.setText(String.format("LIFE:%d", life));
    }
}
