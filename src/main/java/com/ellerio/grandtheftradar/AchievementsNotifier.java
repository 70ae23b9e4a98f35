/*
 * Fans out each achievement event to every registered listener. It is itself a listener, so it can
 * be passed wherever one is expected.
 */
package com.ellerio.grandtheftradar;

import com.badlogic.gdx.utils.Array;

public class AchievementsNotifier implements AchievementsListener
{
	private final Array<AchievementsListener> listeners = new Array<AchievementsListener>();
	
	public void addListener (AchievementsListener l)
	{
		// Duplicates are not checked, so a listener added twice is notified twice.
		listeners.add(l);
	}

	@Override
	public void onAttained(StatusManager.Achievements id)
	{
		// Listeners are called in the order they were added, on the caller's thread.
		for(AchievementsListener listener : listeners)
		{
			listener.onAttained(id);
		}
	}
}
