package jie.java.android.boxcatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellerio.grandtheftradar.Assets;
import com.ellerio.wintergames.VeryAngryRobotsActivity;
import com.ellerio.wintergames.device.HighscoreServer;
import com.ellerio.wintergames.device.Phone;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Playing a level (WorldScreenZul), entered as a player does: menu, Play, the country, the level
 * chooser on the discipline's page, the level's slot. In each discipline the first level opens as
 * its tutorial; finishing it opens the level itself, played to its finish line and the results.
 * Then the rules a run rests on: pickups, obstacles, the pause menu. The run is driven faster than
 * real time by rendering the level with the longest frame it takes (1/30 s); taps, holds, drags
 * and tilts go through the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayingTest {
	/** The skates' and the sledge's up and down buttons, in design units. */
	private static final float BUTTON_X = 27, UP_Y = 193, DOWN_Y = 75;

	private HighscoreServer server;
	private Phone phone;
	private BCGame game;

	@After
	public void tearDown() {
		if (server != null) server.stop();
	}

	@Test
	public void skatesFromTheStartThroughTheTutorialToTheResultsOfLevel1() throws Exception {
		start(0, false);
		WorldScreenZul tutorial = openSlot(0);
		assertEquals(LaikaMenu.VEHICLES.LYZWY, tutorial.vehicle);
		assertTrue(texts().containsAll(List.of("Tutorial", "click the ice skates up and down to speed up")));
		startTheRun();
		// Down, up, down... in turn: every tap after the first is one step of speed, shown by the bar.
		for (int i = 0; i < 5; i++) phone.tap(BUTTON_X, i % 2 == 0 ? DOWN_Y : UP_Y);
		assertEquals(4, tutorial.snowman.speed);
		assertEquals(4, speedBar());
		assertTrue(texts().contains("Hold the upper ice skate button to move left"));
		hold(BUTTON_X, UP_Y);
		assertEquals(2, tutorial.snowman.track);
		hold(BUTTON_X, DOWN_Y);
		assertEquals(1, tutorial.snowman.track);
		assertTrue(texts().contains("You finished the tutorial. Congratulation!"));
		assertEquals(1, game.getParameter("TUTEK_LYZWY"));

		WorldScreenZul level = afterTheTutorial(tutorial);
		assertEquals(1, level.level);
		assertNull("the tutorial's world is released", tutorial.world);
		assertSame(level, BCGame.getWorldScreen());
		assertTrue(texts().containsAll(List.of("55 coins", "Time 40 s", "3 gates")));
		startTheRun();
		playToTheResults(level);
	}

	@Test
	public void bobsleighDragsBetweenTracksAndReachesTheResults() throws Exception {
		start(5, false);
		WorldScreenZul tutorial = openSlot(0);
		assertEquals(LaikaMenu.VEHICLES.BOBSLEJ, tutorial.vehicle);
		assertTrue(texts().contains("Slide your finger up to move left"));
		startTheRun();
		drag(80, 160, 80, 230);
		assertEquals(2, tutorial.snowman.track);
		drag(80, 200, 80, 130);
		assertEquals(1, tutorial.snowman.track);
		assertEquals(1, game.getParameter("TUTEK_BOBSLEJ"));

		WorldScreenZul level = afterTheTutorial(tutorial);
		assertEquals(6, level.level);
		startTheRun();
		playToTheResults(level);
	}

	@Test
	public void curlingTiltsBetweenTracksAndReachesTheResults() throws Exception {
		start(10, false);
		WorldScreenZul tutorial = openSlot(0);
		assertEquals(LaikaMenu.VEHICLES.CURLING, tutorial.vehicle);
		assertTrue(texts().contains("Tilt/Rotate the phone from you to move left"));
		startTheRun();
		tilt(0);
		tilt(-3);
		assertEquals(2, tutorial.snowman.track);
		tilt(0);
		assertEquals(1, tutorial.snowman.track);
		assertEquals(1, game.getParameter("TUTEK_CURLING"));

		WorldScreenZul level = afterTheTutorial(tutorial);
		assertEquals(11, level.level);
		startTheRun();
		playToTheResults(level);
	}

	@Test
	public void sledgeHoldsItsButtonsAndReachesTheResults() throws Exception {
		start(15, false);
		WorldScreenZul tutorial = openSlot(0);
		assertEquals(LaikaMenu.VEHICLES.SANKI, tutorial.vehicle);
		assertTrue(texts().contains("Hold the up button to move left"));
		startTheRun();
		hold(BUTTON_X, UP_Y);
		assertEquals(2, tutorial.snowman.track);
		hold(BUTTON_X, DOWN_Y);
		assertEquals(1, tutorial.snowman.track);
		assertEquals(1, game.getParameter("TUTEK_SANKI"));

		WorldScreenZul level = afterTheTutorial(tutorial);
		assertEquals(16, level.level);
		startTheRun();
		playToTheResults(level);
	}

	@Test
	public void theBoughtBearDragsForSpeedAndTrackAndReachesTheResults() throws Exception {
		start(0, true);
		WorldScreenZul tutorial = openSlot(-1);
		assertEquals(LaikaMenu.VEHICLES.MIS, tutorial.vehicle);
		assertTrue(texts().contains("Slide your finger left to speed up"));
		startTheRun();
		drag(110, 160, 60, 160);
		assertEquals(1, tutorial.snowman.speed);
		drag(110, 160, 110, 230);
		assertEquals(2, tutorial.snowman.track);
		drag(110, 200, 110, 130);
		assertEquals(1, tutorial.snowman.track);
		assertEquals(1, game.getParameter("TUTEK_MIS"));

		WorldScreenZul level = afterTheTutorial(tutorial);
		assertEquals(21, level.level);
		startTheRun();
		playToTheResults(level);
	}

	/**
	 * Level 3 on the middle track meets, in this order, an hourglass, oil, a hole, an iceberg, a
	 * boost and a magnet; each does what it says for its 5 seconds and its over-action ends it.
	 */
	@Test
	public void pickupsLastTheirTimeAndObstaclesSlowOrStop() throws Exception {
		start(2, false, "TUTEK_LYZWY", "tutmagnes", "tuthole", "tuticeberg", "tutoil", "tuthourglass", "tutcoin");
		WorldScreenZul level = openSlot(2);
		assertEquals(3, level.level);
		startTheRun();
		for (int i = 0; i < 11; i++) phone.tap(BUTTON_X, i % 2 == 0 ? DOWN_Y : UP_Y);
		ImageSnowman snowman = level.snowman;
		assertEquals(10, snowman.speed);

		// The hourglass stops the clock until its over-action; meanwhile oil swaps the buttons: up
		// moves right, down moves left.
		until(() -> snowman.isKlepsydra);
		String clock = clock();
		until(() -> snowman.isBottle);
		hold(BUTTON_X, UP_Y);
		assertEquals(0, snowman.track);
		hold(BUTTON_X, DOWN_Y);
		assertEquals(1, snowman.track);
		assertEquals(clock, clock());
		until(() -> !snowman.isKlepsydra);
		frames(2);
		assertNotEquals(clock, clock());

		// A hole takes the stamina (9 for a new player) off the speed, plus one back.
		assertEquals(10, snowman.speed);
		until(() -> snowman.speed < 10);
		assertEquals(2, snowman.speed);
		assertEquals(2, speedBar());
		until(() -> !snowman.isBottle);

		// An iceberg stops the run until it is crushed with a finger.
		ImageIceberg iceberg = (ImageIceberg) first(ImageIceberg.class, 1);
		until(() -> iceberg.wasHit);
		assertEquals(0, snowman.speed);
		float x = iceberg.getX();
		frames(30);
		assertEquals(x, iceberg.getX(), 0.01f);
		tap(iceberg);
		frames(40);
		for (int i = 0; i < 3; i++) phone.tap(BUTTON_X, i % 2 == 0 ? DOWN_Y : UP_Y);
		assertEquals(2, snowman.speed);

		// A boost runs at 12 for its time, then gives back the speed from before it.
		until(() -> snowman.isSpeedBoost);
		assertEquals(12, snowman.speed);
		until(() -> !snowman.isSpeedBoost);
		assertEquals(2, snowman.speed);

		// The magnet draws the coins of the other tracks too.
		until(() -> snowman.isMagnes);
		int score = level.score;
		until(() -> level.score >= score + 10);
		assertEquals(1, snowman.track);
		until(() -> !snowman.isMagnes);

		// The pause menu's MENU leaves for the main menu with the coins added to the saved money.
		game.setMoney(651);
		phone.back();
		frames(30);
		phone.tap(240, 97);
		assertTrue(phone.screen() instanceof LaikaMenu);
		assertEquals(651 + level.score, game.getParameter("MONEY"));
	}

	/** The back key opens the pause menu: resume goes on, restart opens the level anew, and a trap ends it lost. */
	@Test
	public void theBackKeyPausesAndThePauseMenuResumesAndRestarts() throws Exception {
		start(3, false, "TUTEK_LYZWY", "tuthole", "tutcoin");
		WorldScreenZul level = openSlot(3);
		assertEquals(4, level.level);
		phone.back();
		assertFalse("the trainer's layer is up: the back key waits", texts().contains("RESUME"));
		startTheRun();
		for (int i = 0; i < 11; i++) phone.tap(BUTTON_X, i % 2 == 0 ? DOWN_Y : UP_Y);
		frames(20);

		phone.back();
		assertTrue(texts().containsAll(List.of("RESUME", "RESTART", "MENU")));
		String clock = clock();
		frames(30);
		assertEquals(clock, clock());
		phone.tap(240, 257);
		assertFalse(texts().contains("RESUME"));
		frames(30);
		assertNotEquals(clock, clock());

		phone.back();
		frames(30);
		phone.tap(240, 177);
		until(() -> phone.screen() != level);
		WorldScreenZul again = level();
		assertEquals(4, again.level);
		assertTrue(texts().contains("80 coins"));

		// The trap at the 17th column of the middle track ends the run lost, into the results.
		startTheRun();
		for (int i = 0; i < 11; i++) phone.tap(BUTTON_X, i % 2 == 0 ? DOWN_Y : UP_Y);
		until(() -> again.snowman.isDead);
		assertEquals(1, again.snowman.track);
		assertTrue(again.isLost);
		assertTrue(again.score > 0);
		until(() -> game.getParameter("MONEY") == again.score);
		assertSame(again, phone.screen());
	}

	// --- the player ---

	/**
	 * A player's saved game: the levels passed, the bear bought or not, the flags of what was
	 * already shown.
	 */
	private void start(int levelsPassed, boolean bearBought, String... shown) throws Exception {
		BCGame saved = new BCGame(null, null);
		saved.setDataSource(RuntimeEnvironment.getApplication());
		saved.setParameter(levelsPassed, "LEVEL");
		if (bearBought) saved.setParameter(1, "MIS");
		for (String flag : shown) saved.setParameter(1, flag);
		saved.getDBAccess().close();
		server = HighscoreServer.start();
		phone = Phone.start(VeryAngryRobotsActivity.class);
		game = (BCGame) phone.game();
	}

	/**
	 * Menu, Play, the country (Ready), the chooser on the page of the next level (or the page
	 * before it for -1, i.e. the bear's from the first), and the level's slot on that page.
	 */
	private WorldScreenZul openSlot(int slot) {
		until(() -> region(at(260, 160)) == Assets.snow_play);
		phone.settle();
		phone.tap(260, 160);
		assertTrue(texts().contains("Ready!"));
		phone.tap(240, 28);
		assertTrue(texts().contains("BACK"));
		if (slot < 0) phone.tap(54, 259);
		phone.tap(60 + Math.max(slot, 0) * 89, 180);
		until(() -> phone.screen() instanceof WorldScreenZul);
		return level();
	}

	/** Taps the trainer's layer away and waits out the 3-2-1 count. */
	private void startTheRun() {
		assertTrue(level().isPause);
		phone.tap(240, 160);
		assertFalse(level().isPause);
		assertTrue(texts().contains("3"));
		frames(90);
		assertFalse(texts().contains("1"));
	}

	/** The tutorial's last step opens the level itself a little later, its trainer showing the goals. */
	private WorldScreenZul afterTheTutorial(WorldScreenZul tutorial) {
		until(() -> phone.screen() != tutorial);
		WorldScreenZul level = level();
		assertEquals(tutorial.vehicle, level.vehicle);
		assertTrue(texts().contains("Tasks"));
		return level;
	}

	/**
	 * Plays on to the finish line: taps info bars away, crushes icebergs ahead, keeps the skates
	 * and the bear going. The finish line slows the run down to the results, which add the coins
	 * to the saved money; the map marker has reached its end.
	 */
	private void playToTheResults(WorldScreenZul level) {
		ImageSnowman snowman = level.snowman;
		Image marker = (Image) first(Image.class, Assets.snowTrasaZnacznik);
		float markerStart = marker.getX();
		Actor finishLine = first(ImageFinish.class, Assets.snowMeta);
		for (int i = 0; i < 8000 && (i % 30 != 0 || game.getParameter("MONEY") == 0); i++) {
			level.render(1 / 30f);
			if (level.isPause) phone.tap(240, 290);
			for (Actor actor : level.getActors()) {
				if (actor instanceof ImageIceberg && !((ImageIceberg) actor).wasRemoved && ((ImageIceberg) actor).track == snowman.track
						&& actor.getX() > snowman.getX() && actor.getX() < 500 * Global.WIDTH_RATIO) {
					tap(actor);
				}
			}
			boolean passed = finishLine.getX() < snowman.getX() + snowman.getWidth();
			if (!passed && snowman.speed < 5 && level.vehicle == LaikaMenu.VEHICLES.LYZWY) {
				for (int k = 0; k < 4; k++) phone.tap(BUTTON_X, k % 2 == 0 ? DOWN_Y : UP_Y);
			}
			if (!passed && snowman.speed < 5 && level.vehicle == LaikaMenu.VEHICLES.MIS) {
				float x = (snowman.getX() + snowman.getWidth() / 2) * Phone.DESIGN_WIDTH / phone.width;
				float y = (snowman.getY() + snowman.getHeight() / 2) * Phone.DESIGN_HEIGHT / phone.height;
				drag(x, y, x - 50, y);
			}
		}
		assertTrue(finishLine.getX() < snowman.getX() + snowman.getWidth());
		assertSame(level, phone.screen());
		assertFalse(snowman.isDead);
		assertTrue(level.score > 0);
		assertEquals(level.score, game.getParameter("MONEY"));
		assertTrue(marker.getX() > markerStart + 100 * Global.WIDTH_RATIO);
	}

	// --- the phone ---

	private WorldScreenZul level() {
		return (WorldScreenZul) phone.screen();
	}

	/** Renders the current screen n times with the longest frame it takes. */
	private void frames(int n) {
		for (int i = 0; i < n; i++) ((BCScreen) phone.screen()).render(1 / 30f);
	}

	/** Frames until the condition holds (at most 200 s of the game's time). */
	private void until(BooleanSupplier condition) {
		for (int i = 0; i < 6000 && !condition.getAsBoolean(); i++) {
			if (phone.screen() instanceof WorldScreenZul) frames(1);
			else phone.run(0.05f);
		}
		assertTrue(condition.getAsBoolean());
	}

	/** A finger held down for a third of a second of the game. */
	private void hold(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(10);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(20);
	}

	private void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		for (int i = 1; i <= 5; i++) touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5);
		touch(MotionEvent.ACTION_UP, toX, toY);
		frames(20);
	}

	private void touch(int action, float x, float y) {
		phone.touch(SystemClock.uptimeMillis(), action, x, y);
		phone.frame();
	}

	/** The phone held at this tilt for a second of the game. */
	private void tilt(float value) {
		phone.tilt(value, 0);
		frames(30);
	}

	/** Taps the middle of an actor of the stage (whose units are the screen's pixels). */
	private void tap(Actor actor) {
		phone.tap((actor.getX() + actor.getWidth() / 2) * Phone.DESIGN_WIDTH / phone.width,
				(actor.getY() + actor.getHeight() / 2) * Phone.DESIGN_HEIGHT / phone.height);
	}

	/** The actor a tap at x, y of the design space would reach. */
	private Actor at(float x, float y) {
		Vector2 point = phone.stage().screenToStageCoordinates(
				new Vector2(x * phone.width / Phone.DESIGN_WIDTH, phone.height - y * phone.height / Phone.DESIGN_HEIGHT));
		return phone.stage().hit(point.x, point.y, true);
	}

	private List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (Actor actor : phone.stage().getActors()) {
			if (actor instanceof TextActor && actor.isVisible()) texts.add(((TextActor) actor).text);
		}
		return texts;
	}

	/** The HUD's clock. */
	private String clock() {
		for (String text : texts()) if (text.matches("\\d+[.,]\\d\\d")) return text;
		throw new AssertionError("no clock in " + texts());
	}

	/** How many segments of the speed bar show. */
	private int speedBar() {
		int shown = 0;
		for (Actor actor : phone.stage().getActors()) {
			if (actor.isVisible() && actor.getClass() == Image.class && (region(actor) == Assets.snowVelocityGreen
					|| region(actor) == Assets.snowVelocityYellow || region(actor) == Assets.snowVelocityRed)) shown++;
		}
		return shown;
	}

	/** The first actor of this class showing this region, or (for an Integer) standing on this track. */
	private Actor first(Class<? extends Actor> type, Object regionOrTrack) {
		for (Actor actor : phone.stage().getActors()) {
			if (actor.getClass() != type) continue;
			if (regionOrTrack instanceof Integer && actor instanceof ImageIceberg && ((ImageIceberg) actor).track == (Integer) regionOrTrack) return actor;
			if (region(actor) == regionOrTrack) return actor;
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	private static Object region(Actor actor) {
		return actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
				? ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() : null;
	}
}
