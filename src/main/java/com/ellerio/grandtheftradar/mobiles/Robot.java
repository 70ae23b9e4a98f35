/*
 * Drives one enemy each frame by stepping it toward the player's center and picking a movement
 * state from that step. It then fires at the player now and then, when no wall lies between them.
 * The player and walls must be set before the first update, because both are used there without a
 * null check; the fire command may stay null, which disables firing. The shared Vector2 fields are
 * scratch space that each call overwrites. The static arrays gather the per-level tuning values
 * read through Config.
 */
package com.ellerio.grandtheftradar.mobiles;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.ellerio.general.Config;
import com.ellerio.general.MathUtils;
import com.ellerio.grandtheftradar.Assets;
import com.ellerio.grandtheftradar.World;

public class Robot extends GameObject {

    /**
     * Movement-state codes that moveRobot passes to setState, chosen by getMovementState from the
     * sign of each velocity component.
     */
    public static final int SCANNING = 0;
    public static final int WALKING_RIGHT = 1;
    public static final int WALKING_RIGHT_DIAGONAL = 2;
    public static final int WALKING_LEFT = 3;
    public static final int WALKING_LEFT_DIAGONAL = 4;
    public static final int WALKING_DOWN = 5;
    public static final int WALKING_UP = 6;
    //DIFFICULTY LEVELS
    public static final float LEVEL_1_walkingSpeed = Config.asFloat("Level.1.walkingSpeed", 3);
    public static final float LEVEL_2_walkingSpeed = Config.asFloat("Level.2.walkingSpeed", 3.3f);
    public static final float LEVEL_3_walkingSpeed = Config.asFloat("Level.3.walkingSpeed", 3.6f);
    public static final float LEVEL_4_walkingSpeed = Config.asFloat("Level.4.walkingSpeed", 3.9f);
    public static final float LEVEL_5_walkingSpeed = Config.asFloat("Level.5.walkingSpeed", 4.2f);
    public static final float LEVEL_6_walkingSpeed = Config.asFloat("Level.6.walkingSpeed", 4.5f);
    public static final float LEVEL_7_walkingSpeed = Config.asFloat("Level.7.walkingSpeed", 4.8f);
    public static final float LEVEL_8_walkingSpeed = Config.asFloat("Level.8.walkingSpeed", 5.1f);
    public static final float LEVEL_9_walkingSpeed = Config.asFloat("Level.9.walkingSpeed", 5.4f);
    public static final int LEVEL_1_robotsNumber = Config.asInt("Level.1.robotsNumber", 2);
    public static final int LEVEL_2_robotsNumber = Config.asInt("Level.2.robotsNumber", 2);
    public static final int LEVEL_3_robotsNumber = Config.asInt("Level.3.robotsNumber", 2);
    public static final int LEVEL_4_robotsNumber = Config.asInt("Level.4.robotsNumber", 2);
    public static final int LEVEL_5_robotsNumber = Config.asInt("Level.5.robotsNumber", 2);
    public static final int LEVEL_6_robotsNumber = Config.asInt("Level.6.robotsNumber", 11);
    public static final int LEVEL_7_robotsNumber = Config.asInt("Level.7.robotsNumber", 12);
    public static final int LEVEL_8_robotsNumber = Config.asInt("Level.8.robotsNumber", 13);
    public static final int LEVEL_9_robotsNumber = Config.asInt("Level.9.robotsNumber", 14);
    public static final float LEVEL_1_robotsIncomingTimeWait = Config.asFloat("Level.1.robotsIncomingTimeWait", 5f);
    public static final float LEVEL_2_robotsIncomingTimeWait = Config.asFloat("Level.2.robotsIncomingTimeWait", 4.5f);
    public static final float LEVEL_3_robotsIncomingTimeWait = Config.asFloat("Level.3.robotsIncomingTimeWait", 4);
    public static final float LEVEL_4_robotsIncomingTimeWait = Config.asFloat("Level.4.robotsIncomingTimeWait", 3.5f);
    public static final float LEVEL_5_robotsIncomingTimeWait = Config.asFloat("Level.5.robotsIncomingTimeWait", 3.2f);
    public static final float LEVEL_6_robotsIncomingTimeWait = Config.asFloat("Level.6.robotsIncomingTimeWait", 3);
    public static final float LEVEL_7_robotsIncomingTimeWait = Config.asFloat("Level.7.robotsIncomingTimeWait", 2.7f);
    public static final float LEVEL_8_robotsIncomingTimeWait = Config.asFloat("Level.8.robotsIncomingTimeWait", 2.5f);
    public static final float LEVEL_9_robotsIncomingTimeWait = Config.asFloat("Level.9.robotsIncomingTimeWait", 2f);
    public static final float LEVEL_1_robotStrength = Config.asFloat("Level.1.robotStrength", 20f);
    public static final float LEVEL_2_robotStrength = Config.asFloat("Level.2.robotStrength", 30f);
    public static final float LEVEL_3_robotStrength = Config.asFloat("Level.3.robotStrength", 40f);
    public static final float LEVEL_4_robotStrength = Config.asFloat("Level.4.robotStrength", 50f);
    public static final float LEVEL_5_robotStrength = Config.asFloat("Level.5.robotStrength", 60f);
    public static final float LEVEL_6_robotStrength = Config.asFloat("Level.6.robotStrength", 70f);
    public static final float LEVEL_7_robotStrength = Config.asFloat("Level.7.robotStrength", 80f);
    public static final float LEVEL_8_robotStrength = Config.asFloat("Level.8.robotStrength", 90f);
    public static final float LEVEL_9_robotStrength = Config.asFloat("Level.9.robotStrength", 100f);
    /**
     * Starting speed set by the constructor; a per-level speed only takes effect once a caller
     * passes it to setWalkingSpeed.
     */
    public static final float WALKING_SPEED = Config.asFloat("Robot.speed", 3);
    public static final float BOUNCE_SPEED = Config.asFloat("Robot.bounceSpeed", 6);

