/*
 * Starts the game's activity and follows the menu screen through its first four seconds. The
 * loader stays up until 3 s. It then gives way to the six main-menu buttons while the menu music
 * plays.
 */
package com.ellerio.wintergames;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellerio.grandtheftradar.Assets;
import com.ellerio.wintergames.device.Phone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jie.java.android.boxcatcher.LaikaMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void theStartShowsTheLoaderThenTheMainMenuWithItsMusic() {
		Phone phone = Phone.start(VeryAngryRobotsActivity.class);
		assertTrue(phone.screen() instanceof LaikaMenu);
		LaikaMenu menu = (LaikaMenu) phone.screen();

		// At 2.5 s the loader is still on the stage and the Play button's region is not drawn yet.
		phone.run(2.5f);
		assertTrue("the loader shows for 3 s", menu.getActors().contains(menu.initloader, true));
		assertFalse(regionsShown(menu.getRoot()).contains(Assets.snow_play));

		// 1.5 s more makes 4 s in all, past the loader's 3 s.
		phone.run(1.5f);
		assertFalse(menu.getActors().contains(menu.initloader, true));
		assertTrue(regionsShown(menu.getRoot()).containsAll(Arrays.asList(Assets.snow_play, Assets.snow_settings,
				Assets.snow_shop, Assets.snow_leaderboard, Assets.snow_achievments, Assets.snow_more_games)));
		assertTrue(Assets.snowMenuSound.isPlaying());
	}

	/** The regions the images in the group show. */
	private static List<TextureRegion> regionsShown(Group group) {
		// Walks the actor tree depth first, nested groups included, collecting the region of each
		// Image whose drawable is a TextureRegionDrawable.
		List<TextureRegion> regions = new ArrayList<TextureRegion>();
		for (Actor actor : group.getChildren()) {
			if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable)
				regions.add(((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion());
			if (actor instanceof Group) regions.addAll(regionsShown((Group) actor));
		}
		return regions;
	}
}
