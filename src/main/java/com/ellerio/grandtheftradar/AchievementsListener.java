/*
 * Callback for an achievement being attained, keyed by StatusManager.Achievements.
 */
package com.ellerio.grandtheftradar;

public interface AchievementsListener
{
	public void onAttained (StatusManager.Achievements id);
}
