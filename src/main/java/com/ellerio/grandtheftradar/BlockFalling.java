/*
 * Holds the position, rotation and size data for one block. Its width and height come from the
 * atlas region matching its level, scaled by FeedCat's factorX and factorY. The full constructor
 * reads those sizes immediately, and setLevel recomputes them when the level changes. The simpler
 * constructor sets only distance, time and level, leaving the region list, topPoint and vertices
 * null.
 */
package com.ellerio.grandtheftradar;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

import java.util.List;

public class BlockFalling {
    public boolean isRotated;
    /**
     * Starts at FeedCat.BOW_INITIAL_DEGREE, independent of the constructor arguments.
     */
    public float bowAngle = FeedCat.BOW_INITIAL_DEGREE;
    public Vector2 topPoint;
    public boolean angleDecreasing;
    /**
     * One region per level; index level selects the region used for width and height.
     */
    List<TextureAtlas.AtlasRegion> blockRegions;
    int level;
    float width;
    float height;
    int id;
    Vector2 circleMiddle;
    float startDegree;
    float endDegree;
    float x;
    float y;
    float angle;
    /**
     * Exposed through getDistance and setDistance.
     */
    float distanceX;
    float distanceY;
    float time;
    float originX;
    float originY;
    float correctedOriginY;
    float circleX;
    float circleY;
    float[] vertices;
    boolean isPolygonIntersecting;
    boolean isIntersection;

    public BlockFalling(float distance, float time, int level) {
        this.distanceX = distance;
        this.time = time;
        this.level = level;
    }

    /**
     * blockRegions must contain an entry at index level, and at index 0, or the get calls throw.
     */
    public BlockFalling(int id, float distance, float time, int level, float x, float y, float originX, float originY, Vector2 circleMiddle, List<TextureAtlas.AtlasRegion> blockRegions, float startDegree, float endDegree) {
        this.distanceX = distance;
        this.time = time;
        this.level = level;
        this.x = x;
        this.y = y;
        this.originX = originX;
        this.originY = originY;
        this.circleMiddle = circleMiddle;


        this.blockRegions = blockRegions;


        topPoint = new Vector2();
        // Starts as an empty array rather than null, so callers can read its length before any
        // vertices are set.
        vertices = new float[0];


        this.id = id;
        this.startDegree = startDegree;
        this.endDegree = endDegree;

        // Offsets originY by half the first region's width, scaled by factorY.
        correctedOriginY = originY - Assets.toWidth(blockRegions.get(0)) / 2 * FeedCat.factorY;
        width = Assets.toWidth(blockRegions.get(level)) * FeedCat.factorX;
        height = Assets.toHeight(blockRegions.get(level)) * FeedCat.factorY;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getOriginX() {
        return originX;
    }

    public void setOriginX(float originX) {
        this.originX = originX;
    }

    public float getOriginY() {
        return originY;
    }

    public void setOriginY(int originY) {
        this.originY = originY;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getDistanceY() {
        return distanceY;
    }

    public void setDistanceY(float distanceY) {
        this.distanceY = distanceY;
    }


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;

        // Recomputes sizes only if a region exists at the new level. With three regions, level 2
        // updates them, while level 3 keeps the old sizes but still stores 3. blockRegions must be
        // non-null, so this needs the full constructor.
        if (blockRegions.size() >= level + 1) {
            // Here the offset uses the new level's region rather than the first one.
            correctedOriginY = originY - Assets.toWidth(blockRegions.get(level)) / 2 * FeedCat.factorY;
            width = Assets.toWidth(blockRegions.get(level)) * FeedCat.factorX;
            height = Assets.toHeight(blockRegions.get(level)) * FeedCat.factorY;
        }
    }

    public float getDistance() {
        return distanceX;
    }

    public void setDistance(float distance) {
        this.distanceX = distance;
    }

    public float getTime() {
        return time;
    }


    public void setTime(float time) {
        this.time = time;


    }

}
