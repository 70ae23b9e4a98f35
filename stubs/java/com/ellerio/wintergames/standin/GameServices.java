// Stands in for Google Play game services (sign-in, achievements and the +1 button). There is no
// Google account here: signing in signs in a local player at once, achievements unlocked while
// signed in are kept in memory, and the +1 button is an empty area of the layout.
package com.ellerio.wintergames.standin;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

public class GameServices
{
    public final View plusOneButton;
    /**
     * The signed-in player's name; null while signed out.
     */
    public String player;
    public final Set<Integer> unlocked = new TreeSet<Integer>();

    public GameServices(Context context)
    {
        plusOneButton = new View(context);
        plusOneButton.setVisibility(View.GONE);
    }

    public void signIn()
    {
        player = "Player";
        Log.i("GameServices", "signed in as " + player);
    }

    public void signOut()
    {
        player = null;
        Log.i("GameServices", "signed out");
    }

    public void unlock(int achievement)
    {
        if (player != null)
        {
            unlocked.add(achievement);
            Log.i("GameServices", "achievement " + achievement + " unlocked");
        }
    }
}
