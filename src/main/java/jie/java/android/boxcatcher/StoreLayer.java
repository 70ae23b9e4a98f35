package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ellerio.grandtheftradar.Assets;

import jie.java.android.boxcatcher.stagelayer.BaseStageLayer;

/**
 * Store screen where money buys upgrades at 500 each. It can be opened from the menu or from the
 * world screen, and both paths read the same screen.game counters.
 */
public class StoreLayer extends BaseStageLayer {
    private Label rublesLabel;
    private Label objectivesLabel, rublesValueLabel, timeValueLabel, objectivesLabel2, slowDown, extraTime, money, policeInclude;
    BCScreen screen;
    private Image laikaDead;
    private Label levelWon;
    private StoreLayer storeLayer;
    private Label life = null;
    private Label score = null;
    public ImageButton backToMenuButton;
    public float backToMenuButtonInitialY;
    public float finalX;

    public StoreLayer(final LaikaMenu splashScreen,
	    MaterialManager materialManager) {
	super(splashScreen, materialManager);
	this.screen = splashScreen;
	// Anonymous listeners below need this reference, because inside a ClickListener "this" is the
	// listener and not the layer.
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
	Image wallpaper = new Image(Assets.rostowski);
	// All positions and sizes are in a 480x320 layout space, scaled by the screen ratios.
	wallpaper.x = Global.WIDTH_RATIO * 0;
	wallpaper.y = 0;
	wallpaper.width = 480 * Global.WIDTH_RATIO;
	wallpaper.height = 320 * Global.HEIGHT_RATIO;
	this.addActor(wallpaper);

	this.money = new Label("MONEY:" + screen.game.money, materialManager
		.getBitmapFont()
		.getStyle(1, 0.0f));
	this.money.setColor(Color.BLACK);
	money.x = 150 * Global.WIDTH_RATIO;
	money.y = 270 * Global.HEIGHT_RATIO;
	money.width = 160 * Global.WIDTH_RATIO;
	money.setWrap(true);
	this.addActor(money);

	Image upgradePoliceLabel = new Image(Assets.pausebutton);
	upgradePoliceLabel.x = 250 * Global.WIDTH_RATIO;
	upgradePoliceLabel.y = 195 * Global.HEIGHT_RATIO;
	upgradePoliceLabel.width = 50 * Global.WIDTH_RATIO;
	upgradePoliceLabel.height = 50 * Global.HEIGHT_RATIO;
	this.addActor(upgradePoliceLabel);

	this.policeInclude = new Label(screen.game.policeInclude + "",
		materialManager
			.getBitmapFont()
			.getStyle(1, 0.0f));
	this.policeInclude.setColor(Color.BLACK);
	policeInclude.x = 50 * Global.WIDTH_RATIO;
	policeInclude.y = 195 * Global.HEIGHT_RATIO;
	policeInclude.width = 160 * Global.WIDTH_RATIO;
	policeInclude.setWrap(true);
	upgradePoliceLabel.addListener(new ClickListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {
		// A purchase needs at least 500. Exactly 500 is allowed and leaves 0, so these buttons
		// never drive money negative. With less, nothing changes.
		if (screen.game.money >= 500) {
		    screen.game.policeInclude++;
		    screen.game.money -= 500;
		    money.setText("MONEY:" + screen.game.money);
		    policeInclude
			    .setText(screen.game.policeInclude + "");
		    // Both the new counter and the reduced money are persisted, so a restart keeps the
		    // purchase paid for.
		    screen.game.setParameter(
			    screen.game.policeInclude, "POLICE");
		    screen.game.setParameter(screen.game.money, "MONEY");
		}
		// The touch is reported as handled even when the purchase is refused.
		return true;
	    }
	});
	this.addActor(policeInclude);

	this.slowDown = new Label(screen.game.slowDown + "", materialManager
		.getBitmapFont()
		.getStyle(1, 0.0f));
	this.slowDown.setColor(Color.BLACK);
	slowDown.x = 50 * Global.WIDTH_RATIO;
	slowDown.y = 140 * Global.HEIGHT_RATIO;
	slowDown.width = 160 * Global.WIDTH_RATIO;
	slowDown.setWrap(true);
	this.addActor(slowDown);

	Image upgradeSlowDown = new Image(Assets.pausebutton);
	upgradeSlowDown.x = 250 * Global.WIDTH_RATIO;
	upgradeSlowDown.y = 140 * Global.HEIGHT_RATIO;
	upgradeSlowDown.width = 50 * Global.WIDTH_RATIO;
	upgradeSlowDown.height = 50 * Global.HEIGHT_RATIO;
	this.addActor(upgradeSlowDown);
	upgradeSlowDown.addListener(new ClickListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {
		// This follows the same 500 rule as the police upgrade. Swapping the decrement and the
		// increment here changes nothing.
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
	extraTime.x = 50 * Global.WIDTH_RATIO;
	extraTime.y = 90 * Global.HEIGHT_RATIO;
	extraTime.width = 160 * Global.WIDTH_RATIO;
	extraTime.setWrap(true);
	this.addActor(extraTime);

	Image upgradeExtraTime = new Image(Assets.pausebutton);
	upgradeExtraTime.x = 250 * Global.WIDTH_RATIO;
	upgradeExtraTime.y = 90 * Global.HEIGHT_RATIO;
	upgradeExtraTime.width = 50 * Global.WIDTH_RATIO;
	upgradeExtraTime.height = 50 * Global.HEIGHT_RATIO;
	this.addActor(upgradeExtraTime);
	upgradeExtraTime.addListener(new ClickListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {
		// This follows the same 500 rule, persisted under "TIME".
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

	// Back button in the bottom-left corner. It has no purchase logic.
	final Image btn = new Image(Assets.pausebutton);
	btn.width = 60 * Global.WIDTH_RATIO;
	btn.height = 60 * Global.HEIGHT_RATIO;
	btn.x = 10 * Global.WIDTH_RATIO;
	btn.y = 0 * Global.HEIGHT_RATIO;
	btn.addListener(new ClickListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {
		// This detaches the whole store layer from its parent. The money is already saved at each
		// purchase.
		storeLayer.remove();
		return true;
	    }
	});
	this.addActor(btn);
    }

    public void setScore(int score) {
	this.score.setText(String.format("RUB:%d", score));
    }

    public void setLife(int life) {
	this.life.setText(String.format("LIFE:%d", life));
    }
}
