package com.ellerio.grandtheftradar;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx2.Gdx;

/**
 * The earlier game: it switches between its screens and hands scores to the hooks it is built
 * with. Its level chooser and playing screen are kept in levelChooseScreen and playingScreen; the
 * level chooser is also its main menu.
 */
public class VeryAngryRobotsGame extends Game
{
	public Screen levelChooseScreen;
	public Screen playingScreen;

	private final ISubmitScores scoreSubmitter;
	private final IShowScores scoreDisplay;

	/**
	 * scoreDisplay may be null when the device cannot show scores.
	 */
	public VeryAngryRobotsGame(ISubmitScores scoreSubmitter, IShowScores scoreDisplay)
	{
		this.scoreSubmitter = scoreSubmitter;
		this.scoreDisplay = scoreDisplay;
	}

	@Override
	public void create()
	{
		Assets.create();
		setMainMenuScreen();
	}

	public void fetchURL(String url)
	{
		Gdx.net.openURI(url);
	}

	public void saveScore(int score)
	{
		scoreSubmitter.submitScore(score);
	}

	public boolean canShowScores()
	{
		return scoreDisplay != null;
	}

	public void showScores()
	{
		scoreDisplay.showScores();
	}

	/**
	 * Shows the scores through the same hook as showScores.
	 */
	public void showScoreloop()
	{
		showScores();
	}

	public void setMainMenuScreen()
	{
		setScreen(levelChooseScreen);
	}

	public void setFeedCatScreen(int level, boolean createWorld)
	{
		setScreen(new FeedCat(this, level, createWorld));
	}

	/**
	 * The playing screen plays whatever level it was set up with; level is not passed on.
	 */
	public void setPlayingScreen(int level)
	{
		setScreen(playingScreen);
	}

	public void setLevelFinishedScreen(World world)
	{
		setScreen(new LevelFinishedScreen(this, world));
	}
}
