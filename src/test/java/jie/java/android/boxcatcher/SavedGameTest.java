package jie.java.android.boxcatcher;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The saved game as the activity joins it: a BCGame with its DataSource (MySQLiteHelper) on the
 * application's database. None of these paths touches the activity, so the game has none.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedGameTest {
	private BCGame game;

	@Before
	public void openTheSavedGame() {
		game = new BCGame(null, null);
		game.setDataSource(RuntimeEnvironment.getApplication());
	}

	@After
	public void closeTheSavedGame() {
		game.getDBAccess().close();
	}

	@Test
	public void parametersRoundTripAndOutliveReopening() {
		assertEquals(0, game.getParameter("RATE"));
		assertEquals("0", game.getParameterString("NAME"));
		assertEquals(0, game.getParameterCount());

		game.setParameter(1, "RATE");
		game.setParameter(2, "RATE");
		game.setParameter("Ann", "NAME");
		game.setParameter(1200, "P0");
		game.setParameter(300, "P15");
		game.setParameter(1, "POLICE");
		assertEquals(2, game.getParameter("RATE"));
		assertEquals("Ann", game.getParameterString("NAME"));
		// The leaderboard's score: the stored bests of the levels, P0 to P15, and nothing else.
		assertEquals(1500, game.getParameterCount());

		// Every start builds a new DataSource, which runs the helper's onCreate again.
		game.getDBAccess().close();
		game.setDataSource(RuntimeEnvironment.getApplication());
		assertEquals(2, game.getParameter("RATE"));
		assertEquals("Ann", game.getParameterString("NAME"));
	}

	@Test
	public void levelsOnlyGoUpAndThoseAbove20AreStoredAsLevelmis() {
		game.upgradeLevel(5);
		game.upgradeLevel(3);
		assertEquals(5, game.getParameter("LEVEL"));
		game.upgradeLevel(20);
		game.upgradeLevel(23);
		assertEquals(20, game.getParameter("LEVEL"));
		assertEquals(3, game.getParameter("LEVELMIS"));
		game.upgradeLevel(21);
		assertEquals("a lower bear level replayed", 3, game.getParameter("LEVELMIS"));
		assertEquals(20, game.level);
	}

	@Test
	public void killCountsAreKeptApart() {
		DataSource data = game.getDBAccess();
		data.setSputniksKilled(2);
		data.setRocketsKilled(5);
		game.setParameter(7, "KILLEDWITHLASER");
		assertEquals(2, data.getSputniksKilled());
		assertEquals(5, game.getParameter("ROCKETS"));
		assertEquals(0, data.getRobotsKilled());
	}

	@Test
	public void moneyAndCachedValuesComeFromTheDatabase() {
		game.setMoney(150);
		game.addMoney(50);
		assertEquals(200, game.getParameter("MONEY"));
		assertEquals(200, (int) game.getDBAccess().getMoney());

		game.setParameter(7, "LEVEL");
		game.setParameter(4, "RANK");
		game.setParameter(1, "RATE");
		game.setParameter(2, "SLOW");
		game.setParameter(3, "POLICE");
		game.setParameter(5, "TIME");
		game.setDatabaseParameters();
		assertEquals(7, game.level);
		assertEquals(4, (int) game.rank);
		assertEquals(1, game.rate);
		assertEquals(2, game.slowDown);
		assertEquals(3, game.policeInclude);
		assertEquals(5, game.extraTime);
	}
}
