/*
 * Declares the platform hooks the game calls: bootstrap, refreshing and showing scores, submitting
 * a score by mode, and returning the activity.
 */
package com.ellerio.grandtheftradar.android;

import com.ellerio.wintergames.VeryAngryRobotsActivity;

public interface ActionResolver {

	void bootstrap();

	public void refreshScores();

	public void showScoreloop();

	public void submitScore(int score, int mode);

	public VeryAngryRobotsActivity getmContext();

}
