package jie.java.android.boxcatcher.boxlistener;

import jie.java.android.boxcatcher.BoxActor;
import jie.java.android.boxcatcher.BoxTouchListener;

/**
 * Base of the BoxActor touch listeners: subclasses give down, up and dragged; a move without a
 * touch is not handled.
 */
public abstract class BaseTouchListener implements BoxTouchListener {

    public boolean onTouchMoved(BoxActor actor, float x, float y) {
        return false;
    }
}
