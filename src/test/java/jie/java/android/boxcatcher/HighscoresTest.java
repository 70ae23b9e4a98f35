package jie.java.android.boxcatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ellerio.wintergames.VeryAngryRobotsActivity;
import com.ellerio.wintergames.device.HighscoreServer;
import com.ellerio.wintergames.device.Phone;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HighscoresTest {
	private HighscoreServer server;

	@After
	public void tearDown() {
		if (server != null) server.stop();
		System.clearProperty("highscores.server");
	}

	/**
	 * A new player taps the leaderboard, gives a name, the sum of the level points is posted and
	 * the menu lists the highscores: ten a page with ranks, the arrow to the next, back to the menu;
	 * posted again, the player's one row moves up.
	 */
	@Test
	public void theLeaderboardAsksTheNamePostsTheScoreAndListsTheHighscores() throws Exception {
		server = HighscoreServer.start();
		for (int i = 0; i < 10; i++) server.hold("P" + i, 100 + i);
		Phone phone = Phone.start(VeryAngryRobotsActivity.class);
		BCGame game = (BCGame) phone.game();
		game.setParameter(42, "P0");
		LaikaMenu menu = (LaikaMenu) phone.screen();
		settle(phone, menu);

		assertEquals("tapped Image 198,22 81x57", phone.tap(238, 50));
		// The keyboard's Enter key is the field's Done action, not a new line.
		EditorInfo keyboard = new EditorInfo();
		for (View view : Phone.openDialog().getWindow().getDecorView().getFocusables(View.FOCUS_DOWN)) {
			if (view instanceof EditText) view.onCreateInputConnection(keyboard);
		}
		assertEquals(EditorInfo.IME_ACTION_DONE, keyboard.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION));
		assertEquals("typed \"Ann\", Done", phone.type("Ann"));
		for (int i = 0; i < 100 && !texts(menu).contains("1 P9"); i++) phone.run(0.1f);
		assertTrue(texts(menu).containsAll(List.of("1 P9", "109", "10 P0", "100")));
		assertFalse(texts(menu).contains("11 Ann"));
		assertEquals("Ann", game.getParameterString("NAME"));
		assertEquals(42, game.getParameter("SCORE"));
		assertTrue(Highscores.getScoresFromDatabase().contains(new Pair<String, Integer>("Ann", 42)));
		assertEquals(11, menu.place);

		phone.tap(240, 20);
		assertTrue(texts(menu).containsAll(List.of("11 Ann", "42")));
		assertFalse(texts(menu).contains("1 P9"));

		int before = menu.getActors().size;
		phone.tap(456, 30);
		assertFalse(texts(menu).contains("11 Ann"));
		assertTrue(menu.getActors().size < before);

		// The next post keeps to the id the server gave: the player's row takes the later score.
		game.setParameter(150, "P0");
		phone.tap(238, 50);
		assertNull("the name is asked only once", Phone.openDialog());
		for (int i = 0; i < 100 && !texts(menu).contains("1 Ann"); i++) phone.run(0.1f);
		assertTrue(texts(menu).containsAll(List.of("1 Ann", "150", "2 P9")));
		List<Pair<String, Integer>> scores = Highscores.getScoresFromDatabase();
		assertEquals(11, scores.size());
		assertEquals(new Pair<String, Integer>("Ann", 150), scores.get(0));
	}

	/** With the server down the stored name is sent, the "cannot connect" dialog shows and closes. */
	@Test
	public void anUnreachableServerShowsTheCannotConnectDialog() throws Exception {
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("highscores.server", "http://127.0.0.1:" + closed.getLocalPort());
		}
		Phone phone = Phone.start(VeryAngryRobotsActivity.class);
		((BCGame) phone.game()).setParameter("Ann", "NAME");
		settle(phone, (LaikaMenu) phone.screen());

		phone.tap(238, 50);
		for (int i = 0; i < 100 && Phone.openDialog() == null; i++) phone.run(0.1f);
		AlertDialog dialog = (AlertDialog) Phone.openDialog();
		assertNotNull(dialog);
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Sorry, we cannot connect"));
		assertEquals("clicked positive \"Back to menu\"", phone.button("positive"));
		assertFalse(dialog.isShowing());
		assertFalse(((LaikaMenu) phone.screen()).isListHighscores);
	}

	/** Runs until the loader is gone and the menu's buttons have popped in. */
	private static void settle(Phone phone, LaikaMenu menu) {
		for (int i = 0; i < 200 && menu.getActors().contains(menu.initloader, true); i++) {
			phone.run(0.1f);
		}
		phone.settle();
	}

	private static List<String> texts(LaikaMenu menu) {
		List<String> texts = new ArrayList<String>();
		for (Actor actor : menu.getActors()) {
			if (actor instanceof TextActor) texts.add(((TextActor) actor).text);
		}
		return texts;
	}
}
