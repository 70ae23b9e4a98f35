package jie.java.android.boxcatcher;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The saved game. Most of it is one table of named parameters, each holding an int or a text;
 * weapon levels, accomplished achievements and the played games have a table each.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "boxcatcher.db";
	private static final int DATABASE_VERSION = 1;

	private static final String[] WEAPONS = { "ak", "bazooka", "laser" };

	public MySQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * DataSource calls this on every construction, so each table is made only when missing. The
	 * parameter value has no declared type: an int stays an int and a text stays a text.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS parameters (name TEXT PRIMARY KEY, value)");
		db.execSQL("CREATE TABLE IF NOT EXISTS weapons (name TEXT PRIMARY KEY, level INTEGER)");
		db.execSQL("CREATE TABLE IF NOT EXISTS achievements (id INTEGER PRIMARY KEY)");
		db.execSQL("CREATE TABLE IF NOT EXISTS games (clearTime INTEGER, shoot INTEGER, gotShot INTEGER, hp INTEGER)");
	}

	/**
	 * There has been one version only.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Stages are built in code (WorldScreenZul makes its own Boxes) and none is saved, so the
	 * database holds no stage: the loaders load nothing and answer the count loaded, 0.
	 */
	public int loadSetting(SQLiteDatabase db, int levelId, StageData.Setting setting) {
		return 0;
	}

	public int loadFrames(SQLiteDatabase db, int levelId, ArrayList<StageData.Box> frames) {
		return 0;
	}

	public int loadBoxes(SQLiteDatabase db, int levelId, HashMap<Integer, ArrayList<StageData.Box>> boxes) {
		return 0;
	}

	public boolean isStageExist(SQLiteDatabase db, int levelId) {
		return false;
	}

	/**
	 * Keeps one row per finished game; getGamesPlayed counts them.
	 */
	public void saveLevelToDatabase(int clearTime, int shoot, int gotShot, int hp, SQLiteDatabase db) {
		ContentValues values = new ContentValues();
		values.put("clearTime", clearTime);
		values.put("shoot", shoot);
		values.put("gotShot", gotShot);
		values.put("hp", hp);
		db.insert("games", null, values);
	}

	public int getGamesPlayed(SQLiteDatabase db) {
		return (int) DatabaseUtils.queryNumEntries(db, "games");
	}

	public int getMoney(SQLiteDatabase db) {
		return getParameter(db, "MONEY");
	}

	public void setMoney(SQLiteDatabase db, Integer money) {
		setParameter(db, money, "MONEY");
	}

	public void setWeaponLevelAndMoney(SQLiteDatabase db, String weaponName, Integer newLevel, int money) {
		ContentValues values = new ContentValues();
		values.put("name", weaponName);
		values.put("level", newLevel);
		db.replace("weapons", null, values);
		setMoney(db, money);
	}

	/**
	 * Every weapon, at level 0 until one is set.
	 */
	public Map<String, Integer> getWeaponsUnlocked(SQLiteDatabase db) {
		Map<String, Integer> weapons = new HashMap<String, Integer>();
		for (String weapon : WEAPONS) {
			weapons.put(weapon, 0);
		}
		Cursor cursor = db.rawQuery("SELECT name, level FROM weapons", null);
		while (cursor.moveToNext()) {
			weapons.put(cursor.getString(0), cursor.getInt(1));
		}
		cursor.close();
		return weapons;
	}

	/**
	 * The accomplished achievements, each mapped to true.
	 */
	public Map<Integer, Boolean> getAchievementsUnlocked(SQLiteDatabase db) {
		Map<Integer, Boolean> achievements = new HashMap<Integer, Boolean>();
		Cursor cursor = db.rawQuery("SELECT id FROM achievements", null);
		while (cursor.moveToNext()) {
			achievements.put(cursor.getInt(0), true);
		}
		cursor.close();
		return achievements;
	}

	public void setAchievementAccomplished(SQLiteDatabase db, Integer achievement) {
		ContentValues values = new ContentValues();
		values.put("id", achievement);
		db.replace("achievements", null, values);
	}

	/**
	 * The enemies killed are kept as the rank (BCGame reads them back as "RANK").
	 */
	public void setEnemiesKilled(SQLiteDatabase db, Integer enemiesKilled) {
		setParameter(db, enemiesKilled, "RANK");
	}

	public int getEnemiesKilled(SQLiteDatabase db) {
		return getParameter(db, "RANK");
	}

	public int getSputniksKilled(SQLiteDatabase db) {
		return getParameter(db, "SPUTNIKS");
	}

	public void setSputniksKilled(SQLiteDatabase db, Integer sputniksKilled) {
		setParameter(db, sputniksKilled, "SPUTNIKS");
	}

	public int getHpLevel(SQLiteDatabase db) {
		return getParameter(db, "HP");
	}

	public void setHpLevel(SQLiteDatabase db, int newLevel) {
		setParameter(db, newLevel, "HP");
	}

	public void setHpLevelAndMoney(SQLiteDatabase db, int newLevel, int money) {
		setHpLevel(db, newLevel);
		setMoney(db, money);
	}

	public void setLevel(SQLiteDatabase db, int newLevel) {
		setParameter(db, newLevel, "LEVEL");
	}

	public int getKilledWithAk(SQLiteDatabase db) {
		return getParameter(db, "KILLEDWITHAK");
	}

	public int getKilledWithBazooka(SQLiteDatabase db) {
		return getParameter(db, "KILLEDWITHBAZOOKA");
	}

	public int getKilledWithLaser(SQLiteDatabase db) {
		return getParameter(db, "KILLEDWITHLASER");
	}

	/**
	 * Inserts the parameter, or replaces the value it had.
	 */
	public void setParameter(SQLiteDatabase db, int value, String key) {
		ContentValues values = new ContentValues();
		values.put("name", key);
		values.put("value", value);
		db.replace("parameters", null, values);
	}

	public void setParameter(SQLiteDatabase db, String value, String key) {
		ContentValues values = new ContentValues();
		values.put("name", key);
		values.put("value", value);
		db.replace("parameters", null, values);
	}

	/**
	 * 0 for a parameter never set.
	 */
	public int getParameter(SQLiteDatabase db, String key) {
		Cursor cursor = db.rawQuery("SELECT value FROM parameters WHERE name = ?", new String[] { key });
		int value = cursor.moveToFirst() ? cursor.getInt(0) : 0;
		cursor.close();
		return value;
	}

	/**
	 * "0" for a parameter never set.
	 */
	public String getParameterString(SQLiteDatabase db, String key) {
		Cursor cursor = db.rawQuery("SELECT value FROM parameters WHERE name = ?", new String[] { key });
		String value = cursor.moveToFirst() ? cursor.getString(0) : "0";
		cursor.close();
		return value;
	}

	/**
	 * The score the leaderboard shows: the stored bests of every level, P0, P1 and so on, added
	 * up; 0 before any level is played.
	 */
	public int getParameterCount(SQLiteDatabase db) {
		Cursor cursor = db.rawQuery("SELECT SUM(value) FROM parameters WHERE name GLOB ?", new String[] { "P[0-9]*" });
		int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
		cursor.close();
		return count;
	}
}
