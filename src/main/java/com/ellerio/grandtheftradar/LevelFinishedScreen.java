/*
 * Shows the end-of-level upgrade screen. Each frame, render draws four ten-slot bars (green slots
 * up to the player's level, grey for the rest) and counters for impulses and repairs, rebuilds an
 * upgrade button beside each row, and then calls updateButtons. updateButtons maps the touch
 * position through menuCam and passes the touch state to every button. Each accepted press spends
 * one bonus point to raise a field of world.getPlayer(). Pressing back-to-game advances
 * world.level, stores the player's levels in Settings under the new level, saves and reloads them,
 * and opens the playing screen.
 */
package com.ellerio.grandtheftradar;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx2.Gdx;
import com.ellerio.general.CameraHelper;
import com.ellerio.general.GameScreen;
import com.ellerio.general.SimpleButton;

import java.util.HashMap;
import java.util.Map;

public class LevelFinishedScreen extends GameScreen<VeryAngryRobotsGame>
{
	final String TITLE = "LEVEL FINISHED";
	SimpleButton exitButton;
	private Integer robotsKilled;
	private OrthographicCamera menuCam;
	SpriteBatch spriteBatch;
	private Vector3 touchPoint = null;
	/**
	 * Touch state from the previous frame; a release is detected when this is true and the current
	 * touch state is false.
	 */
	private boolean wasTouched;
	/**
	 * Upgrade points left on this screen; every upgrade branch requires it to be above zero and
	 * decrements it, so presses at zero change nothing.
	 */
	private int bonusPoints;
	private SimpleButton upgradeHarmingButton;
	private SimpleButton upgradeBouncingButton;
	private SimpleButton upgradeClosingButton;
	private SimpleButton upgradeDefenceButton;
	private SimpleButton upgradeKillingImpulseButton;
	private SimpleButton upgradeRepairsButton;
	World world;
	private SimpleButton playButton;
	private SimpleButton scoresButton;
	private SimpleButton backToGameButton;
	
	public LevelFinishedScreen(VeryAngryRobotsGame game, World world)
	{
		super(game);
		this.world = world;
		this.robotsKilled = world.getRobotsKilledNumber();
		// A 480x320 virtual viewport; all positions on this screen are in these units, so 240 is
		// the horizontal centre and 320 the top edge.
		menuCam = CameraHelper.createCamera(false, 480, 320);
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(menuCam.combined);
		touchPoint = new Vector3();
		bonusPoints = 3;
		
		createButtons();
		// render checks this button's wasPressed before it first reassigns it, so it must exist
		// before the first frame.
		backToGameButton = new SimpleButton("BACK TO GAME", Assets.scoreFont);
	}
	
	public OrthographicCamera getMenuCam()
	{
		return menuCam;
	}

	public void setMenuCam(OrthographicCamera menuCam)
	{
		this.menuCam = menuCam;
	}

	private void createButtons()
	{
		playButton = createPlayButton();
		playButton.setWidth(120);
		playButton.setHeight(80);
		
		// With scores available, Play sits at the bottom-left and Scores at the bottom-right
		// (right edge at 480); otherwise Play is centred on 240.
		if (game.canShowScores())
		{
			scoresButton = createShowScoresButton();
			scoresButton.setWidth(120);
			scoresButton.setHeight(80);
			scoresButton.rightOn(480);
			scoresButton.bottomOn(1);
			playButton.leftOn(0);
			playButton.bottomOn(1);
		} 
		else
		{
			playButton.bottomOn(1);
			playButton.centerHorizontallyOn(240);
		}
	}

	private SimpleButton createPlayButton()
	{
		return new SimpleButton("Play", Assets.textFont);
	}

	private SimpleButton createShowScoresButton()
	{
		return new SimpleButton("Scores", Assets.textFont);
	}
	
