package jie.java.android.boxcatcher.stagelayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellerio.grandtheftradar.Assets;
import com.ellerio.wintergames.VeryAngryRobotsActivity;
import com.ellerio.wintergames.device.Phone;

import jie.java.android.boxcatcher.DataSource;
import jie.java.android.boxcatcher.LaikaMenu;
import jie.java.android.boxcatcher.WorldScreenZul;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The level chooser as Play opens it from the menu, over saved progress. Design units: the slots
 * sit 89 apart from x 14 at y 142..215, the arrows at 54,259 and 219,259, BACK at 383,265, the
 * bear page's "Get premium levels" at 240,70.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelChooserTest {
	private Phone phone;
	private LaikaMenu menu;

	@Test
	public void slotsShowStarsFromSavedValuesAndLockLevelsBeyondLevel() {
		open("country", 1, "LEVEL", 7, "GATES5", 1, "COINS5", 1, "TIME5", 1, "COINS6", 1, "TIME6", 1, "GATES0", 1);
		// LEVEL 7 opens the bobsleigh page, levels 5 to 9.
		assertSame(Assets.snow_threestar, region(slot(0)));
		assertSame(Assets.snow_twostar, region(slot(1)));
		assertSame(Assets.snow_zerostar, region(slot(2)));
		assertTrue("the next level pulses", slot(2).hasActions());
		assertFalse(slot(3).hasActions());
		assertSame(Assets.snow_locked, region(slot(3)));
		assertSame(Assets.snow_locked, region(slot(4)));
		phone.tap(slotX(3), 178);
		assertFalse("a locked level does not start", menu.isStartClicked);

		phone.tap(54, 259);
		assertSame("the ice skates page, levels 0 to 4", Assets.snow_onestar, region(slot(0)));

		Image first = slot(0);
		phone.tap(383, 265);
		assertNull("BACK takes the chooser off the menu", first.getStage());
		assertFalse(menu.isLevelChooserShown);
	}

	@Test
	public void tappingAnUnlockedSlotStartsThatLevelOfThatDiscipline() {
		open("country", 1, "LEVEL", 7);
		phone.tap(54, 259);
		phone.tap(slotX(3), 178);
		assertEquals(3, (int) menu.level);
		assertEquals(LaikaMenu.VEHICLES.LYZWY.ordinal(), menu.bobslejNumber);
		phone.run(0.2f);
		assertTrue(phone.screen() instanceof WorldScreenZul);
		assertEquals("the world numbers its levels from 1", 4, ((WorldScreenZul) phone.screen()).level);
	}

	@Test
	public void theBearPageStaysLockedUnpaidAndOpensOncePaid() {
		open("country", 1, "LEVEL", 20);
		// All twenty levels passed: the chooser opens on the bear page, its slots hidden.
		assertNull(slot(0));
		phone.tap(240, 70);
		assertEquals(0, menu.game.getParameter("MIS"));
		assertNull(slot(0));

		((VeryAngryRobotsActivity) phone.activity).billing.paid = true;
		phone.tap(240, 70);
		assertEquals(1, menu.game.getParameter("MIS"));
		assertSame(Assets.snow_zerostar, region(slot(0)));
		phone.tap(slotX(0), 178);
		assertEquals("the bear's first level", 20, (int) menu.level);
		assertEquals(LaikaMenu.VEHICLES.MIS.ordinal(), menu.bobslejNumber);
	}

	/** Saves the key, value pairs as the game stores them, starts the phone and taps Play. */
	private void open(Object... saved) {
		DataSource data = new DataSource(RuntimeEnvironment.getApplication());
		for (int i = 0; i < saved.length; i += 2) data.setParameter((Integer) saved[i + 1], (String) saved[i]);
		data.close();
		phone = Phone.start(VeryAngryRobotsActivity.class);
		menu = (LaikaMenu) phone.screen();
		// The loader shows for 3 s, then the menu's buttons fly in.
		for (int i = 0; i < 80 && !(at(261, 162) instanceof Image && region((Image) at(261, 162)) == Assets.snow_play); i++)
			phone.run(0.1f);
		phone.settle();
		phone.tap(261, 162);
		assertTrue(menu.isLevelChooserShown);
	}

	private static float slotX(int slot) {
		return 58 + 89 * slot;
	}

	/** The level slot shown at that place of the chooser, or null when none shows there. */
	private Image slot(int slot) {
		Actor hit = at(slotX(slot), 178);
		TextureRegion region = hit instanceof Image ? region((Image) hit) : null;
		boolean isSlot = region == Assets.snow_locked || region == Assets.snow_zerostar || region == Assets.snow_onestar
				|| region == Assets.snow_twostar || region == Assets.snow_threestar;
		return isSlot ? (Image) hit : null;
	}

	/** The actor that a tap at x, y of the design units would reach. */
	private Actor at(float x, float y) {
		Vector2 at = menu.screenToStageCoordinates(new Vector2(x * phone.width / Phone.DESIGN_WIDTH,
				phone.height - y * phone.height / Phone.DESIGN_HEIGHT));
		return menu.hit(at.x, at.y, true);
	}

	private static TextureRegion region(Image image) {
		return ((TextureRegionDrawable) image.getDrawable()).getRegion();
	}
}
