package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Animation2;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/** An {@link Image} that can play an {@link Animation2}: act advances it and shows its key frame. An animation set through
 * {@link #setAnimation(Animation2)} or the field starts from its first frame. An Image2 can also stand for an item hidden
 * in a box: {@link #isTrap} marks it so, {@link #isTrapOpened} tells it the box has opened, and {@link #distanceX} is the
 * column of the track it stands in. */
public class Image2 extends Image {
    public Animation2 animation;
    public boolean isTrap;
    public boolean isTrapOpened;
    public int distanceX;
    private Animation2 playing;
    private float stateTime;

    public Image2 () {
    }

    public Image2 (TextureRegion region) {
        super(region);
    }

    public Image2 (Drawable drawable) {
        super(drawable);
    }

    public void setAnimation (Animation2 animation) {
        this.animation = animation;
    }

    @Override
    public void act (float delta) {
        super.act(delta);
        if (animation != playing) {
            playing = animation;
            stateTime = 0;
        }
        if (animation != null) {
            stateTime += delta;
            setDrawable(animation.getKeyFrame(stateTime));
        }
    }
}
