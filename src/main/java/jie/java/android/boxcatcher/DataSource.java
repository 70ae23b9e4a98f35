/*
 * Wraps one writable SQLite database and a MySQLiteHelper, and forwards every game-data call to
 * the helper together with that open database. The constructor opens the database before anything
 * else, so each forwarded call gets a handle, and close() releases it through the helper. The
 * calls cover level data, money, weapon and hp levels, achievements, kill counters and generic
 * key-value parameters. Some typed accessors reach those parameters through fixed keys.
 */
package jie.java.android.boxcatcher;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DataSource {

	/**
	 * Does all the SQL work; every method here passes it the shared database handle.
	 */
	private MySQLiteHelper dbHelper;
	/**
	 * Set by open() and passed to every delegating call; it stays null until open() has run.
	 */
	private SQLiteDatabase database;

	public DataSource(Context context) {
		this.dbHelper = new MySQLiteHelper(context);
		this.open();
		// The helper's onCreate is given the database opened on the line above, so open() has to
		// run first or onCreate would get null.
		dbHelper.onCreate(database);
	}

	/**
	 * Replaces the stored handle with the helper's writable database; getWritableDatabase throws
	 * an SQLException subclass when the database cannot be opened.
	 */
	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	public int loadSetting(int levelId, StageData.Setting setting) {
		return dbHelper.loadSetting(database, levelId, setting);
	}

	public int loadFrames(int levelId, ArrayList<StageData.Box> frames) {
		return dbHelper.loadFrames(database, levelId, frames);
	}

	public int loadBoxes(int levelId, HashMap<Integer, ArrayList<StageData.Box>> boxes) {
		return dbHelper.loadBoxes(database, levelId, boxes);
	}

	public boolean isStageExist(int levelId) {
		return dbHelper.isStageExist(database,levelId);
	}
	
	public void saveLevelToDatabase(int clearTime, int shoot, int gotShot, int hp) {
		dbHelper.saveLevelToDatabase(clearTime,shoot, gotShot, hp,database);
	}

	public Integer getMoney() {
		return dbHelper.getMoney(database);
	}

	public void setMoney(Integer money) {
		dbHelper.setMoney(database, money);
	}
	
	public void setWeaponLevelAndMoney(String weaponName, Integer newLevel, int money) {
		dbHelper.setWeaponLevelAndMoney(database, weaponName, newLevel, money);
	}

	public Map<String,Integer> getWeaponsUnlocked() {
		return dbHelper.getWeaponsUnlocked(database);
	}

	public Map<Integer,Boolean> getAchievementsUnlocked() {
		return dbHelper.getAchievementsUnlocked(database);
	}

	public void setAchievementAccomplished(Integer achievement) {
		dbHelper.setAchievementAccomplished(database,achievement);
	}

	public void setEnemiesKilled(Integer enemiesKilled) {
		dbHelper.setEnemiesKilled(database,enemiesKilled);
	}
	public int getEnemiesKilled() {
		return dbHelper.getEnemiesKilled(database);
	}
	public int getSputniksKilled() {
		return dbHelper.getSputniksKilled(database);
	}
	public void setSputniksKilled(Integer sputniksKilled) {
		dbHelper.setSputniksKilled(database,sputniksKilled);
	}
	
	public void setRocketsKilled(Integer rocketsKilled) {
		// Rockets have no dedicated helper method; the count is stored as the generic parameter
		// under the key ROCKETS.
		dbHelper.setParameter(database,rocketsKilled, "ROCKETS");
	}
	
	public int getHpLevel() {
		return dbHelper.getHpLevel(database);
	}

	public void setHp(int newLevel) {
		dbHelper.setHpLevel(database,newLevel);
	}

	public void setLevel(int newLevel) {
		dbHelper.setLevel(database,newLevel);
	}
	public void setHpAndMoney(int newLevel, int money) {
		dbHelper.setHpLevelAndMoney(database,newLevel, money);
	}
	public void setParameter(int value, String key) {
		dbHelper.setParameter(database,value, key);
	}
	public void setParameter(String value, String key) {
		dbHelper.setParameter(database,value, key);
	}
	/**
	 * Reads an int parameter by key; use getParameterString for values written through the String
	 * overload of setParameter.
	 */
	public int getParameter(String key) {
		return dbHelper.getParameter(database,key);
	}
	public int getParameterCount() {
		return dbHelper.getParameterCount(database);
	}
	public String getParameterString(String key) {
		return dbHelper.getParameterString(database,key);
	}
	public int getKilledWithAk() {
		return dbHelper.getKilledWithAk(database);
	}
	public int getKilledWithBazooka() {
		return dbHelper.getKilledWithBazooka(database);
	}	
	public int getKilledWithLaser() {
		return dbHelper.getKilledWithLaser(database);
	}
	public int getGamesPlayed() {
		return dbHelper.getGamesPlayed(database);
	}
	public int getRobotsKilled() {
		// Reads the generic parameter stored under the key ROBOTS.
		return dbHelper.getParameter(database,"ROBOTS");
	}
	public void addMoney(int moneyBought) {
		// Reads and then writes: it fetches the current balance and stores it plus moneyBought,
		// e.g. 100 stored and 50 bought gives setMoney(150); a negative argument lowers the
		// balance.
		int money=dbHelper.getMoney(database);
		this.setMoney(money+moneyBought);		
	}
}
