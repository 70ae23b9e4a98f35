// Stands in for the Facebook SDK's request for the scores of the player's friends who play. There is
// no Facebook account here, so no friend plays and the answer is empty.
package com.ellerio.wintergames.standin;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class Facebook
{
    public List<Pair<String, Integer>> friendsScores()
    {
        return new ArrayList<Pair<String, Integer>>();
    }
}
