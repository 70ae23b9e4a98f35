/*
 * Swaps the drawable of the Image this action runs on for one built from an atlas region, and
 * completes in a single act call. The drawable is made whenever the region is set, so each run
 * reuses that one object.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ChangeTextureAction2 extends Action {

    TextureAtlas.AtlasRegion region;
    TextureRegionDrawable drawable;

    public ChangeTextureAction2(TextureAtlas.AtlasRegion region) {
        this.region = region;
        drawable = new TextureRegionDrawable(region);
    }


    public ChangeTextureAction2 setRegion(TextureAtlas.AtlasRegion region) {
        this.region = region;
        drawable = new TextureRegionDrawable(region);
        return this;
    }


    /**
     * Casts the attached actor to Image, which fails for any other actor type; returning true ends
     * the action after this call.
     */
    @Override
    public boolean act(float delta) {
        ((Image) actor).setDrawable(drawable);
        return true;
    }

    @Override
    public void restart() {
    }

    @Override
    public void reset() {
        super.reset();
    }

}