	@Override
	public void render(float delta)
	{
		// This is the button object that was rebuilt and updated during the previous frame.
		if (backToGameButton.wasPressed())
		{
			playButtonSound();
			startGame();
			return;
		}
		
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		spriteBatch.begin();
		
		Assets.scoreFont.setColor(Color.WHITE);
		
		// Texture region sizes are divided by pixel density to convert them into viewport units.
		float upgradeWidth = Assets.upgradeBouncing.getRegionWidth() / Assets.pixelDensity;
		float upgradeHeight = Assets.upgradeBouncing.getRegionHeight() / Assets.pixelDensity;
		// Rows start half an icon width in from the left, and the first row sits one icon height
		// below the top edge.
		float x = upgradeWidth / 2;
		float y = 320 - upgradeHeight;
		
		
		float upgradePointHeight = Assets.upgradePointGreen.getRegionHeight() / Assets.pixelDensity; 
		float upgradePointWidth = Assets.upgradePointGreen.getRegionWidth() / Assets.pixelDensity;
		
		float upgradePointX = x;
		float upgradePointY = y;
		int i;
		// Green slots fill up to the current level and grey slots fill the rest up to 10, so with
		// level 3 there are 3 green and 7 grey slots and the label starts ten slot widths to the
		// right.
		for (i = 0; i < world.getPlayer().doorHarmingPowerLevel; i++)
		{
			spriteBatch.draw(Assets.upgradePointGreen, upgradePointX, upgradePointY, upgradePointWidth, upgradePointHeight);
			upgradePointX += upgradePointWidth;
		}
		
		for (i = world.getPlayer().doorHarmingPowerLevel; i < 10; i++)
		{
			spriteBatch.draw(Assets.upgradePointGrey, upgradePointX, upgradePointY, upgradePointWidth, upgradePointHeight);
			upgradePointX += upgradePointWidth;
		}
		Assets.font.draw(spriteBatch, "UPGRADE ATTACK", upgradePointX, upgradePointY);
		
		// The button is rebuilt every frame and placed at the end of the bar, at the same point
		// where the label text starts.
		upgradeHarmingButton = createUpgradeButton("upgrade", upgradeWidth, upgradeHeight);
		upgradeHarmingButton.bottomOn(upgradePointY);
		upgradeHarmingButton.leftOn(upgradePointX);
		
		upgradePointX = x;
		// Successive rows are spaced two icon heights apart.
		upgradePointY -= 2 * upgradeHeight;
		for (i = 0; i < world.getPlayer().doorBounceStrengthLevel; i++)
		{
			spriteBatch.draw(Assets.upgradePointGreen, upgradePointX, upgradePointY, upgradePointWidth, upgradePointHeight);
			upgradePointX += upgradePointWidth;
		}
		
		for (i = world.getPlayer().doorBounceStrengthLevel; i < 10; i++)
		{
			spriteBatch.draw(Assets.upgradePointGrey, upgradePointX, upgradePointY, upgradePointWidth, upgradePointHeight);
			upgradePointX += upgradePointWidth;
		}
		Assets.font.draw(spriteBatch, "UPGRADE BOUNCING POWER", upgradePointX, upgradePointY);
		
		upgradeBouncingButton = createUpgradeButton("upgrade", upgradeWidth, upgradeHeight);
		upgradeBouncingButton.bottomOn(upgradePointY);
		upgradeBouncingButton.leftOn(upgradePointX);
		
		upgradePointX = x;
		upgradePointY -= 2 * upgradeHeight;
		for (i = 0; i < world.getPlayer().doorCloseTimeLevel; i++)
		{
			spriteBatch.draw(Assets.upgradePointGreen, upgradePointX, upgradePointY, upgradePointWidth, upgradePointHeight);
			upgradePointX += upgradePointWidth;
		}
		
		for (i = world.getPlayer().doorCloseTimeLevel; i < 10; i++)
		{
			spriteBatch.draw(Assets.upgradePointGrey, upgradePointX, upgradePointY, upgradePointWidth, upgradePointHeight);
			upgradePointX += upgradePointWidth;
		}
		Assets.font.draw(spriteBatch, "UPGRADE CLOSING TIME", upgradePointX, upgradePointY);
		
		upgradeClosingButton = createUpgradeButton("upgrade", upgradeWidth, upgradeHeight);
		upgradeClosingButton.bottomOn(upgradePointY);
		upgradeClosingButton.leftOn(upgradePointX);
		
		upgradePointX = x;
		upgradePointY -= 2 * upgradeHeight;
		for (i = 0; i < world.getPlayer().defenceLevel; i++)
		{
			spriteBatch.draw(Assets.upgradePointGreen, upgradePointX, upgradePointY, upgradePointWidth, upgradePointHeight);
			upgradePointX += upgradePointWidth;
		}
		
		for (i = world.getPlayer().defenceLevel; i < 10; i++)
		{
			spriteBatch.draw(Assets.upgradePointGrey, upgradePointX, upgradePointY, upgradePointWidth, upgradePointHeight);
			upgradePointX += upgradePointWidth;
		}
		Assets.font.draw(spriteBatch, "UPGRADE DEFENCE", upgradePointX, upgradePointY);
		
		upgradeDefenceButton = createUpgradeButton("upgrade", upgradeWidth, upgradeHeight);
		upgradeDefenceButton.bottomOn(upgradePointY);
		upgradeDefenceButton.leftOn(upgradePointX);
		
		// upgradePointX is not reset here, so the count row and the repairs row below it line up
		// with the end of the defence bar.
		upgradePointY -= 2 * upgradeHeight;
		Assets.font.draw(spriteBatch, Integer.toString(world.getPlayer().killingImpulses), upgradePointX, upgradePointY);
		Assets.font.draw(spriteBatch, "BUY KILLING IMPULSES", upgradePointX, upgradePointY);
		
		upgradeKillingImpulseButton = createUpgradeButton("upgrade", upgradeWidth, upgradeHeight);
		upgradeKillingImpulseButton.bottomOn(upgradePointY);
		upgradeKillingImpulseButton.leftOn(upgradePointX);
		
		upgradePointY -= 2 * upgradeHeight;
		Assets.font.draw(spriteBatch, Integer.toString(world.getPlayer().repairs), upgradePointX, upgradePointY);
		Assets.font.draw(spriteBatch, "BUY REPAIRS", upgradePointX, upgradePointY);
		
		upgradeRepairsButton = createUpgradeButton("upgrade", upgradeWidth, upgradeHeight);
		upgradeRepairsButton.bottomOn(upgradePointY);
		upgradeRepairsButton.leftOn(upgradePointX);
		     
		// The back-to-game image and its button share the bottom-left corner at the viewport
		// origin.
		x = 0;
		y = 0;
		spriteBatch.draw(Assets.backToGame, x, y, Assets.buttonWidth, Assets.buttonHeight);
		
		backToGameButton = createUpgradeButton("backToGame", Assets.buttonWidth, Assets.buttonHeight);
		backToGameButton.bottomOn(y);
		backToGameButton.leftOn(x);
		// The batch is ended before input handling; updateButtons only reads input and changes
		// state, it does not draw.
		spriteBatch.end();
		updateButtons(delta);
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

	private void updateButtons(float delta)
	{
		touchPoint = screenToViewport(Gdx.input.getX(), Gdx.input.getY());
		boolean justTouched = Gdx.input.justTouched();
		boolean isTouched = Gdx.input.isTouched();
		// A release is a transition: touched last frame and not touched now.
		boolean wasReleased = (wasTouched && !isTouched);
		wasTouched = isTouched;
		
		upgradeBouncingButton.update(delta, justTouched, isTouched, wasReleased, touchPoint.x, touchPoint.y);
		upgradeHarmingButton.update(delta, justTouched, isTouched, wasReleased, touchPoint.x, touchPoint.y);
		upgradeClosingButton.update(delta, justTouched, isTouched, wasReleased, touchPoint.x, touchPoint.y);
		upgradeDefenceButton.update(delta, justTouched, isTouched, wasReleased, touchPoint.x, touchPoint.y);
		upgradeKillingImpulseButton.update(delta, justTouched, isTouched, wasReleased, touchPoint.x, touchPoint.y);
		upgradeRepairsButton.update(delta, justTouched, isTouched, wasReleased, touchPoint.x, touchPoint.y);	
		backToGameButton.update(delta, justTouched, isTouched, wasReleased, touchPoint.x, touchPoint.y);	
		// When several buttons report a press in one frame, the checks run in this order until the
		// points run out. Bouncing and harming also copy the value for the new level index from
		// the player's tables into the active strength or power.
		if (upgradeBouncingButton.wasPressed() && bonusPoints > 0)
		{
			world.getPlayer().doorBounceStrengthLevel++;
			world.getPlayer().doorBounceStrength = world.getPlayer().bouncingLevelsValues[world.getPlayer().doorBounceStrengthLevel];
			bonusPoints--;
		} 
		
		if (upgradeHarmingButton.wasPressed() && bonusPoints > 0)
		{
			world.getPlayer().doorHarmingPowerLevel++;
			world.getPlayer().doorHarmingPower = world.getPlayer().harmingLevelsValues[world.getPlayer().doorHarmingPowerLevel];
			bonusPoints--;
		} 
		
		// Closing time and defence only raise the level counter here; no derived value is updated.
		if (upgradeClosingButton.wasPressed() && bonusPoints > 0)
		{
			world.getPlayer().doorCloseTimeLevel++;
			bonusPoints--;
		} 

		if (upgradeKillingImpulseButton.wasPressed() && bonusPoints > 0)
		{
			world.getPlayer().killingImpulses++;
			bonusPoints--;
		}
		
		if (upgradeDefenceButton.wasPressed() && bonusPoints > 0)
		{
			world.getPlayer().defenceLevel++;
			bonusPoints--;
		} 
		
		if (upgradeRepairsButton.wasPressed() && bonusPoints > 0)
		{
			world.getPlayer().repairs++;
			bonusPoints--;
		} 
		
		
		// The level is incremented before the snapshot, so the parameters are stored and saved
		// under the next level's number; for example, finishing level 3 stores them under 4.
		if (backToGameButton.wasPressed())
		{
			world.createRobots();
			world.level++;
			
			Map<String, Integer> levelParameters = new HashMap<String, Integer>();
			levelParameters.put("harming", world.getPlayer().doorHarmingPowerLevel);
			levelParameters.put("closing", world.getPlayer().doorCloseTimeLevel);
			levelParameters.put("bouncing", world.getPlayer().doorBounceStrengthLevel);
			levelParameters.put("killing", world.getPlayer().killingImpulses);
			Settings.levelParametersMap.put(world.level, levelParameters);
			Settings.save(world.level);
			// Reloading right after saving refreshes Settings from the saved data before the next
			// level starts.
			Settings.load();
			
			game.setPlayingScreen(world.level);
		}
	}

	private void drawButtons()
	{
		playButton.draw(spriteBatch);
		if (game.canShowScores())
			scoresButton.draw(spriteBatch);
	}

	/**
	 * Reads the pointer position from Gdx.input rather than from its arguments, unprojects it into
	 * viewport units in place, and returns the shared touchPoint field itself.
	 */
	private Vector3 screenToViewport(float x, float y)
	{
		menuCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		return touchPoint;
	}
	
	private SimpleButton createUpgradeButton(String text, float width, float height)
	{
		return new SimpleButton(text, Assets.textFont, width, height);
	}
	
}