    /**
     * Index 0 holds level 1, so a level n value is read at index n - 1; each of these tables has
     * nine entries.
     */
    public static final float[] robotWalkingSpeedLevelsValues = new float[]{
            LEVEL_1_walkingSpeed, LEVEL_2_walkingSpeed, LEVEL_3_walkingSpeed,
            LEVEL_4_walkingSpeed, LEVEL_5_walkingSpeed, LEVEL_6_walkingSpeed,
            LEVEL_7_walkingSpeed, LEVEL_8_walkingSpeed, LEVEL_9_walkingSpeed
    };
    public static final int[] robotsNumberLevelsValues = new int[]{
            LEVEL_1_robotsNumber, LEVEL_2_robotsNumber, LEVEL_3_robotsNumber,
            LEVEL_4_robotsNumber, LEVEL_5_robotsNumber, LEVEL_6_robotsNumber,
            LEVEL_7_robotsNumber, LEVEL_8_robotsNumber, LEVEL_9_robotsNumber
    };

    public static final float[] robotsIncomingTimeWaitLevelsValues = new float[]{
            LEVEL_1_robotsIncomingTimeWait, LEVEL_2_robotsIncomingTimeWait, LEVEL_3_robotsIncomingTimeWait,
            LEVEL_4_robotsIncomingTimeWait, LEVEL_5_robotsIncomingTimeWait, LEVEL_6_robotsIncomingTimeWait,
            LEVEL_7_robotsIncomingTimeWait, LEVEL_8_robotsIncomingTimeWait, LEVEL_9_robotsIncomingTimeWait
    };

    public static final float[] robotStrengthLevelsValues = new float[]{
            LEVEL_1_robotStrength, LEVEL_2_robotStrength, LEVEL_3_robotStrength,
            LEVEL_4_robotStrength, LEVEL_5_robotStrength, LEVEL_6_robotStrength,
            LEVEL_7_robotStrength, LEVEL_8_robotStrength, LEVEL_9_robotStrength
    };
    private GameObject player;
    private Array<Rectangle> walls;
    private float power = 20f;
    private World.FireCommand fireCommand;
    private float respawnX, respawnY;
    public boolean hit = false;
    /**
     * distance is the larger side of the sprite and scales the wall probe in wouldHitWall; fudge,
     * a quarter of it, widens every wall on each side in doesLineHitWall.
     */
    private final float distance, fudge;
    private Vector2 firingDirection, robotPos, playerPos, lineStart, lineEnd;
    private float walkingSpeed;
    private float lifePercent;

