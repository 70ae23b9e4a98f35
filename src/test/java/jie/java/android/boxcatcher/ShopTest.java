package jie.java.android.boxcatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellerio.grandtheftradar.Assets;
import com.ellerio.wintergames.VeryAngryRobotsActivity;
import com.ellerio.wintergames.device.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The menu's upgrades shop. Design units: the menu's Shop at 152,50; in the shop the arrows at
 * 75,160 and 392,160, the price (buy) button at 400,30, BUY (no ads, billing) at 400,90, BACK at
 * 95,35. Prices by level: 200, 400, 600, 800, 1000, 1500, 1800, 2000, 2500; level 9 is the last.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	private Phone phone;
	private BCGame game;

	@Test
	public void upgradesCostTheTablePriceUpToTheLastLevelAndTheNextRunUsesThem() {
		open("MONEY", 300, "snowmanstamina", 9, "snowmanturn", 8);
		assertShows("Speed Level 1", "200", "MONEY 300");

		phone.tap(392, 160);
		assertShows("Endurance fully upgraded");
		phone.tap(400, 30);
		assertEquals("a fully upgraded entry sells nothing", 300, game.getParameter("MONEY"));
		assertEquals(9, game.getParameter("snowmanstamina"));

		phone.tap(392, 160);
		assertShows("Turning Speed Level 9", "2500");
		phone.tap(400, 30);
		assertShows("Not enough money");
		assertEquals(300, game.getParameter("MONEY"));
		assertEquals(8, game.getParameter("snowmanturn"));

		game.setParameter(3000, "MONEY");
		phone.tap(400, 30);
		assertShows("You upgraded turning speed", "Turning speed fully upgraded", "MONEY 500");
		assertEquals(9, game.getParameter("snowmanturn"));
		phone.tap(400, 30);
		assertEquals("the last level is the cap", 500, game.getParameter("MONEY"));
		assertEquals(9, game.getParameter("snowmanturn"));

		// The message bar covers the arrows for 3 s.
		phone.run(3.1f);
		phone.tap(75, 160);
		phone.tap(392, 160);
		// Away and back: the entry shows what was bought, not what the shop opened with.
		assertShows("Turning speed fully upgraded");
		phone.tap(392, 160);
		phone.tap(392, 160);
		phone.tap(400, 30);
		assertShows("You upgraded speed", "Speed Level 2", "400", "MONEY 300");
		assertEquals(1, game.getParameter("snowmanspeed"));

		phone.tap(95, 35);
		assertFalse("BACK closes the shop", phone.show().contains("MONEY"));

		// Play (below the message bar), then the first level.
		phone.tap(261, 122);
		phone.tap(58, 178);
		phone.run(0.2f);
		ImageSnowman snowman = ((WorldScreenZul) phone.screen()).snowman;
		assertEquals(2.4f, snowman.maxSpeed, 1e-6f);
		assertEquals(0f, snowman.stamina, 0f);
		assertEquals(0.25f, snowman.snowmanTurnTime, 1e-6f);
	}

	@Test
	public void noAdsIsBoughtWithMoneyOrAPaidPurchaseAndThenNoBannerShows() {
		open("MONEY", 10001);
		View banner = ((VeryAngryRobotsActivity) phone.activity).ads.banner;
		game.showAd();
		assertEquals(View.VISIBLE, banner.getVisibility());
		game.hideAd();

		phone.tap(75, 160);
		assertShows("No ads", "10000", "BUY");
		phone.tap(400, 90);
		assertEquals("the store answers unpaid", 0, game.getParameter("ads"));
		((VeryAngryRobotsActivity) phone.activity).billing.paid = true;
		phone.tap(400, 90);
		assertEquals(1, game.getParameter("ads"));
		assertShows("Got it");
		assertFalse(phone.show().contains("\"BUY\""));
		assertEquals(10001, game.getParameter("MONEY"));

		((VeryAngryRobotsActivity) phone.activity).billing.paid = false;
		game.setParameter(0, "ads");
		phone.tap(95, 35);
		waitForShopButton();
		phone.tap(152, 50);
		phone.tap(75, 160);
		phone.tap(400, 30);
		assertEquals(1, game.getParameter("ads"));
		assertShows("You bought no ads version", "Got it", "MONEY 1");
		game.setParameter(20001, "MONEY");
		phone.tap(400, 30);
		assertEquals("bought once, paid once", 20001, game.getParameter("MONEY"));

		game.showAd();
		assertEquals(View.GONE, banner.getVisibility());
	}

	/** Saves the key, value pairs as the game stores them, starts the phone and opens the shop. */
	private void open(Object... saved) {
		DataSource data = new DataSource(RuntimeEnvironment.getApplication());
		data.setParameter(1, "country");
		for (int i = 0; i < saved.length; i += 2) data.setParameter((Integer) saved[i + 1], (String) saved[i]);
		data.close();
		phone = Phone.start(VeryAngryRobotsActivity.class);
		game = (BCGame) phone.game();
		waitForShopButton();
		phone.tap(152, 50);
	}

	/**
	 * The loader shows for 3 s, then the menu's buttons fly in, and again after the shop's BACK: waits
	 * until the Shop button has come to rest.
	 */
	private void waitForShopButton() {
		for (int i = 0; i < 80 && !shopShown(); i++)
			phone.run(0.1f);
		phone.settle();
	}

	private boolean shopShown() {
		Vector2 at = phone.stage().screenToStageCoordinates(new Vector2(152 * phone.width / Phone.DESIGN_WIDTH,
				phone.height - 50 * phone.height / Phone.DESIGN_HEIGHT));
		Actor hit = phone.stage().hit(at.x, at.y, true);
		return hit instanceof Image && !hit.hasActions() && ((Image) hit).getDrawable() instanceof TextureRegionDrawable
				&& ((TextureRegionDrawable) ((Image) hit).getDrawable()).getRegion() == Assets.snow_shop;
	}

	private void assertShows(String... texts) {
		String shown = phone.show();
		for (String text : texts) assertTrue(text + " in\n" + shown, shown.contains('"' + text + '"'));
	}
}
