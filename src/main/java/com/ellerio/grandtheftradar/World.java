package com.ellerio.grandtheftradar;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.ellerio.grandtheftradar.mobiles.Door;
import com.ellerio.grandtheftradar.mobiles.GameObject;
import com.ellerio.grandtheftradar.mobiles.Player;
import com.ellerio.grandtheftradar.mobiles.Robot;

/**
 * One game of the earlier game: the player, the doors (open or closed), the robots of the
 * current level, the walls they walk between, the level number, the robots killed and the
 * level's score. Nothing here kills robots or scores; the playing screen that would is not part
 * of the tree.
 */
public class World
{
	/**
	 * Fires a shot from firer in the direction (dx, dy).
	 */
	public interface FireCommand
	{
		void fire(GameObject firer, float dx, float dy);
	}

	public int level = 1;

	private final Player player = new Player();
	private final Array<Door> openDoors = new Array<Door>();
	private final Array<Door> closedDoors = new Array<Door>();
	private final Array<Robot> robots = new Array<Robot>();
	private final Array<Rectangle> walls = new Array<Rectangle>();
	private int robotsKilled;
	private float levelScore;

	public Player getPlayer()
	{
		return player;
	}

	public Array<Door> getOpenDoors()
	{
		return openDoors;
	}

	public Array<Door> getClosedDoors()
	{
		return closedDoors;
	}

	public int getRobotsKilledNumber()
	{
		return robotsKilled;
	}

	public float getLevelScore()
	{
		return levelScore;
	}

	/**
	 * Replaces the robots with those of the level after the current one: level N + 1 takes index
	 * N of Robot's per-level tables, so this runs before level is raised.
	 */
	public void createRobots()
	{
		robots.clear();
		for (int i = 0; i < Robot.robotsNumberLevelsValues[level]; i++)
		{
			Robot robot = new Robot();
			robot.setWalkingSpeed(Robot.robotWalkingSpeedLevelsValues[level]);
			robot.setPower(Robot.robotStrengthLevelsValues[level]);
			robot.setPlayer(player);
			robot.setWalls(walls);
			robots.add(robot);
		}
	}
}
