package jie.java.android.boxcatcher;

import com.badlogic.gdx.physics.box2d.BodyDef;

/**
 * Data that BoxActors and stages are built from.
 */
public class StageData
{
    public enum BoxRace
    {
        BOX
    }

    /**
     * Settings of one stage, as the database loads them.
     */
    public static class Setting
    {
    }

    /**
     * One Box2D-backed actor: place and size in stage units, the body's physics and the looks.
     */
    public static class Box
    {
        public int id;
        public String name;
        public float x;
        public float y;
        public float width;
        public float height;
        /**
         * In radians.
         */
        public float angle;
        public BodyDef.BodyType type;
        public BoxActor.BoxShape shape;
        public float restitution;
        public float density;
        public float friction;
        /**
         * Used both as the fixture's category and as its mask.
         */
        public short filterBits;
        public BoxRace race;
        /**
         * Kind of texture; BoxActors with 1 or 2 get their atlas region.
         */
        public int texture;
        /**
         * Time the animation has run, advanced by the BoxActor.
         */
        public float stateTime;
        public boolean isLeft;
        public boolean isUp;
        public boolean isPeleton;
        public int inPeletonNumber;
    }
}
