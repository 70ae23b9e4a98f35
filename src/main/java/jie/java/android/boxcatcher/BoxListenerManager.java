package jie.java.android.boxcatcher;

/**
 * The manager a contact listener is registered with.
 */
public class BoxListenerManager
{
}
