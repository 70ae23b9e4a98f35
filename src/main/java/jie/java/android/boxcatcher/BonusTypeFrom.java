/*
 * Five constants: asteroid, small rocket, rocket, alien and robot.
 */
package jie.java.android.boxcatcher;

public enum BonusTypeFrom
{
    ASTEROID, SMALL_ROCKET, ROCKET, ALIEN,ROBOT
}
