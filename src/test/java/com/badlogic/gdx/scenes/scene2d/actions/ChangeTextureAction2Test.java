/*
 * Checks that a ChangeTextureAction2 whose region is replaced by setRegion before it runs puts the
 * new region, not the constructor's one, into the Image it acts on.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;

public class ChangeTextureAction2Test {
	@Test
	public void setRegionChangesTheTextureTheActionShows() {
		// A texture that only tells its size, so no graphics driver is needed.
		Texture texture = new Texture(GL20.GL_TEXTURE_2D, 0, new PixmapTextureData(null, Pixmap.Format.RGBA8888, false, false)) {
			@Override
			public void load(TextureData data) {
			}

			@Override
			public int getWidth() {
				return 4;
			}

			@Override
			public int getHeight() {
				return 4;
			}
		};
		// Two 2x2 regions in opposite corners of the 4x4 texture, so they differ in place though
		// they share one texture.
		AtlasRegion oldRegion = new AtlasRegion(texture, 0, 0, 2, 2), newRegion = new AtlasRegion(texture, 2, 2, 2, 2);
		Image image = new Image();
		image.addAction(new ChangeTextureAction2(oldRegion).setRegion(newRegion));
		// One act with zero time runs the action, which is what sets the image's drawable.
		image.act(0);
		assertSame("the region setRegion gave", newRegion, ((TextureRegionDrawable) image.getDrawable()).getRegion());
	}
}
