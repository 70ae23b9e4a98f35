/*
 * Starts the robots' game under Robolectric and checks two things through reflection over the
 * static fields of Assets. The first test runs every loader at three screen widths and checks that
 * none leaves an AtlasRegion field null. The second checks that the atlases loadFeedCat creates
 * are released by disposeWorldScreen. The first test remembers each region before it runs and
 * afterwards restores the fields still holding the marker, so later code sees the regions the
 * start loaded.
 */
package com.ellerio.grandtheftradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.ellerio.wintergames.VeryAngryRobotsActivity;
import com.ellerio.wintergames.device.Phone;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import jie.java.android.boxcatcher.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
	/**
	 * Every static AtlasRegion field of Assets, gathered by the first test.
	 */
	private final List<Field> regions = new ArrayList<Field>();
	/**
	 * A marker region no loader produces. A field still holding it after a loader runs was not
	 * assigned by that loader, which passes, because only null fails.
	 */
	private AtlasRegion unset;

	/**
	 * The program's start loads the font and the loader; the menus, the level and the trainer
	 * load the rest. Each loader runs for a narrow, a 480 and a wide screen (each picks its files
	 * by width) and must set every region it assigns.
	 */
	@Test
	public void everyLoaderTheProgramCallsFindsItsFilesAndRegions() throws Exception {
		Phone.start(VeryAngryRobotsActivity.class);
		assertNotNull(Assets.kremlinFont);
		for (Field field : Assets.class.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == AtlasRegion.class) {
				field.setAccessible(true);
				regions.add(field);
			}
		}
		unset = new AtlasRegion(Assets.loader);
		List<Object> before = new ArrayList<Object>();
		for (Field field : regions) before.add(field.get(null));
		// The loaders read the width from this global, so it is saved here and restored in
		// finally.
		int width = Global.SCREEN_WIDTH;
		try {
			for (int w : new int[] {320, 480, 800}) {
				Global.SCREEN_WIDTH = w;
				assertLoaded("loadAndGetLoader", () -> Assets.loadAndGetLoader());
				assertLoaded("loadPernament", () -> Assets.loadPernament());
				assertNotNull(Assets.rb);
				assertLoaded("loadMenu", () -> Assets.loadMenu());
				assertLoaded("loadSmartwall", () -> Assets.loadSmartwall());
				assertLoaded("loadFlags", () -> Assets.loadFlags());
				assertLoaded("loadTrener", () -> Assets.loadTrener());
				assertLoaded("loadZul", () -> Assets.loadZul());
				for (int nr = 1; nr <= 8; nr++) {
					final int page = nr;
					assertLoaded("loadAndGetTutorial(" + nr + ")", () -> Assets.loadAndGetTutorial(page));
				}
				for (final Assets.Bobsleje country : Assets.Bobsleje.values()) {
					assertLoaded("chooseBobsleje(" + country + ")", () -> Assets.chooseBobsleje(country));
				}
			}
		} finally {
			Global.SCREEN_WIDTH = width;
			for (int i = 0; i < regions.size(); i++) {
				// Only fields left on the marker are put back; fields a loader set keep the loaded
				// region.
				if (regions.get(i).get(null) == unset) regions.get(i).set(null, before.get(i));
			}
		}
	}

	/** Every atlas the robots' level loads is released when its screen is disposed. */
	@Test
	public void disposeWorldScreenReleasesEveryAtlasLoadFeedCatLoads() throws Exception {
		Phone.start(VeryAngryRobotsActivity.class);
		Assets.loadZul();
		List<Field> atlases = new ArrayList<Field>();
		List<Object> before = new ArrayList<Object>();
		for (Field field : Assets.class.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == TextureAtlas.class) {
				field.setAccessible(true);
				atlases.add(field);
				before.add(field.get(null));
			}
		}
		Assets.loadFeedCat();
		List<String> names = new ArrayList<String>();
		List<Texture> textures = new ArrayList<Texture>();
		for (int i = 0; i < atlases.size(); i++) {
			TextureAtlas atlas = (TextureAtlas) atlases.get(i).get(null);
			// Atlas fields that loadFeedCat left unchanged are skipped, so only the atlases it
			// loaded are checked.
			if (atlas == before.get(i)) continue;
			for (Texture texture : atlas.getTextures()) {
				names.add(atlases.get(i).getName());
				textures.add(texture);
			}
		}
		Assets.disposeWorldScreen();
		for (int i = 0; i < textures.size(); i++) {
			// Disposing a libGDX texture sets its handle to 0.
			assertEquals(names.get(i) + " is left undisposed", 0, textures.get(i).getTextureObjectHandle());
		}
	}

	/** Runs the loader with every region unset and fails on a region it sets to null. */
	private void assertLoaded(String loader, Runnable load) throws IllegalAccessException {
		// Every region is set to the marker first, so a null afterwards can only come from this
		// loader.
		for (Field field : regions) field.set(null, unset);
		load.run();
		for (Field field : regions) assertNotNull(loader + " at width " + Global.SCREEN_WIDTH + " leaves " + field.getName() + " null", field.get(null));
	}
}
