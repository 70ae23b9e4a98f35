/*
 * Holds a centre point and the atlas regions for one level object; the constructor keeps both
 * references as given.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;

import java.util.List;

public class LevelObject {

	public Vector2 middle;
	public List<AtlasRegion> regions;
	
	public LevelObject(Vector2 middle, List<AtlasRegion> regions){
		this.middle = middle;
		this.regions = regions;
	}
	
	
}
