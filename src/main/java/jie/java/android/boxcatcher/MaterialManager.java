package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.ellerio.grandtheftradar.Assets;

/**
 * Holds the materials the layers build their labels from.
 */
public class MaterialManager
{
    private FontData bitmapFont = null;

    /**
     * @return 0 on success
     */
    public int load()
    {
        bitmapFont = new FontData();
        return 0;
    }

    public void dispose()
    {
        bitmapFont = null;
    }

    public FontData getBitmapFont()
    {
        return bitmapFont;
    }

    /**
     * Label styles over the program's font. Every caller asks for style 1 and a size of 0, 1 or
     * 2; the font is shared with the TextActors, so a size cannot be given to it here, and every
     * style is the current Assets.kremlinFont in white, which Label.setColor then tints.
     */
    public static class FontData
    {
        public Label.LabelStyle getStyle(int style, float size)
        {
            return new Label.LabelStyle(Assets.kremlinFont, Color.WHITE);
        }
    }
}
