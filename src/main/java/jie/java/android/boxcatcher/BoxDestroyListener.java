/*
 * Declares one no-argument callback that returns a boolean, registered on an actor through
 * setDestroyListener.
 */
package jie.java.android.boxcatcher;

public interface BoxDestroyListener
{
    public boolean onDestroy();
}
