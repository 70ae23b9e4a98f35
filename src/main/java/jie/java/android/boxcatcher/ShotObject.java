/*
 * Plain holder for one shot: its start position, a tangent value with matching sine and cosine,
 * the atlas region to draw and the weapon's name, all stored as given in public fields.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class ShotObject {

	public float shotX;
	public float shotY;
	public float shotTangens;
	public AtlasRegion atlasRegion;
	public String weaponName;
	public float sinValue; 
	public float cosValue;
	
	public ShotObject(float shotX, float shotY, float shotTangens, AtlasRegion atlasRegion, String weaponName, float sinValue, float cosValue){
		this.shotX = shotX;
		this.shotY = shotY;
		this.shotTangens = shotTangens;
		this.atlasRegion = atlasRegion;
		this.weaponName = weaponName;
		this.sinValue = sinValue;
		this.cosValue = cosValue;
	}
	
}
