/*
 * Per-difficulty settings for robot shot speed, shot count, robot count and robot colour.
 */
package com.ellerio.grandtheftradar;

import com.badlogic.gdx.graphics.Color;

public interface DifficultyManager
{
	public float	getRobotShotSpeed ();
	public int		getNumberOfRobotShots ();
	public int		getNumberOfRobots ();
	public Color	getRobotColor ();
}
