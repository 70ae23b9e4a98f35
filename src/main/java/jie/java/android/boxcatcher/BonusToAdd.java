/*
 * Plain holder that pairs a stage box with a bonus kind, an integer amount and a texture region;
 * the constructor only stores the four values.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class BonusToAdd
{
    public BonusType bonusType;
    public int bonusValue;
    public StageData.Box box;
    public TextureAtlas.AtlasRegion atlasRegion;
    public BonusToAdd(StageData.Box box, BonusType bonusType, int bonusValue, TextureAtlas.AtlasRegion atlasRegion)
    {
        this.box = box;
        this.bonusType = bonusType;
        this.bonusValue = bonusValue;
        this.atlasRegion = atlasRegion;

    }
}
