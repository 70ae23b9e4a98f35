/*
 * Shows a full-screen trainer briefing over the world screen before play starts. It shows either
 * three tutorial lines or the current level's goals, with the coin count and time limit read from
 * arrays indexed by level minus one. Its actors are added straight to the screen and recorded in a
 * list. A tap on the wallpaper removes them all, unpauses the screen, clears its achievement state
 * and starts a 3, 2, 1 countdown.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ellerio.grandtheftradar.Assets;

import java.util.ArrayList;
import java.util.List;

import jie.java.android.boxcatcher.stagelayer.BaseStageLayer;

public class TrainerSpeach extends BaseStageLayer {
    public ImageButton backToMenuButton;
    public float backToMenuButtonInitialY;
    public float finalX;
    private Label objectivesLabel, timeLabel, timeValueLabel, objectivesLabel2;
    private String scoreInt;
    private TextActor zeroTask, firstTask, secondTask, thirdTask;
    WorldScreenZul screen;
    private Label life = null;
    private Label score = null;
    private boolean isTutorial;
    /**
     * Every actor passed to addActor is listed here so the tap handler can remove them from the
     * screen together.
     */
    private List<Actor> trainerSpeachActors = new ArrayList<Actor>();

    public TrainerSpeach(final WorldScreenZul worldScreenZul,
	    MaterialManager materialManager, boolean isTutorial) {
	super(worldScreenZul, materialManager);
	// The screen must be set before init runs, because the overriding addActor sends each actor to
	// it.
	this.screen = worldScreenZul;
	this.isTutorial = isTutorial;
	init();
    }

    @Override
    public void addActor(Actor actor) {
	screen.addActor(actor);
	trainerSpeachActors.add(actor);
    }

    private int init() {
	// The trainer texture is loaded before the wallpaper image is built from it.
	Assets.loadTrener();
	Image wallpaper = new Image(Assets.trener);
	wallpaper.setX(Global.WIDTH_RATIO * 0);
	wallpaper.setY(0);
	wallpaper.setWidth(480 * Global.WIDTH_RATIO);
	wallpaper.setHeight(320 * Global.HEIGHT_RATIO);
	this.addActor(wallpaper);

	if (isTutorial) {
	    zeroTask = new TextActor(
		    Assets.kremlinFont,
		    Assets.utf8(Assets.rb
			    .getString("taskMissions2")));
	    zeroTask.setPosition(270 * Global.WIDTH_RATIO, 245 * Global.HEIGHT_RATIO);
	    zeroTask.setColor(Color.BLACK);
	    this.addActor(zeroTask);

	    firstTask = new TextActor(Assets.kremlinFont,
		    Assets.utf8(Assets.rb.getString("tutorial1")));
	    firstTask.setScale(.55f);
	    firstTask.setPosition(220 * Global.WIDTH_RATIO, 200 * Global.HEIGHT_RATIO);
	    firstTask.setColor(Color.BLACK);
	    this.addActor(firstTask);

	    secondTask = new TextActor(Assets.kremlinFont,
		    Assets.utf8(Assets.rb.getString("tutorial2")));
	    secondTask.setScale(.55f);
	    secondTask.setPosition(220 * Global.WIDTH_RATIO, 155 * Global.HEIGHT_RATIO);
	    secondTask.setColor(Color.BLACK);
	    this.addActor(secondTask);

	    thirdTask = new TextActor(Assets.kremlinFont,
		    Assets.utf8(Assets.rb.getString("tutorial3")));
	    thirdTask.setScale(.55f);
	    thirdTask.setPosition(230 * Global.WIDTH_RATIO, 110 * Global.HEIGHT_RATIO);
	    thirdTask.setColor(Color.BLACK);
	    this.addActor(thirdTask);
	} else {
	    zeroTask = new TextActor(
		    Assets.kremlinFont,
		    Assets.utf8(Assets.rb
			    .getString("taskMissions")));
	    zeroTask.setPosition(270 * Global.WIDTH_RATIO, 245 * Global.HEIGHT_RATIO);
	    zeroTask.setColor(Color.BLACK);
	    this.addActor(zeroTask);

	    // The screen level must be at least 1 and no greater than the array length, or the lookup
	    // throws; level 3 reads entry 2.
	    firstTask = new TextActor(Assets.kremlinFont,
		    WorldScreenZul.coinsToPassLevel[screen.level - 1] + " "
			    + Assets.utf8(Assets.rb.getString("coin")));
	    firstTask.setPosition(250 * Global.WIDTH_RATIO, 200 * Global.HEIGHT_RATIO);
	    firstTask.setColor(Color.BLACK);
	    this.addActor(firstTask);

	    secondTask = new TextActor(Assets.kremlinFont,
		    Assets.utf8(Assets.rb.getString("task2")) + " "
			    + (int) WorldScreenZul.timesToPassLevel[screen.level - 1]
			    + " s");
	    secondTask.setPosition(250 * Global.WIDTH_RATIO, 155 * Global.HEIGHT_RATIO);
	    secondTask.setColor(Color.BLACK);
	    this.addActor(secondTask);

	    thirdTask = new TextActor(Assets.kremlinFont, 3 + " "
		    + Assets.utf8(Assets.rb.getString("gates")));
	    thirdTask.setPosition(250 * Global.WIDTH_RATIO, 110 * Global.HEIGHT_RATIO);
	    thirdTask.setColor(Color.BLACK);
	    this.addActor(thirdTask);

	}
	score = new Label("", materialManager.getBitmapFont().getStyle(1, 0.0f));
	this.addActor(score);
	life = new Label("", materialManager.getBitmapFont().getStyle(1, 0.0f));
	this.addActor(life);
	// The wallpaper covers the whole 480 by 320 layout, so a tap anywhere on it dismisses the
	// briefing.
	wallpaper.addListener(new ClickListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {

		screen.isAchievements = false;
		for (Actor a : trainerSpeachActors) {
		    a.remove();
		}
		// On levels above 8, the camera moves 2 units further along z when the briefing is
		// dismissed.
		if (screen.level > 8)
		    screen.camera.position.z += 2;
		screen.isPause = false;
		screen.achievementsLayer = null;
		screen.isPause = false;

		screen.updateFont();
		// Starts the countdown text at half the screen width and one third of its height.
		screen.addTaskTextInitial(new String[] { "3", "2", "1", }, screen,
			Global.SCREEN_WIDTH / 2f, Global.SCREEN_HEIGHT / 3f, 0);
		return true;
	    }
	});
	return 0;

    }

    public void setScore(int score) {
	this.score.setText(String.format("RUB:%d", score));
    }

    public void setLife(int life) {
	this.life.setText(String.format("LIFE:%d", life));
    }
}