    public Robot() {
        this.width = Assets.robotWidth;
        this.height = Assets.robotHeight;
        this.distance = MathUtils.max(width, height);
        this.fudge = distance * 0.25f;
        // -1 matches no movement code, so the first moveRobot call always reaches setState.
        this.setState(-1);
        this.firingDirection = new Vector2();
        this.robotPos = new Vector2();
        this.playerPos = new Vector2();
        this.lineStart = new Vector2();
        this.lineEnd = new Vector2();
        walkingSpeed = WALKING_SPEED;
        this.lifePercent = 100;
    }

    public float getPower() {
        return power;
    }

    public void setPower(float power) {
        this.power = power;
    }

    public float getLifePercent() {
        return lifePercent;
    }

    public void setLifePercent(float lifePercent) {
        this.lifePercent = lifePercent;
    }

    public float getWalkingSpeed() {
        return walkingSpeed;
    }

    public void setWalkingSpeed(float walkingSpeed) {
        this.walkingSpeed = walkingSpeed;
    }

    public void setPlayer(GameObject player) {
        this.player = player;
    }

    public void setWalls(Array<Rectangle> walls) {
        this.walls = walls;
    }

    public void setFireCommand(World.FireCommand fireCommand) {
        this.fireCommand = fireCommand;
    }

    @Override
    public void update(float delta) {
        this.stateTime += delta;
        moveRobot(delta);
        // The random roll comes before canSeePlayer, so the loop over all walls only runs on
        // frames where the roll passes.
        if (fireCommand != null && canFire(delta) && canSeePlayer()) {
            // Aim runs from the robot's x, y to the player's x, y rather than between centers as
            // movement does, and is normalized so the fire command gets a unit direction.
            firingDirection.set((player.x - this.x), player.y - this.y);
            firingDirection.nor();
            fireCommand.fire(this, firingDirection.x, firingDirection.y);
        }
    }

    private boolean canFire(float delta) {
        // random(100) yields an int from 0 to 100 inclusive; at delta 1/60 the bound is about
        // 0.83, so only 0 passes, a chance of 1 in 101 per frame; at delta 0.04 the bound is 2 and
        // both 0 and 1 pass.
        return (com.badlogic.gdx.math.MathUtils.random(100) < 50 * delta);
    }

    private void moveRobot(float delta) {
        // Center-to-center offset from robot to player; the walls are probed along it before it
        // becomes a direction.
        float dx = player.x + player.width / 2 - (this.x + this.width / 2);
        float dy = player.y + player.height / 2 - (this.y + this.height / 2);

        float ax = 0;
        float ay = 0;

        // Just move toward player.
        if (!wouldHitWall(dx, dy)) {
            // Diagonal, no obstructions.

            // Calculate ax, ay so that |ax| + |ay| == 1.
            ax = dx / (MathUtils.abs(dx) + MathUtils.abs(dy));
            // For dx = 3 and dy = -1 the divisor is 4, giving ax = 0.75 and ay = -0.25.
            ay = dy / (MathUtils.abs(dx) + MathUtils.abs(dy));
        } else if (dx != 0 && !wouldHitWall(dx, 0)) {
            // Horizontal, no obstructions.
            ax = MathUtils.sgn(dx);
        } else if (dy != 0 && !wouldHitWall(0, dy)) {
            // Vertical, no obstructions.
            ay = MathUtils.sgn(dy);
        }
        // walkingSpeed is in units per second and is scaled by delta below; on a diagonal the two
        // axis speeds add up to walkingSpeed, because |ax| + |ay| is 1.
        dx = ax * walkingSpeed;
        dy = ay * walkingSpeed;
        this.x += dx * delta;
        this.y += dy * delta;

        // setState is called only when the direction class changes, not on every frame.
        int newState = getMovementState(dx, dy);
        if (newState != this.state) {
            this.setState(newState);
        }
    }

