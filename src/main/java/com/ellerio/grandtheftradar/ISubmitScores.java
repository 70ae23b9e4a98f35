package com.ellerio.grandtheftradar;

/**
 * Hook that receives the player's score as an int.
 */
public interface ISubmitScores
{
//Submits the score of the player
	public void submitScore(int score);
}
