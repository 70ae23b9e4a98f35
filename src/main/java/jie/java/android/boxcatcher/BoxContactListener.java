/*
 * Callbacks for the start and end of contact between two actors, given as me and other.
 */
package jie.java.android.boxcatcher;

public interface BoxContactListener
{
    public void onBeginContact(BoxActor me, BoxActor other);
    public void onEndContact(BoxActor me, BoxActor other);
}