    private int getMovementState(float dx, float dy) {
        if (dx == 0 && dy == 0)
            return SCANNING;

        if (dx > 0) {
            return (dy == 0 ? WALKING_RIGHT : WALKING_RIGHT_DIAGONAL);
        } else if (dx < 0) {
            return (dy == 0 ? WALKING_LEFT : WALKING_LEFT_DIAGONAL);
        } else {
            // dx == 0
            return (dy < 0 ? WALKING_DOWN : WALKING_UP);
        }
    }

    /**
     * Builds a probe segment from the robot's center to the center plus distance times (dx, dy),
     * so its length follows the given arguments as passed. Returns true as soon as any wall
     * matches, and false when there are no walls.
     */
    private boolean wouldHitWall(float dx, float dy) {
        float x1 = this.x + this.width / 2;
        float y1 = this.y + this.height / 2;
        float x2 = x1 + distance * dx;
        float y2 = y1 + distance * dy;

        // TODO: Use a method other than this old school check against all
        // walls,
        // so it isn't O(n)
        for (int i = 0; i < walls.size; ++i) {
            Rectangle wall = walls.get(i);

            if (doesLineHitWall(wall, x1, y1, x2, y2))
                return true;
        }
        return false;
    }

    /**
     * Compares the segment's bounding box with the rectangle grown by fudge on every side, so a
     * diagonal segment counts as a hit whenever its box overlaps, even if the line itself misses.
     * For a wall spanning x 0 to 10 with fudge 5, a segment from x 12 to 20 passes the x test,
     * because 12 < 15.
     */
    private boolean doesLineHitWall(Rectangle rect, float x1, float y1, float x2, float y2) {
        // Check in two dimensions, each widened by fudge
        // y
        float y = MathUtils.min(y1, y2);
        // Strict less-than on the near edges and >= on the far edges decide contact when a segment
        // ends exactly on a widened edge.
        if (y >= rect.y + rect.height + fudge)
            return false;
        y = MathUtils.max(y1, y2);
        if (y < rect.y - fudge)
            return false;

        // x
        float x = MathUtils.min(x1, x2);
        if (x >= rect.x + rect.width + fudge)
            return false;
        x = MathUtils.max(x1, x2);
        if (x < rect.x - fudge)
            return false;

        return true;
    }

    private boolean canSeePlayer() {
        return hasLineOfSight(this, player);
    }

    /**
     * Tests between the centers of the two objects.
     */
    private boolean hasLineOfSight(GameObject source, GameObject target) {
        return hasLineOfSight(source.x + source.width / 2, source.y + source.height / 2,
                target.x + target.width / 2, target.y + target.height / 2);
    }

    /**
     * robotPos and playerPos just hold the two endpoints given. Each wall is reduced to its center
     * line along its longer side, and a square wall counts as vertical. Any crossing blocks the
     * view, and with no walls the result is true.
     */
    private boolean hasLineOfSight(float x1, float y1, float x2, float y2) {
        robotPos.set(x1, y1);
        playerPos.set(x2, y2);

        for (int i = 0; i < walls.size; ++i) {
            Rectangle wall = walls.get(i);

            if (wall.width > wall.height) {
                // Horizontal wall: test against its horizontal center line
                lineStart.set(wall.x, wall.y + wall.height / 2);
                lineEnd.set(wall.x + wall.width, lineStart.y);
            } else {
                // Vertical wall: test against its vertical center line
                lineStart.set(wall.x + wall.width / 2, wall.y);
                lineEnd.set(lineStart.x, wall.y + wall.height);
            }

            // The intersection point is not needed, so null is passed for it.
            if (Intersector.intersectSegments(robotPos, playerPos, lineStart, lineEnd, null))
                return false;
        }
        return true;
    }

    public void setRespawnPoint(float x, float y) {
        this.respawnX = x;
        this.respawnY = y;
    }

    /**
     * Restores only the position; life, power, state and the hit flag keep their current values.
     */
    public void respawn() {
        this.x = respawnX;
        this.y = respawnY;
    }

}
