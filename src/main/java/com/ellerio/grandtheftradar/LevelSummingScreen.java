/*
 * Shows a timed summary after a level. render adds each frame's delta to displayTime and reveals
 * text in stages: the required-points caption at 2 s, the target from levelPoints for world.level
 * at 4 s, the gained caption at 6 s, the score at 8 s, and the result after 10 s. A passing score
 * polls nextLevelButton, which opens the level-finished screen with the same world. A failing
 * score polls repeatLevelButton, which restarts world.level. The two conditions exclude each
 * other, so only one button is updated in any frame.
 */
package com.ellerio.grandtheftradar;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx2.Gdx;
import com.ellerio.general.CameraHelper;
import com.ellerio.general.GameScreen;
import com.ellerio.general.SimpleButton;

public class LevelSummingScreen extends GameScreen<VeryAngryRobotsGame>
{
	final String TITLE = "LEVEL FINISHED";
	SimpleButton nextLevelButton;
	SimpleButton repeatLevelButton;
	private Integer robotsKilled;
	private OrthographicCamera menuCam;
	SpriteBatch spriteBatch;
	private Vector3 touchPoint = null;
	private boolean wasTouched;
	World world;
	BitmapFont font;
	/**
	 * Seconds since this screen started rendering; the threshold fields below are compared against
	 * it.
	 */
	private float displayTime;
	float pointsRequiredTime = 2;
	float pointsRequiredScoreTime = 4;
	float pointsGainedTime = 6;
	float pointsGainedScoreTime = 8;
	float levelPassedTime = 10;
	
	// Points required to pass each level, indexed by level number
	public static int levelPoints[] ={
	0,
	0,
	0,
	8000,
	9000,
	10000,
	11000,
	12000,
	13000,
	14000,
	15000,
	16000,
	17000,
	18000,
	19000,
	20000,
	21000,
	22000,
	23000
};
	
	
	public LevelSummingScreen(VeryAngryRobotsGame game, World world)
	{
		super(game);
		this.world = world;
		this.robotsKilled = world.getRobotsKilledNumber();
		menuCam = CameraHelper.createCamera(false, 480, 320);
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(menuCam.combined);
		touchPoint = new Vector3();	
		
		createButtons();
	}
	
	public OrthographicCamera getMenuCam()
	{
		return menuCam;
	}

	public void setMenuCam(OrthographicCamera menuCam)
	{
		this.menuCam = menuCam;
	}

	/**
	 * The same touch and release detection as updateNextLevelButton, sharing wasTouched; this one
	 * runs only after a failed level.
	 */
	private void updateRepeatLevelButton(float delta)
	{
		touchPoint = screenToViewport(Gdx.input.getX(), Gdx.input.getY());
		boolean justTouched = Gdx.input.justTouched();
		boolean isTouched = Gdx.input.isTouched();
		boolean wasReleased = (wasTouched && !isTouched);
		wasTouched = isTouched;
		repeatLevelButton.update(delta, justTouched, isTouched, wasReleased, touchPoint.x, touchPoint.y);
		
		if (repeatLevelButton.wasPressed())
		{
			game.setPlayingScreen(world.level);
			
		}
	}
	
	private void updateNextLevelButton(float delta)
	{
		touchPoint = screenToViewport(Gdx.input.getX(), Gdx.input.getY());
		boolean justTouched = Gdx.input.justTouched();
		boolean isTouched = Gdx.input.isTouched();
		boolean wasReleased = (wasTouched && !isTouched);
		wasTouched = isTouched;
		nextLevelButton.update(delta, justTouched, isTouched, wasReleased, touchPoint.x, touchPoint.y);

		if (nextLevelButton.wasPressed())
		{
			game.setLevelFinishedScreen(world);
		}
	}

	private void createButtons()
	{
		nextLevelButton = createUpgradeButton("upgrade", Assets.normalButtonWidth, Assets.normalButtonHeight);
		nextLevelButton.bottomOn(0);
		// Subtracting half the width centres the button on 240; for example, a width of 100 gives
		// a left edge of 190.
		nextLevelButton.leftOn(240 - Assets.normalButtonWidth / 2);
		
		repeatLevelButton  = createUpgradeButton("upgrade", Assets.normalButtonWidth, Assets.normalButtonHeight);
		repeatLevelButton.bottomOn(0);
		// This occupies the same rectangle as the next-level button, and the matching image is
		// drawn there depending on the result.
		repeatLevelButton.leftOn(240 - Assets.normalButtonWidth / 2);
	}

	
	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		spriteBatch.begin();
		
		if (displayTime > pointsRequiredTime)
		{
			Assets.font.draw(spriteBatch, "POINTS REQUIRED: ", 80, 240);
		}
		
		// From this time on, both the caption and the full line are drawn at the same coordinates.
		if (displayTime > pointsRequiredScoreTime)
		{
			Assets.font.draw(spriteBatch, "POINTS REQUIRED: " + Integer.toString(levelPoints[world.level]), 80, 240);
		}
		
		if (displayTime > pointsGainedTime)
		{
			Assets.font.draw(spriteBatch, "POINTS GAINED: ", 80, 160);
		}
		
		if (displayTime > pointsGainedScoreTime)
		{
			// The score is printed with Float.toString, so a score of 8500 appears as 8500.0.
			Assets.font.draw(spriteBatch, "POINTS GAINED: " + Float.toString(world.getLevelScore()), 80, 160);
		}
		
		// The level passes when the score reaches the target for world.level; for level 3 the
		// target is 8000, and for levels 0 to 2 it is 0.
		if ((displayTime > levelPassedTime) && world.getLevelScore() >= levelPoints[world.level])
		{
			Assets.font.draw(spriteBatch, "LEVEL PASSED", 80, 80);
			spriteBatch.draw(Assets.nextLevel, 240 - Assets.normalButtonWidth / 2, 0, Assets.normalButtonWidth, Assets.normalButtonHeight);
			
			updateNextLevelButton(delta);
		}
		
		if ((displayTime > levelPassedTime) && world.getLevelScore() < levelPoints[world.level])
		{
			// Draws the text wrapped and centred in a 360-unit-wide box that starts at x = 80.
			Assets.font.draw(spriteBatch, "LEVEL FAILED", 80, 80, 360, Align.center, true);
			spriteBatch.draw(Assets.repeatLevel, 240 - Assets.normalButtonWidth / 2, 0, Assets.normalButtonWidth, Assets.normalButtonHeight);
			updateRepeatLevelButton(delta);
		}
		spriteBatch.end();
		// Time advances after drawing, so the first frame is drawn with displayTime at 0.
		displayTime += delta;
	}

	private SimpleButton createUpgradeButton(String text, float width, float height)
	{
		return new SimpleButton(text, Assets.textFont, width, height);
	}
	
	private void playButtonSound()
	{
		Assets.playSound(Assets.buttonSound);
	}

	private void startGame()
	{
		game.setScreen(game.playingScreen);
	}

	private void showScores()
	{
		game.showScores();
	}


	private Vector3 screenToViewport(float x, float y)
	{
		menuCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		return touchPoint;
	}

}
