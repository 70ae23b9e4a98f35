package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

/** An Animation2 stores a list of TextureRegionDrawables representing an animated sequence, eg for running, jumping, etc. Can
 * specify the length of each frame and how to animate it.
 * <p>
 * Each key frame is displayed for a fixed period of time. The key frames can be played back in various ways. For example, you
 * can specify the length of time that each frame is displayed by setting the frameDuration. You can also specify the play mode,
 * eg. LOOP, NORMAL, REVERSED, etc. */
public class Animation2 {
    /** Play the frames from start to end once. */
    public static final int NORMAL = 0;
    /** Play the frames from end to start once. */
    public static final int REVERSED = 1;
    /** Play the frames from start to end, then again from start. */
    public static final int LOOP = 2;
    /** Play the frames from end to start, then again from end. */
    public static final int LOOP_REVERSED = 3;
    /** Is the sequence foo bar baz bar foo bar baz bar foo. */
    public static final int LOOP_PINGPONG = 4;
    /** Play frames in random order. */
    public static final int LOOP_RANDOM = 5;
    /**
     * Public and mutable; getKeyFrame(float, boolean) can rewrite it, so a mode set here may
     * change on the next lookup.
     */
    public int playMode = NORMAL;
    final TextureRegionDrawable[] keyFrames;
    public final float frameDuration;
    public final float animationDuration;

    /** Constructor, storing the frame duration and key frames.
     * @param frameDuration is the time between 2 consecutive frames in seconds.
     * @param keyFrames are the {@link TextureRegionDrawable}s representing the frames. */
    public Animation2(float frameDuration, Array<? extends TextureRegionDrawable> keyFrames) {
        this.frameDuration = frameDuration;
        // Length of one pass, fixed at construction; e.g. 4 frames at 0.1 s give 0.4 s.
        this.animationDuration = keyFrames.size*frameDuration;
        this.keyFrames = new TextureRegionDrawable[keyFrames.size];
        for (int i = 0, n = keyFrames.size; i < n; i++)
            this.keyFrames[i] = keyFrames.get(i);
        // Overrides the field initializer, so this constructor defaults to LOOP, not NORMAL.
        this.playMode = LOOP;
    }

    /** Constructor, storing the frame duration, key frames and play mode.
     * @param frameDuration is the time between 2 consecutive frames in seconds.
     * @param keyFrames are the {@link TextureRegionDrawable}s representing the frames.
     * @param playType the play mode */
    public Animation2(float frameDuration, Array<? extends TextureRegionDrawable> keyFrames, int playType) {
        this.frameDuration = frameDuration;
        this.animationDuration = keyFrames.size*frameDuration;
        this.keyFrames = new TextureRegionDrawable[keyFrames.size];
        for (int i = 0, n = keyFrames.size; i < n; i++) {
            this.keyFrames[i] = keyFrames.get(i);
        }
        this.playMode = playType;
    }

    /** Constructor, storing the frame duration and key frames.
     * @param frameDuration is the time between 2 consecutive frames in seconds.
     * @param keyFrames are the {@link TextureRegionDrawable}s representing the frames. */
    public Animation2(float frameDuration, TextureRegionDrawable... keyFrames) {
        this.frameDuration = frameDuration;
        this.animationDuration = keyFrames.length*frameDuration;
        // The varargs array is kept by reference, not copied, so later changes to it by the caller
        // show in the animation.
        this.keyFrames = keyFrames;
        this.playMode = LOOP;
    }

