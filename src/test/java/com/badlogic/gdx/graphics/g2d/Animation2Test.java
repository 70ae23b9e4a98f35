/*
 * Checks that a reversed Animation2 plays its frames back to front and, once past its length,
 * holds the first frame rather than wrapping.
 */
package com.badlogic.gdx.graphics.g2d;

import static org.junit.Assert.assertSame;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;

public class Animation2Test {
	@Test
	public void aFinishedReversedAnimationStaysOnItsFirstFrame() {
		TextureRegionDrawable first = new TextureRegionDrawable(), second = new TextureRegionDrawable(),
			third = new TextureRegionDrawable();
		Animation2 animation = new Animation2(0.1f, Array.with(first, second, third), Animation2.REVERSED);
		assertSame(third, animation.getKeyFrame(0.05f));
		// Three frames of 0.1 s last 0.3 s, so 0.45 s lies past the end.
		assertSame("past its end", first, animation.getKeyFrame(0.45f));
	}
}
