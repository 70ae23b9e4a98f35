/*
 * Platform requests from game code: show a ranked score list with a mode icon and totals, or ask
 * for confirmation.
 */
package com.ellerio.grandtheftradar.android;

import android.util.Pair;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

public interface RequestHandler {
	void showScores(List<Pair<String,Integer>> scores, Actor icon, String modeName, int score, int totalRobots);
	public void confirm(ConfirmInterface action);
}
