/*
 * Touch callbacks, registered through setTouchListener, that receive the actor, the coordinates
 * and a pointer; the down and moved handlers return a boolean.
 */
package jie.java.android.boxcatcher;

public interface BoxTouchListener
{
    public boolean onTouchDown(BoxActor me, float x, float y, int pointer);
    public void onTouchUp(BoxActor me, float x, float y, int pointer);
    public void onTouchDragged(BoxActor me, float x, float y, int pointer);
    public boolean onTouchMoved(BoxActor me, float x, float y);
}
