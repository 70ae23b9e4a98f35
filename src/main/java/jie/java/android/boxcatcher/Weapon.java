/*
 * Holds one weapon's name, damage, bullet count and firing sound, plus textures for eight facing
 * directions and a poof frame. The constructor turns a damage level into a damage value using the
 * table for the named weapon. It also fills a map from direction to texture, so callers can look
 * up frames by LAIKA_POSITION.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;
import java.util.Map;

public class Weapon {
    /**
     * Damage tables indexed by upgrade level: ak accepts levels 0 to 6, while bazooka and laser
     * accept 0 to 5, and level 0 gives 0 damage in each.
     */
    public int[] akDamageArray = { 0, 1, 2, 3, 4, 5, 6 };
    public int[] bazookaDamageArray = { 0, 6, 7, 8, 9, 10 };
    public int[] laserDamageArray = { 0, 6, 8, 10, 12, 15 };
    private Sound sound;
    public TextureAtlas.AtlasRegion bullet;
    public String name;
    public int damage;
    public int bullets;
    public TextureRegion upTexture, upRightTexture, upLeftTexture,
	    leftTexture, rightTexture, downTexture, downRightTexture,
	    downLeftTexture, poof, weaponIcon;
    public Map<LAIKA_POSITION, TextureRegion> laikaPositionToTextureRegion;

    public enum LAIKA_POSITION {
	UP, UP_LEFT, UP_RIGHT, RIGHT, LEFT, DOWN_RIGHT, DOWN_LEFT, DOWN, POOF
    };

    public Weapon(String name, int damage, int bullets,
	    TextureRegion upTexture, TextureRegion upRightTexture,
	    TextureRegion upLeftTexture, TextureRegion leftTexture,
	    TextureRegion rightTexture, TextureRegion downTexture,
	    TextureRegion downRightTexture, TextureRegion downLeftTexture,
	    TextureRegion poof, TextureAtlas.AtlasRegion bullet,
	    TextureAtlas.AtlasRegion weaponIcon, Sound sound) {
	this.sound = sound;
	this.name = name;
	// Laser at level 3 gets damage 10 and bazooka at level 3 gets 8. A name other than the three
	// listed leaves damage at 0, a level past the end of its table throws
	// ArrayIndexOutOfBoundsException, and a null name throws NullPointerException.
	if (name.equals("ak"))
	    this.damage = akDamageArray[damage];
	else if (name.equals("bazooka")) {
	    this.damage = bazookaDamageArray[damage];
	} else if (name.equals("laser")) {
	    this.damage = laserDamageArray[damage];
	}
	this.bullets = bullets;
	this.upTexture = upTexture;
	this.upRightTexture = upRightTexture;
	this.upLeftTexture = upLeftTexture;
	this.leftTexture = leftTexture;
	this.rightTexture = rightTexture;
	this.downTexture = downTexture;
	this.downRightTexture = downRightTexture;
	this.downLeftTexture = downLeftTexture;
	this.poof = poof;
	this.weaponIcon = weaponIcon;
	// Each of the nine enum values maps to its texture argument; a null argument is stored as a
	// null value.
	laikaPositionToTextureRegion = new HashMap<Weapon.LAIKA_POSITION, TextureRegion>();
	laikaPositionToTextureRegion.put(LAIKA_POSITION.DOWN, downTexture);
	laikaPositionToTextureRegion.put(LAIKA_POSITION.DOWN_LEFT, downLeftTexture);
	laikaPositionToTextureRegion.put(LAIKA_POSITION.DOWN_RIGHT, downRightTexture);
	laikaPositionToTextureRegion.put(LAIKA_POSITION.LEFT, leftTexture);
	laikaPositionToTextureRegion.put(LAIKA_POSITION.RIGHT, rightTexture);
	laikaPositionToTextureRegion.put(LAIKA_POSITION.UP, upTexture);
	laikaPositionToTextureRegion.put(LAIKA_POSITION.UP_LEFT, upLeftTexture);
	laikaPositionToTextureRegion.put(LAIKA_POSITION.UP_RIGHT, upRightTexture);
	laikaPositionToTextureRegion.put(LAIKA_POSITION.POOF, poof);
	this.bullet=bullet;
    }

    public void play() {
	// Plays the sound at half volume on every call.
	sound.play(0.5f);
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
    }

    public int getDamage() {
	return damage;
    }

    /**
     * Sets the damage directly, bypassing the level tables.
     */
    public void setDamage(int damage) {
	this.damage = damage;
    }

    public int getBullets() {
	return bullets;
    }

    public void setBullets(int bullets) {
	this.bullets = bullets;
    }
}