    /** Returns a {@link TextureRegionDrawable} based on the so called state time. This is the amount of seconds an object has
     * spent in the state this Animation2 instance represents, eg running, jumping and so on. The mode specifies whether the
     * animation is looping or not.
     * @param stateTime
     * @param looping whether the animation is looping or not
     * @return the TextureRegionDrawable representing the frame of animation for the given state time. */
    public TextureRegionDrawable getKeyFrame(float stateTime, boolean looping) {
        // we set the play mode by overriding the previous mode based on looping
        // parameter value
        if (looping
           && (playMode == NORMAL || playMode == REVERSED)) {
            // The switch is permanent: NORMAL becomes LOOP and REVERSED becomes LOOP_REVERSED for
            // all later calls.
            if (playMode == NORMAL)
                playMode = LOOP;
            else
                playMode = LOOP_REVERSED;
        } else if (!looping
           && !(playMode == NORMAL || playMode == REVERSED)) {
            // Every looping mode but LOOP_REVERSED, including LOOP_PINGPONG and LOOP_RANDOM, falls
            // back to NORMAL here and stays so.
            if (playMode == LOOP_REVERSED) {
                playMode = REVERSED;
            } else {
                playMode = NORMAL;
            }
        }
        return getKeyFrame(stateTime);
    }

    /** Returns a {@link TextureRegionDrawable} based on the so called state time, using the current {@link #playMode}. The mode
     * can be changed via {@link #setPlayMode(int)} or {@link #getKeyFrame(float, boolean)}.
     * @param stateTime The time for which we want to get a {@link TextureRegionDrawable}.
     * @return The {@link TextureRegionDrawable} for the given time. */
    public TextureRegionDrawable getKeyFrame(float stateTime) {
        int frameNumber = getKeyFrameIndex(stateTime);
        return isAnimationFinished(stateTime) ? keyFrames[playMode == REVERSED ? 0 : keyFrames.length - 1] : keyFrames[frameNumber];
    }

    /** Returns the current frame number.
     * @param stateTime
     * @return current frame number */
    public int getKeyFrameIndex(float stateTime) {
        // Returning early also keeps LOOP_PINGPONG from a modulo by zero, since 1*2 - 2 = 0.
        if (keyFrames.length == 1) return 0;
        // Truncates toward zero; e.g. 0.35 s at 0.1 s per frame gives step 3. With no frames, the
        // LOOP modes throw ArithmeticException.
        int frameNumber = (int) (stateTime/frameDuration);
        switch (playMode) {
            case NORMAL:
                frameNumber = Math.min(keyFrames.length - 1, frameNumber);
                break;
            case LOOP:
                frameNumber = frameNumber%keyFrames.length;
                break;
            case LOOP_PINGPONG:
                // A ping-pong cycle is 2n - 2 steps so the end frames are not repeated; with n =
                // 4, steps 0..5 map to 0, 1, 2, 3, 2, 1.
                frameNumber = frameNumber%(keyFrames.length*2 - 2);
                if (frameNumber >= keyFrames.length) frameNumber = keyFrames.length - 2 - (frameNumber - keyFrames.length);
                break;
            case LOOP_RANDOM:
                // Ignores stateTime and picks a new frame in 0..n-1 on every call.
                frameNumber = MathUtils.random(keyFrames.length - 1);
                break;
            case REVERSED:
                // Clamps at the first frame past the end; e.g. n = 4 and step 5 give max(-2, 0) =
                // 0.
                frameNumber = Math.max(keyFrames.length - frameNumber - 1, 0);
                break;
            case LOOP_REVERSED:
                frameNumber = frameNumber%keyFrames.length;
                // E.g. n = 4 and step 5 give 5 % 4 = 1, then frame 2.
                frameNumber = keyFrames.length - frameNumber - 1;
                break;
            default:
                frameNumber = Math.min(keyFrames.length - 1, frameNumber);
                break;
        }
        return frameNumber;
    }

    /** Sets the play mode.
     * @param playMode one of the play mode constants **/
    public void setPlayMode(int playMode) {
        // Not validated; values outside the constants behave like NORMAL in getKeyFrameIndex.
        this.playMode = playMode;
    }

    /** Whether a non-looping animation (NORMAL or REVERSED) is finished, given the state time. Looping animations never finish.
     * @param stateTime
     * @return whether the animation is finished. */
    public boolean isAnimationFinished(float stateTime) {
        int frameNumber = (int) (stateTime/frameDuration);
        // Finished only once the step passes the last index; with 4 frames at 0.1 s, 0.39 s is not
        // finished and 0.45 s is.
        return (playMode == NORMAL || playMode == REVERSED) && keyFrames.length - 1 < frameNumber;
    }
}
