/*
 * Runs one 0.1 s update of a Robot at the origin, with the player at (100,100) and a single wall
 * at (50,200). It checks that the robot walks right at its walking speed and does not move
 * vertically.
 */
package com.ellerio.grandtheftradar.mobiles;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.ellerio.grandtheftradar.Assets;
import com.ellerio.wintergames.VeryAngryRobotsActivity;
import com.ellerio.wintergames.device.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RobotTest {
	/**
	 * A wall above the diagonal to the player leaves the robot walking straight right, at its
	 * walking speed whatever the distance.
	 */
	@Test
	public void aRobotWalkingAroundAWallKeepsItsSpeed() {
		Phone.start(VeryAngryRobotsActivity.class);
		float width = Assets.robotWidth, height = Assets.robotHeight;
		// The robot's size is read from static fields of Assets, so it is fixed at 10x10 here and
		// restored in finally.
		Assets.robotWidth = 10;
		Assets.robotHeight = 10;
		try {
			Robot robot = new Robot();
			robot.setPlayer(new GameObject(100, 100, 10, 10));
			Array<Rectangle> walls = new Array<Rectangle>();
			walls.add(new Rectangle(50, 200, 10, 10));
			robot.setWalls(walls);
			robot.update(0.1f);
			assertEquals(Robot.WALKING_RIGHT, robot.state);
			// Distance travelled is the speed times the 0.1 s step.
			assertEquals(robot.getWalkingSpeed() * 0.1f, robot.x, 0.0001f);
			assertEquals(0, robot.y, 0);
		} finally {
			Assets.robotWidth = width;
			Assets.robotHeight = height;
		}
	}
}
