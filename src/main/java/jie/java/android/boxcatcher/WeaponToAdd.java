/*
 * Pairs a weapon with a stage box and an atlas region, storing all three references as given.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class WeaponToAdd {
    public StageData.Box box;
    public TextureAtlas.AtlasRegion atlasRegion;
    Weapon weapon;

    public WeaponToAdd(StageData.Box box,
	    TextureAtlas.AtlasRegion atlasRegion, Weapon weapon) {
	this.box = box;
	this.atlasRegion = atlasRegion;
	this.weapon = weapon;
    }
}
