package com.ellerio.grandtheftradar;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx2.Gdx;

import java.util.HashMap;
import java.util.Map;

/**
 * The level reached, kept in the game's preferences between runs, and the upgrade levels chosen
 * for each level ("harming", "closing", "bouncing", "killing"), kept while the game runs.
 */
public class Settings
{
	private static final String PREFERENCES = "grandtheftradar";
	private static final String LEVEL = "level";

	/** The level reached, as read by the last load; 1 before any save. */
	public static int level = 1;
	public static final Map<Integer, Map<String, Integer>> levelParametersMap = new HashMap<Integer, Map<String, Integer>>();

	public static void save(int level)
	{
		Preferences preferences = Gdx.app.getPreferences(PREFERENCES);
		preferences.putInteger(LEVEL, level);
		preferences.flush();
	}

	public static void load()
	{
		level = Gdx.app.getPreferences(PREFERENCES).getInteger(LEVEL, 1);
	}
}
