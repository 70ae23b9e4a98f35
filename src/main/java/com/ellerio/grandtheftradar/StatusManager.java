package com.ellerio.grandtheftradar;

/**
 * Holds the achievement ids that AchievementsListener and AchievementsNotifier pass around.
 */
public class StatusManager
{
	/**
	 * No achievement is named anywhere in the game, so there are no constants yet.
	 */
	public enum Achievements
	{
	}
}
