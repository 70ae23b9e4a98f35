/*
 * Drives the main menu under Robolectric by tapping design coordinates. It covers the country
 * picker and level chooser behind Play, the Google+ sign-in toggle and the achievements dialog,
 * the shop overlay, the more-games link, the back key and the friends' invitation. Each test first
 * waits until the menu's buttons have finished entering. It then reads the visible TextActor texts
 * on the stage to see what is shown.
 */
package jie.java.android.boxcatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.ellerio.grandtheftradar.Assets;
import com.ellerio.wintergames.VeryAngryRobotsActivity;
import com.ellerio.wintergames.device.Phone;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main menu's buttons, tapped as a new player would (480x320 design units): Play (261,160),
 * country (62,50), shop (152,50), achievements (324,50), more games (410,50), Google+ (360,260).
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Test
	public void playAsksForTheCountryOnceThenOpensTheLevelChooser() {
		Phone phone = Phone.start(VeryAngryRobotsActivity.class);
		LaikaMenu menu = openMenu(phone);
		BCGame game = (BCGame) phone.game();

		phone.tap(261, 160);
		assertEquals("USA", countryShown(menu));
		Set<String> countries = new HashSet<String>();
		// Eleven taps on the right arrow show 11 distinct names and end on USA again, so the
		// picker cycles through exactly 11 countries.
		for (int i = 0; i < 11; i++) {
			phone.tap(392, 160);
			countries.add(countryShown(menu));
		}
		assertEquals("the right arrow goes round 11 countries", 11, countries.size());
		assertEquals("USA", countryShown(menu));
		// One left tap from USA wraps round to the end of the list.
		phone.tap(75, 160);
		assertEquals("the left arrow wraps to the last", "Brazil", countryShown(menu));
		assertFalse(menu.isLevelChooserShown);

		// (240,15) is Ready!. The stored value for Brazil, the last of the 11 countries, is 11.
		phone.tap(240, 15);
		assertEquals("Ready! stores the 11th country", 11, game.getParameter("country"));
		assertFalse(texts(menu).contains("Ready!"));
		assertTrue("the level chooser", menu.isLevelChooserShown);

		phone.tap(383, 265);
		assertFalse(menu.isLevelChooserShown);
		// Once a country is stored, Play skips the picker.
		phone.tap(261, 160);
		assertTrue("Play now goes straight to the level chooser", menu.isLevelChooserShown);
		assertFalse(texts(menu).contains("Ready!"));

		phone.tap(383, 265);
		phone.tap(62, 50);
		assertEquals("the country icon opens the picker again", "Brazil", countryShown(menu));
	}

	@Test
	public void signInSwapsToSignOutAndShowsTheAchievements() {
		Phone phone = Phone.start(VeryAngryRobotsActivity.class);
		LaikaMenu menu = openMenu(phone);
		VeryAngryRobotsActivity activity = (VeryAngryRobotsActivity) phone.activity;

		phone.tap(324, 50);
		assertTrue(texts(menu).contains("Sign in with Google Plus"));
		// While signed out, the achievements button shows the sign-in text instead of a dialog.
		assertNull(Phone.openDialog());

		phone.tap(360, 260);
		assertTrue(texts(menu).contains("Sign out"));
		assertFalse(texts(menu).contains("Sign in"));

		// Unlocking achievement 0 gives the dialog its single entry, "Level 5 passed".
		activity.unlockAchievements(0);
		phone.tap(324, 50);
		AlertDialog dialog = (AlertDialog) Phone.openDialog();
		assertNotNull("signed in, achievements open a list", dialog);
		assertEquals("Level 5 passed", shadowOf(dialog).getMessage().toString());
		phone.button("positive");

		phone.tap(360, 260);
		assertTrue(texts(menu).contains("Sign in"));
		assertFalse(texts(menu).contains("Sign out"));
		assertFalse(activity.isGoogleLogged);
	}

	@Test
	public void shopMoreGamesAndBack() {
		Phone phone = Phone.start(VeryAngryRobotsActivity.class);
		LaikaMenu menu = openMenu(phone);

		phone.tap(152, 50);
		assertTrue("the upgrades overlay", texts(menu).contains("Speed Level 1"));
		// (95,35) is the overlay's BACK button.
		phone.tap(95, 35);
		assertFalse("its BACK closes it", texts(menu).contains("Speed Level 1"));

		phone.tap(410, 50);
		// More games starts a view intent on the store page instead of opening a screen in the
		// game.
		Intent intent = shadowOf(phone.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", intent.getDataString());

		Music music = Assets.snowMenuSound;
		assertTrue(music.isPlaying());
		// Back from the main menu finishes the activity and releases the menu's music and atlases;
		// a texture handle of 0 marks a disposed texture.
		phone.back();
		assertTrue(phone.activity.isFinishing());
		assertFalse("the menu music is freed", music.isPlaying());
		assertEquals("the menu's atlases are freed", 0, Assets.snow_play.getTexture().getTextureObjectHandle());
	}

	/** The friends' scores with no friends: an invitation until tapped, and a later request asks again. */
	@Test
	public void noFacebookFriendsShowsTheInvitation() {
		Phone phone = Phone.start(VeryAngryRobotsActivity.class);
		LaikaMenu menu = openMenu(phone);

		// Setting both flags and drawing one frame shows the friends' scores; with no friends,
		// that is the invitation.
		menu.isFacebookScores = true;
		menu.isListHighscores = true;
		phone.frame();
		assertTrue(texts(menu).contains("Invite your friends to play"));
		// Tapping the invitation removes it, and setting the same flags again brings it back.
		phone.tap(240, 160);
		assertFalse(texts(menu).contains("Invite your friends to play"));

		menu.isFacebookScores = true;
		menu.isListHighscores = true;
		phone.frame();
		assertTrue(texts(menu).contains("Invite your friends to play"));
	}

	/** Runs the loader and the buttons' entry until the last button (more games) stands still. */
	private static LaikaMenu openMenu(Phone phone) {
		LaikaMenu menu = (LaikaMenu) phone.screen();
		// Runs at most 30 s of game time, stopping once moreApps exists and has no entry actions
		// left.
		for (int i = 0; i < 300 && (menu.moreApps == null || menu.moreApps.hasActions()); i++)
			phone.run(0.1f);
		return menu;
	}

	/** The picker's country name: the text just before "Ready!". */
	private static String countryShown(LaikaMenu menu) {
		List<String> texts = texts(menu);
		// Relies on the picker adding the country's text just before Ready!. Without Ready!,
		// indexOf gives -1 and get(-2) throws.
		return texts.get(texts.indexOf("Ready!") - 1);
	}

	/** The texts on the stage, in drawing order. */
	private static List<String> texts(Group group) {
		List<String> texts = new ArrayList<String>();
		for (Actor actor : group.getChildren()) {
			// Hidden texts are skipped, so they do not count as shown.
			if (actor instanceof TextActor && actor.isVisible()) texts.add(((TextActor) actor).text);
			if (actor instanceof Group) texts.addAll(texts((Group) actor));
		}
		return texts;
	}

	private static List<String> texts(LaikaMenu menu) {
		return texts(menu.getRoot());
	}
}
