package com.ellerio.grandtheftradar;

/**
 * Hook for displaying scores; callers depend only on this method.
 */
public interface IShowScores {
	
	
	//Shows the scores
	
	void showScores();
}
