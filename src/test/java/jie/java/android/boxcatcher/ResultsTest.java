package jie.java.android.boxcatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellerio.grandtheftradar.Assets;
import com.ellerio.wintergames.VeryAngryRobotsActivity;
import com.ellerio.wintergames.device.Phone;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The results shown when a run ends (TimeUpLayer): a level is started from the chooser, the run's
 * outcome is set on the world screen and the finish line's finish() ends the run. Design units:
 * the main button (Restart, Next Level, Next sport) at 365,40, Shop at 70,40 (the upgrades'
 * BACK at 95,40), the rate prompt's Yes at 300,50.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
	private Phone phone;
	private BCGame game;

	@Test
	public void eachTaskIsCheckedAtItsLimitAndSavedOnlyWhenMet() throws Exception {
		// Level 2 asks for 95 coins and 50 s. A lost run checks no task, even met ones.
		WorldScreenZul world = play(1, "MONEY", 30);
		world.isLost = true;
		finish(world, 95, 3, 50f);
		assertEquals("the run's coins are added to the money", 125, game.getParameter("MONEY"));
		assertEquals("and are the level's best", 95, game.getParameter("P1"));
		assertTrue(shows(world, "Level failed") && shows(world, "Restart") && shows(world, "Shop"));
		assertEquals(0, game.getParameter("COINS1") + game.getParameter("TIME1") + game.getParameter("GATES1"));
		phone.tap(70, 40);
		assertTrue("Shop opens the upgrades", shows(world, "MONEY 125"));
		phone.tap(95, 40);

		// Restart: every task just missed fails the level.
		world = restart(world, 2);
		finish(world, 94, 2, 50.01f);
		phone.run(3.1f);
		for (Image tick : ticks(world)) assertSame(Assets.trenerWrong, region(tick));
		assertTrue(shows(world, "Restart") && !shows(world, "Next Level"));
		assertEquals(0, game.getParameter("COINS1") + game.getParameter("TIME1") + game.getParameter("GATES1"));
		assertEquals("no progress", 1, game.getParameter("LEVEL"));
		assertEquals("a lower score keeps the best", 95, game.getParameter("P1"));

		// Restart: every task met at its limit.
		world = restart(world, 2);
		finish(world, 95, 3, 50f);
		assertEquals(1, game.getParameter("COINS1"));
		assertEquals(1, game.getParameter("TIME1"));
		assertEquals(1, game.getParameter("GATES1"));
		assertEquals("the chooser opens level 3", 2, game.getParameter("LEVEL"));
		phone.run(3.1f);
		for (Image tick : ticks(world)) assertSame(Assets.trenerOk, region(tick));
		assertTrue(shows(world, "Next Level") && shows(world, "Shop"));
		phone.tap(365, 40);
		phone.run(0.6f);
		assertEquals("Next Level plays level 3", 3, ((WorldScreenZul) phone.screen()).level);
	}

	@Test
	public void passingLevelFiveUnlocksItsAchievementAndOffersTheNextSport() throws Exception {
		WorldScreenZul world = play(4);
		// Only the gates met: one task is enough.
		finish(world, 0, 3, 99f);
		assertEquals(5, game.getParameter("LEVEL"));
		assertEquals(0, game.getParameter("COINS4"));
		assertEquals(1, game.getParameter("GATES4"));
		assertTrue(((VeryAngryRobotsActivity) phone.activity).gameServices.unlocked.contains(0));
		assertTrue(shows(world, "Next sport") && !shows(world, "Next Level"));
		phone.tap(365, 40);
		phone.run(0.6f);
		assertTrue("the next sport goes back to the menu", phone.screen() instanceof LaikaMenu);
	}

	@Test
	public void atLevelThreeNextLevelFirstAsksForARatingAndYesStoresIt() throws Exception {
		WorldScreenZul world = play(2);
		finish(world, 90, 0, 99f);
		phone.tap(365, 40);
		assertTrue(shows(world, "Do you like the game?") && shows(world, "Yes") && shows(world, "No"));
		assertSame("the prompt comes before the next level", world, phone.screen());
		assertEquals(0, game.getParameter("RATE"));

		phone.tap(300, 50);
		Intent store = shadowOf(phone.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details"));
		assertEquals(1, game.getParameter("RATE"));
		phone.run(0.6f);
		assertEquals("then level 4 starts", 4, ((WorldScreenZul) phone.screen()).level);
	}

	/** Sets the outcome of the run on the world screen and crosses the finish line. */
	private void finish(WorldScreenZul world, int coins, int gates, float time) throws Exception {
		world.score = coins;
		set(world, "gatesCollected", gates);
		set(world, "oneSecond", time);
		world.finish();
		phone.frame();
		phone.frame();
	}

	/** Taps Restart and answers the new run of the one-based level. */
	private WorldScreenZul restart(WorldScreenZul world, int level) {
		phone.tap(365, 40);
		phone.run(0.6f);
		WorldScreenZul again = (WorldScreenZul) phone.screen();
		assertFalse(again == world);
		assertEquals(level, again.level);
		return again;
	}

	/**
	 * Saves the key, value pairs, starts the phone, signs in and plays the zero-based level from
	 * the chooser, the ice skates' tutorial already done and the level before it passed.
	 */
	private WorldScreenZul play(int level, Object... saved) {
		DataSource data = new DataSource(RuntimeEnvironment.getApplication());
		data.setParameter(1, "country");
		data.setParameter(1, "TUTEK_LYZWY");
		data.setParameter(level, "LEVEL");
		for (int i = 0; i < saved.length; i += 2) data.setParameter((Integer) saved[i + 1], (String) saved[i]);
		data.close();
		phone = Phone.start(VeryAngryRobotsActivity.class);
		LaikaMenu menu = (LaikaMenu) phone.screen();
		game = menu.game;
		// The menu's buttons slide in after the loader; the stand-in signs in at once.
		for (int i = 0; i < 100 && !(hit(261, 162) instanceof Image && region((Image) hit(261, 162)) == Assets.snow_play); i++)
			phone.run(0.1f);
		phone.settle();
		phone.tap(362, 260);
		phone.tap(261, 162);
		phone.tap(58 + 89 * level, 178);
		phone.run(0.2f);
		return (WorldScreenZul) phone.screen();
	}

	private Actor hit(float x, float y) {
		Vector2 at = phone.stage().screenToStageCoordinates(
				new Vector2(x * phone.width / Phone.DESIGN_WIDTH, phone.height - y * phone.height / Phone.DESIGN_HEIGHT));
		return phone.stage().hit(at.x, at.y, true);
	}

	private static void set(WorldScreenZul world, String name, Object value) throws Exception {
		Field field = WorldScreenZul.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(world, value);
	}

	private static boolean shows(WorldScreenZul world, String text) {
		for (Actor actor : world.getActors())
			if (actor instanceof TextActor && actor.isVisible() && text.equals(((TextActor) actor).text)) return true;
		return false;
	}

	/** The coins, time and gates ticks, in that order. */
	private static List<Image> ticks(WorldScreenZul world) {
		List<Image> ticks = new ArrayList<Image>();
		for (Actor actor : world.getActors())
			if (actor instanceof Image && actor.isVisible()
					&& (region((Image) actor) == Assets.trenerOk || region((Image) actor) == Assets.trenerWrong))
				ticks.add((Image) actor);
		assertEquals(3, ticks.size());
		return ticks;
	}

	private static TextureRegion region(Image image) {
		return image.getDrawable() instanceof TextureRegionDrawable ? ((TextureRegionDrawable) image.getDrawable()).getRegion() : null;
	}
}
