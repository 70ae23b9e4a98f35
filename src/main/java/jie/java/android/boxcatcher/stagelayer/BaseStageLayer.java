package jie.java.android.boxcatcher.stagelayer;

import com.badlogic.gdx.scenes.scene2d.Group;

import jie.java.android.boxcatcher.BCScreen;
import jie.java.android.boxcatcher.MaterialManager;

/**
 * A group of actors shown over a screen, with the materials its labels are made from. Subclasses
 * keep their own typed reference to the screen.
 */
public class BaseStageLayer extends Group
{
    protected MaterialManager materialManager = null;

    public BaseStageLayer(BCScreen screen, MaterialManager materialManager)
    {
        this.materialManager = materialManager;
    }
}
