/*
 * Loads and holds the game's shared textures, fonts, sounds and music as public static fields, so
 * screens read them without passing objects around. Per-screen loaders choose an atlas file from
 * Global.SCREEN_WIDTH, look up named regions into fields, and append the atlases to menuTextures,
 * storeTextures or worldScreenTextures. The matching dispose methods release whatever is in those
 * lists. Some calls must come in order: load sets the pixel density and generates the font,
 * loadPernament sets the language that loadStore reads, and loadZul creates the list that
 * loadFeedCat, loadAndGetInfinityTlo and loadStars add to. Helper methods convert rectangles
 * measured on a 320 by 240 or 480 by 320 top-down grid into the 480 by 320 bottom-up virtual
 * space.
 */
package com.ellerio.grandtheftradar;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx2.Gdx;
import com.ellerio.general.CameraHelper;
import com.ellerio.general.CollisionGeometry;
import com.ellerio.general.Rectangles;
import com.ellerio.general.SimpleButton;
import com.ellerio.grandtheftradar.mobiles.Cloud;
import com.ellerio.grandtheftradar.mobiles.GameObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.Random;
import java.util.ResourceBundle;

import jie.java.android.boxcatcher.Global;
import jie.java.android.boxcatcher.LaikaMenu;

/**
 * Every field and nearly every method here is static, so a loaded value stays shared by all
 * screens until a later loader replaces it or a dispose method releases it.
 */
public class Assets
{
	public static AssetManager manager;

	private static final float ALIEN_EXPLODE_DURATION = 0.1f;
	private static final float ALIEN_FLY_DURATION = 0.1f;
	private static final float CAPTAIN_BORDER_HEIGHT = 0;
	private static final float CAPTAIN_BORDER_WIDTH = 0;
	private static final float CAPTAIN_FRAME_DURATION = 0;
	private static final float PARTICLE_SIZE = 0;
	private static final float PLAYER_BORDER_HEIGHT = 0;
	private static final float PLAYER_BORDER_WIDTH = 0;
	private static final float PLAYER_FRAME_DURATION = 0;
	private static final float ROBOT_FRAME_DURATION = 0;
	private static final float VOLCANO_FRAME_DURATION = 0.1f;

	/**
	 * A loader replaces the atlas field it writes each time it runs, so a field refers to the
	 * atlas from the most recent call of its loader.
	 */
	public static TextureAtlas achievement1Atlas, achievement2Atlas, achievement3Atlas, achievement4Atlas, achievement5Atlas, achievementBackgroundAtlas, backgroundRegion,
	bgDayAtlas, bgNightAtlas, bobslejAtlas, bombAtlas, bounceLineAtlas, buttonsAtlas, currentLoaderAtlas, facebookAtlas, flagiAtlas, flashAtlas, layoutAtlas,
	levelAllPassedAtlas, levelsAtlas, pointsAtlas, promocajaAtlas, przyciskiAtlas, rate2Atlas, scoresAtlas, smartwallAtlas, statsIconAtlas, streetAtlas,
	trenerAtlas, tutorialAtlas, unachievement1Atlas, unachievement2Atlas, unachievement3Atlas, unachievement4Atlas, unachievement5Atlas, upgradePointAtlas,
	vehiclesAtlas, zbioryAtlas;
	private static TextureAtlas atlas, atlas2, achievAtlas, achievementAtlas, achievementsAtlas, achievoffAtlas,
	achievement6Atlas, achievement7Atlas, achievement8Atlas, achievement9Atlas, achievement10Atlas, achievement11Atlas, achievement12Atlas,
	achievement13Atlas, achievement14Atlas, achievement15Atlas, achievement16Atlas, achievement17Atlas, achievement18Atlas, achievement19Atlas,
	achievement20Atlas, achievement21Atlas, achievement22Atlas, achievement23Atlas, achievement24Atlas, achievement25Atlas, achievement26Atlas,
	achievement27Atlas, achievement28Atlas, achievement29Atlas, achievement30Atlas;
	private static TextureAtlas unachievementAtlas,
	unachievement6Atlas, unachievement7Atlas, unachievement8Atlas, unachievement9Atlas, unachievement10Atlas, unachievement11Atlas, unachievement12Atlas,
	unachievement13Atlas, unachievement14Atlas, unachievement15Atlas, unachievement16Atlas, unachievement17Atlas, unachievement18Atlas, unachievement19Atlas,
	unachievement20Atlas, unachievement21Atlas, unachievement22Atlas, unachievement23Atlas, unachievement24Atlas, unachievement25Atlas, unachievement26Atlas,
	unachievement27Atlas, unachievement28Atlas, unachievement29Atlas, unachievement30Atlas;
	private static TextureAtlas ak1Atlas, ak2Atlas, ak3Atlas, ak4Atlas, ak5Atlas, arrowAtlas, arrowLeftAtlas, arrowRightAtlas, asteroidAtlas, backToMenuAtlas,
	banerekArcherAtlas, banerekFireworksAtlas, bannerLucznikAtlas, bazooka0Atlas, bazooka1Atlas, bazooka2Atlas, bazooka3Atlas, bazooka4Atlas, bazooka5Atlas,
	ellerioAtlas, blockAtlas, bowAtlas, bowLineAtlas, bulletAkAtlas, bulletBazookaAtlas, bulletLaserAtlas, busAtlas, buttonAkAtlas, buttonAtlas,
	buttonBazookaAtlas, buttonLaserAtlas, buyBazookaAtlas, buyLaserAtlas, carAtlas, carRevertAtlas, chmura1Atlas, chmura2Atlas, chmura3Atlas, chmura4Atlas,
	comingSoonAtlas, doorAtlas, dotAtlas;
	private static TextureAtlas enemy1Atlas, enemy2Atlas, enemy3Atlas, enemy4Atlas, enemy5Atlas, exitAtlas, failAtlas, fence2Atlas, fence3Atlas, fingerAtlas,
	hAtlas, h1Atlas, h2Atlas, h3Atlas, h4Atlas, h5Atlas, h6Atlas, h7Atlas, h8Atlas, h9Atlas, h10Atlas, heartAtlas, helicopterAtlas, hitsAtlas,
	hp1Atlas, hp2Atlas, hp3Atlas, hp4Atlas, hp5Atlas, infinityAtlas, infinityTloAtlas, instAtlas, introAtlas, joysticAtlas, kratyAtlas;
	private static TextureAtlas laika1Atlas, laika2Atlas, laika3Atlas, laika4Atlas, laikaDeadAtlas, laser0Atlas, laser1Atlas, laser2Atlas, laser3Atlas, laser4Atlas,
	laser5Atlas, levelNotPassedAtlas, levelPassedAtlas, lifespanAtlas, loaderAtlas, loader2Atlas, loaderBackgroundAtlas, menuAtlas, menu1Atlas, menu2Atlas,
	menubackAtlas, menulogoAtlas, moneybagAtlas, monkeyAtlas, moreAtlas, moreCoinsAtlas, morehealthAtlas, newEnemiesAtlas, noAtlas, notEnoughAtlas,
	odznaczeniaAtlas, oilBarrelAtlas, optionsAtlas;
	private static TextureAtlas parterAtlas, pauseAtlas, pausebuttonAtlas, photoradarAtlas, photoradarRevertAtlas, playAgainAtlas, playAtlas, playNewAtlas,
	price0Atlas, price2500Atlas, price5000Atlas, price10000Atlas, price25000Atlas, price75000Atlas, rateAtlas, resumebuttonAtlas, rocketAtlas, rocketsAtlas,
	roofAtlas, rostowskiAtlas, rubleAtlas, scoreloopAtlas, shineEllerioAtlas, shinePlayAtlas, shooterAtlas, sign50Atlas, sign70Atlas, sign90Atlas, slideAtlas,
	sliderAtlas, smallRocketAtlas, spaceAtlas, spaceBgAtlas, sputnikAtlas, starAtlas, starFailedAtlas, startGameAtlas, storeAtlas, storeButtonAtlas,
	street2Atlas, street3Atlas, targetAtlas, targetLevel1Atlas, targetMoveAtlas, time8Atlas, time9Atlas;
	private static TextureAtlas upgradeAtlas, upgradeAkAtlas, upgradeBazookaAtlas, upgradeHpAtlas, upgradeLaserAtlas, vehicles2Atlas, yesAtlas, zabAtlas,
	zbiory2Atlas, zulAtlas;

	/**
	 * Regions are found by name in an atlas. In libGDX, findRegion returns null when the name is
	 * absent, so a field stays null if the chosen atlas file lacks that entry. A region is only
	 * drawable while the atlas it came from has not been disposed.
	 */
	public static AtlasRegion achiev, achievement, achievementBackground, achievements, achievoff, ak1, ak2, ak3, ak4, ak5, arrowLeft, arrowRight,
	asteroid, asteroid1, asteroid2, asteroid3, australiaFlag, backToMenu, background, bazooka0, bazooka1, bazooka2, bazooka3, bazooka4, bazooka5,
	bearTrap, bearTrap2, bearTrap3, ellerio, block, bobslej1, bobslej2, bobslej3, bobslej4, bonus1, bonus2, bonus3, bonusBazooka, bonusLaser,
	brasilFlag, brasilFlag2, bulletAk, bulletBazooka, bulletLaser, bus, button, buttonAk, buttonBazooka, buttonLaser, buyBazooka, buyLaser, bannerLucznik;
	public static AtlasRegion car, car1, car1Shine, car2, car2Shine, carRevert, caravan1, caravan1Shine, chmura1, chmura2, chmura3, chmura4, comingSoon,
	curling, currentLoader, doorClosed, doorHalfClosed, doorLifespan, doorOpened, dot, dym1, dym2, dym3, dym4, dym5, dym6, dym7, exit, facebook, fail,
	fbBadge1, fbBadge2, fbGreen, fbRed, fbSign, fbSign1, fbSmallGreen, fbSmallRed, fbTlo, fence2, fence3, finger, finlandFlag, flash, franceFlag,
	franceFlag2, germanyFlag, germanyFlag2;
	public static AtlasRegion h, h1, h2, h3, h4, h5, h6, h7, h8, h9, h10, heart, helicopter1, helicopter2, helicopter3, helicopter4, helicopter5, helicopter6,
	hits, hp1, hp2, hp3, hp4, hp5, infinity, inst, intro, italyFlag, italyFlag2, japanFlag, joystic, kraty;
	public static AtlasRegion laikaAk1, laikaAk2, laikaAk3, laikaAk4, laikaAk5, laikaAk6, laikaAk7, laikaAk8, laikaAk9, laikaAk10, laikaAk11, laikaAk12,
	laikaBazooka1, laikaBazooka2, laikaBazooka3, laikaBazooka4, laikaBazooka5, laikaBazooka6, laikaBazooka7, laikaBazooka8, laikaBazooka9, laikaBazooka10,
	laikaBazooka11, laikaBazooka12, laikaDead, laikaLaser1, laikaLaser2, laikaLaser3, laikaLaser4, laikaLaser5, laikaLaser6, laikaLaser7, laikaLaser8,
	laikaLaser9, laikaLaser10, laikaLaser11, laikaLaser12;
	public static AtlasRegion laser0, laser1, laser2, laser3, laser4, laser5, levelAllPassed, levelNotPassed, levelPassed, limo1, limo1Shine, loader, loader2,
	loaderBackground, lyzwy1, lyzwy2, lyzwy3, lyzwy4, lyzwy5, lyzwy6, magneto1, magneto2, magneto3, menu, menu1, menu2, menuback, menulogo,
	mis1, mis2, mis3, mis4, moneybag, more, moreCoins, morehealth, motorcycle, motorcyclePolice1, motorcyclePolice2, motorcyclePoliceShine1,
	motorcyclePoliceShine2, motorcycleShine, napis, newEnemyAlien, newEnemyAsteroid, newEnemyRobot, newEnemyRocket, newEnemySmallRocket, newFriendSputnik,
	no, notEnough, oilBarrel, options;
	public static AtlasRegion palec, parter, pause, pausebutton, pazury, photoradar, photoradarRevert, play, playAgain, playNew, police1, police1Shine, police2,
	police2Shine, polishFlag, polishFlag2, poof, price0, price2500, price5000, price10000, price25000, price75000, promocaja, rate, rate2, resumebutton,
	robot1, robot2, robot3, robot4, robot5, robot6, robotLifespan, rocket, rocket1, rocket2, rocket3, rocket4, rocket5, roof, rostowski, ruble,
	russiaFlag, russiaFlag2;
	public static AtlasRegion sanki, scoreloop, scores, shineEllerio, shinePlay, shooter, sign50, sign70, sign90, slide, slider, smallRocket, smallRocket1,
	smallRocket2, smallRocket3, smallRocket4, smallRocket5, smartwall, space, spaceBg, sputnik, sputnik1, sputnik2, sputnik3, startGame, store, street,
	street2, street3, success, target, targetLevel1, targetMove, time1, time2, time3, time4, time5, time6, time7, time8, time9, trener, trenerGreenButton,
	trenerOk, trenerRedButton, trenerStarsButton, trenerWrong, trunk, trunkShine, tutorial, ukFlag, ukFlag2, unachievement, upgrade, upgradeAk,
	upgradeBazooka, upgradeBouncing, upgradeBuyImpulse, upgradeBuyRepairs, upgradeClosing, upgradeDefence, upgradeHarming, upgradeHp, upgradeLaser,
	upgradePointGreen, upgradePointGrey, usaFlag, usaFlag2, vehicles, view30, view50, view70, view90, yes, zab, zul;
	public static AtlasRegion snowBoost, snowBoost2, snowBox, snowBox2, snowBox3, snowBramka, snowCoinBok, snowCoinPrzod, snowCoinTrzyCzwarte,
	snowCoinTrzyCzwarte2, snowDay, snowDziura, snowGreenButton, snowGóry, snowGóry2, snowGóry3, snowKasa, snowKierunek, snowKierunek2, snowKlepsydra,
	snowMagButton, snowMagnes, snowMagnes2, snowMagnes3, snowMeta, snowNight, snowOkulary, snowOlej, snowTime, snowTrasaTlo, snowTrasaZnacznik,
	snowVelocityGreen, snowVelocityRed, snowVelocityTlo, snowVelocityYellow;
	public static AtlasRegion snow_achievments, snow_adds, snow_arrow, snow_arrowLeft, snow_arrowRight, snow_bobsleje_ikona, snow_button_blank,
	snow_curling_ikona, snow_endurance, snow_facebook, snow_google_plus, snow_layout, snow_leaderboard, snow_locked, snow_lyzwy_ikona, snow_mis_ikona,
	snow_more_games, snow_onestar, snow_play, snow_saneczki_ikona, snow_settings, snow_shop, snow_threestar, snow_turning, snow_twostar, snow_velocity,
	snow_zerostar;
	private static AtlasRegion achievement1, achievement2, achievement3, achievement4, achievement5, achievement6, achievement7, achievement8, achievement9,
	achievement10, achievement11, achievement12, achievement13, achievement14, achievement15, achievement16, achievement17, achievement18, achievement19,
	achievement20, achievement21, achievement22, achievement23, achievement24, achievement25, achievement26, achievement27, achievement28, achievement29,
	achievement30;
	private static AtlasRegion unachievement1, unachievement2, unachievement3, unachievement4, unachievement5, unachievement6, unachievement7, unachievement8,
	unachievement9, unachievement10, unachievement11, unachievement12, unachievement13, unachievement14, unachievement15, unachievement16, unachievement17,
	unachievement18, unachievement19, unachievement20, unachievement21, unachievement22, unachievement23, unachievement24, unachievement25, unachievement26,
	unachievement27, unachievement28, unachievement29, unachievement30;
	private static AtlasRegion banerekArcher, banerekFireworks, infinityTlo, odznaczenia, storeButton;

	/**
	 * Of these fonts, only kremlinFont is created in this class, by setKremlinFont.
	 */
	public static BitmapFont textFont, scoreFont, flyupFont, font, kremlinFont, instructionFont;
	public static Texture fade, cloudy, logo1, logo2, logoEllerio;
	private static Texture logo3;
	public static TextureRegion alien1, alien2, alien3, alien4, alien5, alien6, alien7, alien8, alien9, backToGame, bounceIcon, bounceLine, catLeft, catRight,
	closeTimeIcon, defenceIcon, instructions, killImpulseIcon, logoRegion1, logoRegion2, meat, moreApps, nemesis1, nemesis2, nextLevel, playerShot,
	playerWalkingLeft1, playerWalkingLeft2, playerWalkingRight1, playerWalkingRight2, points, pureWhiteTextureRegion, rateIt, repairIcon, repeatLevel,
	robotLeft1, robotLeft2, robotLeft3, robotLeft4, robotRight1, robotRight2, robotRight3, robotRight4, robotScan1, robotScan2, robotScan3, robotScan4,
	robotShot, strengthIcon, tail;
	private static TextureRegion logoRegion3;
	public static Sound achievementSound, bowSound, buttonSound, captainEnterRoomSpeech, electrocutePlayerSound, electrocuteRobotSound, exitRoomAsChickenSpeech,
	extraLifeSound, fireSound, killLastRobotSound, killPlayerSound, killRobotSound, monkeySound, playerShotSound, robotShotSound, soundAk, soundAu,
	soundBazooka, soundCashRegister, soundCoin, soundExplosion, soundHelicopter, soundLaser, soundLiferestore, soundMotor, soundPolice, soundRadar,
	soundSzczek, soundSzybki, soundTrunk, soundWolny, soundsoundReload, spawnPlayerSound, theHumanoidMustNotEscapeSound;
	public static Sound[] chickenTaunts, standardTaunts;
	public static Music snowBobslejSound, snowMenuSound, soundAmbient;
	public static CollisionGeometry playerGeometry, captainGeometry;
	/**
	 * Set by loadPernament to the Polish bundle or the root bundle, depending on the default
	 * locale.
	 */
	public static ResourceBundle rb;
	public static String busUsaText;
	private static String string;
	/**
	 * Display name of the default locale's language, stored by loadPernament. loadStore compares
	 * it with "polski", so it must be set before loadStore runs.
	 */
	private static String language;
	public static List<AtlasRegion> unachievementTextures;
	public static List<AtlasRegion> achievementTextures;
	public static List<AtlasRegion> hpWorldScreen;
	public static List<AtlasRegion> newEnemiesTextures;
	/**
	 * Assigned by loadMenu with Arrays.asList, which gives a fixed-size list: set works, but add
	 * or remove throws UnsupportedOperationException.
	 */
	public static List<String> achievementsString;
	public static List<Integer> achievementsSkipped;
	public static List<Integer> moneyToPassLevel;

	/**
	 * Both are set to 0.3 by setKremlinFont. Only initialScale feeds into the font scale,
	 * multiplied by Global.WIDTH_RATIO.
	 */
	public static float initialScale, initialSmallScale;
	private static float fontScale;
	public static Animation robotDestroyedAnimation, rocketDestroyedAnimation, sputnikDestroyedAnimation, alienDestroyedAnimation;
	public static Animation robotAnimation, rocketAnimation, alienAnimation, sputnikAnimation, nemesisAnimation, robotScanningAnimation;
	public static Animation smallRocketDestroyedAnimation, smallRocketAnimation, asteroidDestroyedAnimation, asteroidAnimation;
	public static Animation doorCloseAnimation, doorOpenAnimation, playerWalkingLeftAnimation, playerWalkingRightAnimation, robotWalkingLeftAnimation, robotWalkingRightAnimation;
	public static float targetWidth, targetHeight, buttonWidth, buttonHeight, robotHeight, statIconWidth, statIconHeight, arrowHeight, arrowWidth;
	public static float robotWidth, playerHeight, playerWidth, targetMoveWidth, targetMoveHeight, bowHeight, bowWidth, bowLineHeight, bowLineWidth;
	public static float particleWidth, particleHeight, introHeight, introWidth, captainHeight, captainWidth, doctorWidth, levelHeight, levelWidth;
	public static float dotWidth, dotHeight, blockWidth, blockHeight, fingerWidth, fingerHeight, doorWidth, doorHeight, lifespanHeight, lifespanWidth;
	/**
	 * load sets both to 24. toWidth and toHeight divide by pixelDensity2, so before load runs they
	 * divide by zero and return Infinity or NaN.
	 */
	public static float pixelDensity, pixelDensity2, pointsWidth, pointsHeight, meatHeight, meatWidth, playHeight, playWidth;
	public static float playerShotHeight, playerShotWidth, robotShotHeight, robotShotWidth, roofHeight, roofWidth, slideHeight, slideWidth;
	public static float normalButtonWidth, normalButtonHeight, volcano1Width, volcano1Height, parterWidth, parterHeight, targetLevel1Width, targetLevel1Height;
	public static float sliderWidth, sliderHeight;
	/**
	 * Read once, when the class is first initialised, so Gdx.graphics must already exist at that
	 * moment. These values do not follow later window resizes.
	 */
	public static float physicalWidth = Gdx.graphics.getWidth();
	public static float physicalHeight = Gdx.graphics.getHeight();
	/**
	 * The coordinate helpers below scale into the same 480 by 320 space using literal numbers, not
	 * these constants, so editing the constants does not change those helpers.
	 */
	public static final float VIRTUAL_WIDTH = 480;
	public static final float VIRTUAL_HEIGHT = 320;
	private static final String FLYUP_FONT = null;
	private static final String FONT = null;
	private static final String SCORE_FONT = null;
	private static final String TEXT_FONT = null;
	/**
	 * disposePernament disposes every atlas in this list and then empties both lists.
	 */
	private static List<TextureAtlas> pernamentList = new ArrayList<TextureAtlas>();
	private static List<AtlasRegion> pernamentRegions = new ArrayList<AtlasRegion>();

	/**
	 * Gdx.app must exist before this runs. After this call the log prints errors only, then load
	 * sets up density and font.
	 */
	public static void create()
	{
		Gdx.app.setLogLevel(Application.LOG_ERROR);
		load();
	}

	/**
	 * Only the characters listed in FONT_CHARACTERS get glyphs in the generated font. Text outside
	 * this set, including other accented letters, has nothing to draw. Global.WIDTH_RATIO must be
	 * set before this runs.
	 */
	public static void setKremlinFont()
	{
		final String FONT_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;,{}\"´`'<>ąćęłńóśźż";
		// 150 world units on a world and viewport that are both the screen size: 150 pixels.
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/fonts/24/fifawelcome1.3.ttf"));
		FreeTypeFontParameter parameter = new FreeTypeFontParameter();
		parameter.characters = FONT_CHARACTERS;
		parameter.size = 150;
		kremlinFont = generator.generateFont(parameter);
		// The font generated above keeps its own glyph textures, so the generator can be released
		// straight away.
		generator.dispose();
		kremlinFont.setColor(Color.BLACK);
		initialScale = 0.3f;
		initialSmallScale = 0.3f;
		// The font is drawn at 150 pixels and then scaled. With WIDTH_RATIO 1 the scale is 0.3, so
		// glyphs show at about 45 pixels; with WIDTH_RATIO 2 the scale is 0.6, so about 90 pixels.
		kremlinFont.getData().setScale(initialScale * Global.WIDTH_RATIO);

	}

	/**
	 * The density of 24 matches the data/textures/24 folder that every loader here reads from. The
	 * font step needs Global.WIDTH_RATIO to be ready.
	 */
	public static void load()
	{
		pixelDensity2 = 24;
		pixelDensity = 24;
		setKremlinFont();
	}

	public static Texture getLogo()
	{
		return logo1;
	}

	public static void setLogo(Texture logo)
	{
		Assets.logo1 = logo;
	}

	/**
	 * Returns a new Texture on each call and keeps no reference to it, so the caller must dispose
	 * it.
	 */
	public static Texture loadTexture(String file)
	{
		return new Texture(Gdx.files.internal(file));
	}

	/**
	 * language must already be set by loadPernament; while it is null, the equals call throws a
	 * NullPointerException. Only the exact display name "polski" selects the rostowski atlas;
	 * every other language gets the obama atlas.
	 */
	public static void loadStore()
	{
		String textureDir = "data/textures/24";
		String rostowskiS;
		if (language.equals("polski"))
		{
			rostowskiS = textureDir + "/rostowski";
		}
		else
		{
			rostowskiS = textureDir + "/obama";
		}
		rostowskiAtlas = new TextureAtlas(Gdx.files.internal(rostowskiS), Gdx.files.internal(textureDir));
		rostowski = rostowskiAtlas.findRegion("Obiekt");
		// Registering the atlas in storeTextures lets disposeShopTextures release it.
		storeTextures.add(rostowskiAtlas);
	}

	public static void loadMenu()
	{
		String textureDir = "data/textures/24";
		String przyciskiS = textureDir + "/przyciski_hd.txt";
		// The size rule used by most loaders: a width below 480 picks the plain file, a width
		// above 480 picks the retina file, and exactly 480 keeps the hd file. For example, width
		// 320 loads przyciski.txt and width 800 loads przyciski_retina.txt.
		if (Global.SCREEN_WIDTH < 480) przyciskiS = textureDir + "/przyciski.txt";
		if (Global.SCREEN_WIDTH > 480) przyciskiS = textureDir + "/przyciski_retina.txt";

		przyciskiAtlas = new TextureAtlas(Gdx.files.internal(przyciskiS), Gdx.files.internal(textureDir));
		snow_google_plus = przyciskiAtlas.findRegion("google_plus");
		snow_onestar = przyciskiAtlas.findRegion("1star-lvl");
		snow_zerostar = przyciskiAtlas.findRegion("zero-star");
		snow_locked = przyciskiAtlas.findRegion("locked-lvl");
		snow_threestar = przyciskiAtlas.findRegion("3star-lvl");
		snow_facebook = przyciskiAtlas.findRegion("facebook");
		snow_twostar = przyciskiAtlas.findRegion("2star-lvl");
		snow_button_blank = przyciskiAtlas.findRegion("button-blank-np-do-back");
		snow_shop = przyciskiAtlas.findRegion("shop");
		snow_lyzwy_ikona = przyciskiAtlas.findRegion("lyzwy-ikona");
		snow_achievments = przyciskiAtlas.findRegion("achievments");
		snow_leaderboard = przyciskiAtlas.findRegion("leaderboard");
		snow_more_games = przyciskiAtlas.findRegion("more-games");
		snow_turning = przyciskiAtlas.findRegion("turning");
		snow_arrowRight = przyciskiAtlas.findRegion("arrow");
		snow_arrowLeft = przyciskiAtlas.findRegion("arrow2");
		// flip toggles the region's mirroring, so flipping the same region twice would undo it.
		// Every call builds a new atlas with new regions, so each call mirrors this region
		// horizontally exactly once.
		snow_arrowLeft.flip(true, false);
		snow_settings = przyciskiAtlas.findRegion("settings");
		snow_endurance = przyciskiAtlas.findRegion("endurance");
		snow_velocity = przyciskiAtlas.findRegion("velocity");
		snow_play = przyciskiAtlas.findRegion("play");
		snow_bobsleje_ikona = przyciskiAtlas.findRegion("bobsleje-ikona");
		snow_curling_ikona = przyciskiAtlas.findRegion("curling-ikona");
		snow_saneczki_ikona = przyciskiAtlas.findRegion("saneczki-ikona");
		snow_mis_ikona = przyciskiAtlas.findRegion("mis-ikona");
		snow_adds = przyciskiAtlas.findRegion("ads");

		String layoutS = textureDir + "/layout_bg_hd.txt";
		if (Global.SCREEN_WIDTH < 480) layoutS = textureDir + "/layout_bg.txt";
		if (Global.SCREEN_WIDTH > 480) layoutS = textureDir + "/layout_bg_retina.txt";

		layoutS = textureDir + "/layout_bg";
		layoutAtlas = new TextureAtlas(Gdx.files.internal(layoutS), Gdx.files.internal(textureDir));

		snow_layout = layoutAtlas.findRegion("Obiekt");
		// No loader sets the regions the highscores page (Highscores) and the exit layer draw on
		// the menu with; they take the menu's wallpaper, right arrow and blank button.
		achievementBackground = snow_layout;
		arrowRight = snow_arrowRight;
		pausebutton = snow_button_blank;
		// Both menu atlases go into menuTextures so that disposeStoreTextures releases them
		// together.
		menuTextures.add(layoutAtlas);
		menuTextures.add(przyciskiAtlas);

		// The fifteen labels "1" to "15" are in a fixed-size list (see the field).
		achievementsString = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15");

		String soundDir = "data/sounds/";
		// Each call opens a new streamed Music. disposeStoreTextures is where this class disposes
		// it.
		snowMenuSound = Gdx.audio.newMusic(Gdx.files.internal(soundDir + "wesola.ogg"));

		System.out.print("cos");
	}

	/**
	 * Picks the fb, fb-hd or fb-retina file by screen width. The atlas is kept out of every list,
	 * so disposeFacebook is the only place it is released.
	 */
	public static void loadFacebook()
	{
		String textureDir = "data/textures/24";
		String menuS = textureDir + "/fb-hd";
		if (Global.SCREEN_WIDTH < 480) menuS = textureDir + "/fb";
		if (Global.SCREEN_WIDTH > 480) menuS = textureDir + "/fb-retina";

		facebookAtlas = new TextureAtlas(Gdx.files.internal(menuS), Gdx.files.internal(textureDir));
		fbBadge1 = facebookAtlas.findRegion("fb-badge-1");
		fbBadge2 = facebookAtlas.findRegion("fb-badge-2");
		fbSign = facebookAtlas.findRegion("fb-sign");
		fbRed = facebookAtlas.findRegion("fb-red");
		fbGreen = facebookAtlas.findRegion("fb-green");
		fbSmallGreen = facebookAtlas.findRegion("fb-small-green");
		fbSmallRed = facebookAtlas.findRegion("fb-small-red");
		fbTlo = facebookAtlas.findRegion("fb-tlo");

	}

	/**
	 * Uses the same width rule as the other loaders. Like the facebook atlas, it is kept out of
	 * every list and released only by disposeSmartwall.
	 */
	public static void loadSmartwall()
	{
		String textureDir = "data/textures/24";
		String menuS = textureDir + "/smartwall-hd";
		if (Global.SCREEN_WIDTH < 480) menuS = textureDir + "/smartwall";
		if (Global.SCREEN_WIDTH > 480) menuS = textureDir + "/smartwall-retina";

		smartwallAtlas = new TextureAtlas(Gdx.files.internal(menuS), Gdx.files.internal(textureDir));
		smartwall = smartwallAtlas.findRegion("Obiekt");

	}

	/**
	 * smartwallAtlas starts as null, so calling this before loadSmartwall throws a
	 * NullPointerException.
	 */
	public static void disposeSmartwall()
	{
		smartwallAtlas.dispose();
	}

	public static void disposeFacebook()
	{
		facebookAtlas.dispose();

	}

	/**
	 * Adds to worldScreenTextures, which is null until loadZul creates it. loadZul must run first,
	 * or the first add throws a NullPointerException. Every atlas loaded here is appended to that
	 * list so disposeWorldScreen can release it.
	 */
	public static void loadFeedCat()
	{
		String textureDir = "data/textures/24";
		String resumeS = textureDir + "/resume";
		resumebuttonAtlas = new TextureAtlas(Gdx.files.internal(resumeS), Gdx.files.internal(textureDir));
		resumebutton = resumebuttonAtlas.findRegion("Obiekt");
		worldScreenTextures.add(resumebuttonAtlas);
		String joystic320 = textureDir + "/joystic";
		String shooter320 = textureDir + "/shooter";
		String asteroid320 = textureDir + "/asteroid";
		String sputnik320 = textureDir + "/sputnik";
		String rocket320 = textureDir + "/rocket";
		String smallRocket320 = textureDir + "/smallRocket";
		String beczka320 = textureDir + "/oilBarrel";
		String buttonAk320 = textureDir + "/button-ak";
		String buttonLaser320 = textureDir + "/button-laser";
		String buttonBazooka320 = textureDir + "/button-bazooka";
		String bulletAk320 = textureDir + "/bullet";
		String bulletLaser320 = textureDir + "/laser";
		String bulletBazooka320 = textureDir + "/bazooka";
		String laika1320 = textureDir + "/1-4-160";
		String laika2320 = textureDir + "/2-4-160";
		String laika3320 = textureDir + "/3-4-160";
		String laika4320 = textureDir + "/4-4-160";
		String rockets320 = textureDir + "/rockets";
		String enemy1320 = textureDir + "/1-160";
		String enemy2320 = textureDir + "/2-160";
		String enemy3320 = textureDir + "/3-160";
		String enemy4320 = textureDir + "/4-160";
		String enemy5320 = textureDir + "/4-240";

		// These atlases are read from fixed file names; unlike the other loaders, no screen-width
		// variant is chosen here.
		joysticAtlas = new TextureAtlas(Gdx.files.internal(joystic320), Gdx.files.internal(textureDir));
		shooterAtlas = new TextureAtlas(Gdx.files.internal(shooter320), Gdx.files.internal(textureDir));
		worldScreenTextures.add(joysticAtlas);
		worldScreenTextures.add(shooterAtlas);

		buttonAkAtlas = new TextureAtlas(Gdx.files.internal(buttonAk320), Gdx.files.internal(textureDir));
		buttonBazookaAtlas = new TextureAtlas(Gdx.files.internal(buttonBazooka320), Gdx.files.internal(textureDir));
		buttonLaserAtlas = new TextureAtlas(Gdx.files.internal(buttonLaser320), Gdx.files.internal(textureDir));
		bulletAkAtlas = new TextureAtlas(Gdx.files.internal(bulletAk320), Gdx.files.internal(textureDir));
		bulletBazookaAtlas = new TextureAtlas(Gdx.files.internal(bulletBazooka320), Gdx.files.internal(textureDir));
		bulletLaserAtlas = new TextureAtlas(Gdx.files.internal(bulletLaser320), Gdx.files.internal(textureDir));
		worldScreenTextures.add(buttonAkAtlas);
		worldScreenTextures.add(buttonBazookaAtlas);
		worldScreenTextures.add(buttonLaserAtlas);
		worldScreenTextures.add(bulletAkAtlas);
		worldScreenTextures.add(bulletBazookaAtlas);
		worldScreenTextures.add(bulletLaserAtlas);

		joystic = joysticAtlas.findRegion("Obiekt");
		shooter = shooterAtlas.findRegion("Obiekt");

		buttonAk = buttonAkAtlas.findRegion("Obiekt");
		buttonBazooka = buttonBazookaAtlas.findRegion("Obiekt");
		buttonLaser = buttonLaserAtlas.findRegion("Obiekt");
		// The bonus icons are the second region, "Obiekt2", in the bazooka and laser button
		// atlases, so they share those textures.
		bonusBazooka = buttonBazookaAtlas.findRegion("Obiekt2");
		bonusLaser = buttonLaserAtlas.findRegion("Obiekt2");
		bulletAk = bulletAkAtlas.findRegion("Obiekt");

		bulletBazooka = bulletBazookaAtlas.findRegion("Obiekt");
		bulletLaser = bulletLaserAtlas.findRegion("Obiekt");

		laika1Atlas = new TextureAtlas(Gdx.files.internal(laika1320), Gdx.files.internal(textureDir));
		laika2Atlas = new TextureAtlas(Gdx.files.internal(laika2320), Gdx.files.internal(textureDir));
		laika3Atlas = new TextureAtlas(Gdx.files.internal(laika3320), Gdx.files.internal(textureDir));
		laika4Atlas = new TextureAtlas(Gdx.files.internal(laika4320), Gdx.files.internal(textureDir));
		worldScreenTextures.add(laika1Atlas);
		worldScreenTextures.add(laika2Atlas);
		worldScreenTextures.add(laika3Atlas);
		worldScreenTextures.add(laika4Atlas);

		rocketsAtlas = new TextureAtlas(Gdx.files.internal(rockets320), Gdx.files.internal(textureDir));
		enemy1Atlas = new TextureAtlas(Gdx.files.internal(enemy1320), Gdx.files.internal(textureDir));
		enemy2Atlas = new TextureAtlas(Gdx.files.internal(enemy2320), Gdx.files.internal(textureDir));
		enemy3Atlas = new TextureAtlas(Gdx.files.internal(enemy3320), Gdx.files.internal(textureDir));
		enemy4Atlas = new TextureAtlas(Gdx.files.internal(enemy4320), Gdx.files.internal(textureDir));
		enemy5Atlas = new TextureAtlas(Gdx.files.internal(enemy5320), Gdx.files.internal(textureDir));

		worldScreenTextures.add(rocketsAtlas);
		worldScreenTextures.add(enemy1Atlas);
		worldScreenTextures.add(enemy2Atlas);
		worldScreenTextures.add(enemy3Atlas);
		worldScreenTextures.add(enemy4Atlas);
		worldScreenTextures.add(enemy5Atlas);
		// Each weapon has twelve frames spread over the four laika atlases. The ak frames are
		// Laika1–6 from the first two atlases. The bazooka frames are Laika7–9 from the first two
		// and Laika1–3 from the last two. The laser frames are Laika4–9 from the last two.
		laikaAk1 = laika1Atlas.findRegion("Laika1");
		laikaAk2 = laika1Atlas.findRegion("Laika2");
		laikaAk3 = laika1Atlas.findRegion("Laika3");
		laikaAk4 = laika1Atlas.findRegion("Laika4");
		laikaAk5 = laika1Atlas.findRegion("Laika5");
		laikaAk6 = laika1Atlas.findRegion("Laika6");
		laikaAk7 = laika2Atlas.findRegion("Laika1");
		laikaAk8 = laika2Atlas.findRegion("Laika2");
		laikaAk9 = laika2Atlas.findRegion("Laika3");
		laikaAk10 = laika2Atlas.findRegion("Laika4");
		laikaAk11 = laika2Atlas.findRegion("Laika5");
		laikaAk12 = laika2Atlas.findRegion("Laika6");

		laikaBazooka1 = laika1Atlas.findRegion("Laika7");
		laikaBazooka2 = laika1Atlas.findRegion("Laika8");
		laikaBazooka3 = laika1Atlas.findRegion("Laika9");
		laikaBazooka4 = laika2Atlas.findRegion("Laika7");
		laikaBazooka5 = laika2Atlas.findRegion("Laika8");
		laikaBazooka6 = laika2Atlas.findRegion("Laika9");
		laikaBazooka7 = laika3Atlas.findRegion("Laika1");
		laikaBazooka8 = laika3Atlas.findRegion("Laika2");
		laikaBazooka9 = laika3Atlas.findRegion("Laika3");
		laikaBazooka10 = laika4Atlas.findRegion("Laika1");
		laikaBazooka11 = laika4Atlas.findRegion("Laika2");
		laikaBazooka12 = laika4Atlas.findRegion("Laika3");

		laikaLaser1 = laika3Atlas.findRegion("Laika4");
		laikaLaser2 = laika3Atlas.findRegion("Laika5");
		laikaLaser3 = laika3Atlas.findRegion("Laika6");
		laikaLaser4 = laika3Atlas.findRegion("Laika7");
		laikaLaser5 = laika3Atlas.findRegion("Laika8");
		laikaLaser6 = laika3Atlas.findRegion("Laika9");
		laikaLaser7 = laika4Atlas.findRegion("Laika4");
		laikaLaser8 = laika4Atlas.findRegion("Laika5");
		laikaLaser9 = laika4Atlas.findRegion("Laika6");
		laikaLaser10 = laika4Atlas.findRegion("Laika7");
		laikaLaser11 = laika4Atlas.findRegion("Laika8");
		laikaLaser12 = laika4Atlas.findRegion("Laika9");

		// The enemy regions are mixed across atlases. Sputniks and the first three aliens and
		// robots come from enemy1. The fourth alien, robots 4–6 and the asteroids come from
		// enemy2. The magneto frames come from enemy3.
		sputnik1 = enemy1Atlas.findRegion("Sputnik1");
		sputnik2 = enemy1Atlas.findRegion("Sputnik2");
		sputnik3 = enemy1Atlas.findRegion("Sputnik3");
		alien1 = enemy1Atlas.findRegion("Alien1");
		alien2 = enemy1Atlas.findRegion("Alien2");
		alien3 = enemy1Atlas.findRegion("Alien3");
		alien4 = enemy2Atlas.findRegion("Alien4");

		robot1 = enemy1Atlas.findRegion("Robot1");
		robot2 = enemy1Atlas.findRegion("Robot2");
		robot3 = enemy1Atlas.findRegion("Robot3");
		robot4 = enemy2Atlas.findRegion("Robot4");
		robot5 = enemy2Atlas.findRegion("Robot5");
		robot6 = enemy2Atlas.findRegion("Robot6");

		asteroid1 = enemy2Atlas.findRegion("Asteroid1");
		asteroid2 = enemy2Atlas.findRegion("Asteroid2");
		asteroid3 = enemy2Atlas.findRegion("Asteroid3");

		magneto1 = enemy3Atlas.findRegion("Magneto1");
		magneto2 = enemy3Atlas.findRegion("Magneto2");
		magneto3 = enemy3Atlas.findRegion("Magneto3");

		rocket1 = rocketsAtlas.findRegion("Rocket1");
		rocket2 = rocketsAtlas.findRegion("Rocket2");
		rocket3 = rocketsAtlas.findRegion("Rocket3");
		rocket4 = rocketsAtlas.findRegion("Rocket4");
		rocket5 = rocketsAtlas.findRegion("Rocket5");

		smallRocket1 = rocketsAtlas.findRegion("SmallRocket1");
		smallRocket2 = rocketsAtlas.findRegion("SmallRocket2");
		smallRocket3 = rocketsAtlas.findRegion("SmallRocket3");
		smallRocket4 = rocketsAtlas.findRegion("SmallRocket4");
		smallRocket5 = rocketsAtlas.findRegion("SmallRocket5");

		// poof is the final frame that createAnimations appends to every destroyed animation it
		// builds.
		poof = enemy4Atlas.findRegion("Poof");

		String laikaDead320 = textureDir + "/laikadead";
		laikaDeadAtlas = new TextureAtlas(Gdx.files.internal(laikaDead320), Gdx.files.internal(textureDir));
		laikaDead = laikaDeadAtlas.findRegion("Obiekt");
		worldScreenTextures.add(laikaDeadAtlas);

		String playAgain320 = textureDir + "/playAgain";
		playAgainAtlas = new TextureAtlas(Gdx.files.internal(playAgain320), Gdx.files.internal(textureDir));
		playAgain = playAgainAtlas.findRegion("Obiekt");
		worldScreenTextures.add(playAgainAtlas);

		// This must come after the region lookups above, because the animations capture whatever
		// region objects the fields hold at this moment.
		createAnimations();

	}

	/**
	 * Begins a new world-screen load: it sets up the shared list and level money that the later
	 * world-screen loaders rely on.
	 */
	public static void loadZul()
	{
		// A fixed-size list of five equal amounts. It replaces whatever levelMoney held before.
		levelMoney = Arrays.asList(1000, 1000, 1000, 1000, 1000);

		String textureDir = "data/textures/24";
		// This replaces the previous list, so disposeWorldScreen only reaches the atlases loaded
		// after this point.
		worldScreenTextures = new ArrayList<TextureAtlas>();

		String spritesS = textureDir + "/soczi-hd.txt";
		if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/soczi.txt";
		if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/soczi-retina.txt";

		zbioryAtlas = new TextureAtlas(Gdx.files.internal(spritesS), Gdx.files.internal(textureDir));
		snowGóry = zbioryAtlas.findRegion("skaly");
		snowGóry2 = zbioryAtlas.findRegion("skaly-2");
		snowGóry3 = zbioryAtlas.findRegion("skaly-3");
		snowBramka = zbioryAtlas.findRegion("checkpoint");
		snowCoinPrzod = zbioryAtlas.findRegion("coin-przod");
		snowCoinBok = zbioryAtlas.findRegion("coin-bok");
		snowCoinTrzyCzwarte = zbioryAtlas.findRegion("coin-trzyczwarte");
		snowCoinTrzyCzwarte2 = zbioryAtlas.findRegion("coin-trzyczwarte2");
		// The second three-quarter coin is the same art mirrored vertically. It comes from a new
		// atlas on each call, so it is flipped once.
		snowCoinTrzyCzwarte2.flip(false, true);

		snowDziura = zbioryAtlas.findRegion("dziura");
		snowOlej = zbioryAtlas.findRegion("olej");
		snowBoost = zbioryAtlas.findRegion("velocityboost1");
		snowBoost2 = zbioryAtlas.findRegion("velocityboost2");
		bearTrap = zbioryAtlas.findRegion("beartrap");
		bearTrap2 = zbioryAtlas.findRegion("beartrap-2");
		bearTrap3 = zbioryAtlas.findRegion("beartrap-3");

		snowBox = zbioryAtlas.findRegion("box");
		snowBox2 = zbioryAtlas.findRegion("box-2");
		snowBox3 = zbioryAtlas.findRegion("box-3");

		snowMagnes = zbioryAtlas.findRegion("magnes");
		snowMagnes2 = zbioryAtlas.findRegion("magnes-2");
		snowMagnes3 = zbioryAtlas.findRegion("magnes-3");

		snowKlepsydra = zbioryAtlas.findRegion("hourglass");

		dym1 = zbioryAtlas.findRegion("dym-1");
		dym2 = zbioryAtlas.findRegion("dym-2");
		dym3 = zbioryAtlas.findRegion("dym-3");
		dym4 = zbioryAtlas.findRegion("dym-4");
		dym5 = zbioryAtlas.findRegion("dym-5");
		dym6 = zbioryAtlas.findRegion("dym-6");
		dym7 = zbioryAtlas.findRegion("dym-7");

		snowMeta = zbioryAtlas.findRegion("meta");
		snowDay = zbioryAtlas.findRegion("bg-day");
		snowNight = zbioryAtlas.findRegion("bg-night");

		// Only zbioryAtlas joins the list at this stage.
		worldScreenTextures.add(zbioryAtlas);

		// HOUR_OF_DAY runs from 0 to 23 on the device's local clock.
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY); // gets hour

		// day background between 6 and 19 o'clock, night background otherwise
		if (hour <= 19 && hour >= 6)
		{
			// Both bounds are inclusive: hour 6 (06:00) through hour 19 (up to 19:59) load the day
			// files, while hour 20 or hour 5 loads the night files.
			spritesS = textureDir + "/bgday-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/bgday.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/bgday-retina.txt";
		}
		else
		{
			spritesS = textureDir + "/bgnight-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/bgnight.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/bgnight-retina.txt";
		}

		// Despite its name, bgDayAtlas holds the night atlas when the hour falls outside 6 to 19.
		// The regions below are read from whichever atlas was chosen.
		bgDayAtlas = new TextureAtlas(Gdx.files.internal(spritesS), Gdx.files.internal(textureDir));
		snowKasa = bgDayAtlas.findRegion("kasa");
		snowKierunek = bgDayAtlas.findRegion("przycisk-kierunku");
		snowKierunek2 = bgDayAtlas.findRegion("przycisk-kierunku2");
		snowKierunek2.flip(false, true);
		snowMagButton = bgDayAtlas.findRegion("mag-button");
		snowGreenButton = bgDayAtlas.findRegion("green-button");
		snowTime = bgDayAtlas.findRegion("time");
		snowTrasaTlo = bgDayAtlas.findRegion("trasa-tlo");
		snowVelocityTlo = bgDayAtlas.findRegion("velocity-tlo");
		snowVelocityRed = bgDayAtlas.findRegion("velocity-red");
		snowVelocityGreen = bgDayAtlas.findRegion("velocity-green");
		snowVelocityYellow = bgDayAtlas.findRegion("velocity-yellow");
		snowTrasaZnacznik = bgDayAtlas.findRegion("trasa-znacznik");
		// This second assignment replaces the "bg-day" region taken from zbioryAtlas above. After
		// loadZul, snowDay, and so loadAndGetStreet(0), gives this atlas's "bg-main".
		snowDay = bgDayAtlas.findRegion("bg-main");

		String soundDir = "data/sounds/";

		// disposeWorldScreen releases this Music object.
		snowBobslejSound = Gdx.audio.newMusic(Gdx.files.internal(soundDir + "bobslej.mp3"));
	}

	/**
	 * Each of the three listed upgrades sets the same region. Any other value leaves
	 * Assets.upgrade unchanged. A null upgrade throws a NullPointerException at the first equals
	 * call.
	 */
	public static void chooseUpgrade(LaikaMenu.Upgrades upgrade)
	{
		if (upgrade.equals(LaikaMenu.Upgrades.ACCELEROMETER))
			Assets.upgrade = levelAllPassed;
		if (upgrade.equals(LaikaMenu.Upgrades.STAMINA))
			Assets.upgrade = levelAllPassed;
		if (upgrade.equals(LaikaMenu.Upgrades.TURNING))
			Assets.upgrade = levelAllPassed;
	}

	/**
	 * Each of the eleven Bobsleje constants has its own branch, so for any non-null value spritesS
	 * ends up holding a real file path. A null argument throws a NullPointerException at the first
	 * equals call. Inside each branch the file is picked by the usual screen-width rule.
	 */
	public static void chooseBobsleje(Bobsleje bobslej)
	{
		String spritesS = "";
		String textureDir = "data/textures/24";
		if (bobslej.equals(Bobsleje.USA))
		{
			spritesS = textureDir + "/usa-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/usa.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/usa-retina.txt";
		}

		if (bobslej.equals(Bobsleje.POLSKA))
		{
			spritesS = textureDir + "/pol-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/pol.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/pol-retina.txt";
		}

		if (bobslej.equals(Bobsleje.FRANCJA))
		{
			spritesS = textureDir + "/france-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/france.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/france-retina.txt";
		}
		if (bobslej.equals(Bobsleje.RASIJA))
		{
			spritesS = textureDir + "/rosja-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/rosja.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/rosja-retina.txt";
		}
		if (bobslej.equals(Bobsleje.SZWABEN))
		{
			spritesS = textureDir + "/gnoje-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/gnoje.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/gnoje-retina.txt";
		}
		if (bobslej.equals(Bobsleje.WŁOCHY))
		{
			spritesS = textureDir + "/italy-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/italy.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/italy-retina.txt";
		}
		if (bobslej.equals(Bobsleje.UK))
		{
			spritesS = textureDir + "/uk-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/uk.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/uk-retina.txt";
		}
		if (bobslej.equals(Bobsleje.BRAZYLIA))
		{
			spritesS = textureDir + "/brazil-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/brazil.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/brazil-retina.txt";
		}
		if (bobslej.equals(Bobsleje.JAPAN))
		{
			spritesS = textureDir + "/japan-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/japan.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/japan-retina.txt";
		}
		if (bobslej.equals(Bobsleje.AUSTRALIA))
		{
			spritesS = textureDir + "/australia-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/australia.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/australia-retina.txt";
		}
		if (bobslej.equals(Bobsleje.FINLAND))
		{
			spritesS = textureDir + "/finland-hd.txt";
			if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/finland.txt";
			if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/finland-retina.txt";
		}

		// All fields below are read from the same chosen atlas. A name missing from that country's
		// file leaves its field null.
		bobslejAtlas = new TextureAtlas(Gdx.files.internal(spritesS), Gdx.files.internal(textureDir));
		bobslej1 = bobslejAtlas.findRegion("bob-1");
		bobslej2 = bobslejAtlas.findRegion("bob-2");
		bobslej3 = bobslejAtlas.findRegion("bob-3");
		bobslej4 = bobslejAtlas.findRegion("bob-4");

		lyzwy1 = bobslejAtlas.findRegion("lyzwy-1");
		lyzwy2 = bobslejAtlas.findRegion("lyzwy-2");
		lyzwy3 = bobslejAtlas.findRegion("lyzwy-3");
		lyzwy4 = bobslejAtlas.findRegion("lyzwy-4");
		lyzwy5 = bobslejAtlas.findRegion("lyzwy-5");
		lyzwy6 = bobslejAtlas.findRegion("lyzwy-6");

		sanki = bobslejAtlas.findRegion("sanki");
		curling = bobslejAtlas.findRegion("curling");

		mis1 = bobslejAtlas.findRegion("mis1");
		mis2 = bobslejAtlas.findRegion("mis2");
		mis3 = bobslejAtlas.findRegion("mis3");
		mis4 = bobslejAtlas.findRegion("mis4");
		pazury = bobslejAtlas.findRegion("pazury");
		palec = bobslejAtlas.findRegion("finger");

	}

	/**
	 * chooseBobsleje matches these constants one by one. A new constant needs its own branch
	 * there, or spritesS stays empty and the atlas load fails.
	 */
	public enum Bobsleje
	{
		USA, JAPAN, AUSTRALIA, FINLAND, SZWABEN, UK, WŁOCHY, FRANCJA, RASIJA, POLSKA, BRAZYLIA, ;
	}

	/**
	 * Ten regions come from the single "sprite" atlas: six helicopter frames, then the limo and
	 * the caravan, each with its shine variant.
	 */
	public static void loadHelicopter()
	{
		String textureDir = "data/textures/24";
		String vehicles320 = textureDir + "/sprite";

		helicopterAtlas = new TextureAtlas(Gdx.files.internal(vehicles320), Gdx.files.internal(textureDir));
		helicopter1 = helicopterAtlas.findRegion("Obiekt");
		helicopter2 = helicopterAtlas.findRegion("Obiekt2");
		helicopter3 = helicopterAtlas.findRegion("Obiekt3");
		helicopter4 = helicopterAtlas.findRegion("Obiekt4");
		helicopter5 = helicopterAtlas.findRegion("Obiekt5");
		helicopter6 = helicopterAtlas.findRegion("Obiekt6");
		limo1 = helicopterAtlas.findRegion("Obiekt7");
		limo1Shine = helicopterAtlas.findRegion("Obiekt8");
		caravan1 = helicopterAtlas.findRegion("Obiekt9");
		caravan1Shine = helicopterAtlas.findRegion("Obiekt10");

		String soundDir = "data/sounds/";

		// A Sound is fully loaded into memory, unlike the streamed Music used for menu and run
		// tracks.
		soundHelicopter = Gdx.audio.newSound(Gdx.files.internal(soundDir + "helikopter12.ogg"));

	}

	public static void disposeHelicopter()
	{
		helicopterAtlas.dispose();
	}

	public static void addRegion(TextureAtlas ta, AtlasRegion ar, String dir, String textureDir)
	{
		ta = new TextureAtlas(Gdx.files.internal(dir), Gdx.files.internal(textureDir));
		ar = ta.findRegion("Obiekt");
		worldScreenTextures.add(ta);
	}

	public void disposeZul()
	{
	}

	/**
	 * Disposes the menu atlases, not the store ones: everything that loadMenu and
	 * loadAndGetInfinity put in menuTextures. The list is cleared only after its contents are
	 * disposed, because clearing first would drop the references needed to dispose them. After
	 * this, regions from these atlases, including the snow_ menu fields, must not be drawn.
	 */
	public static void disposeStoreTextures()
	{
		for (TextureAtlas textureAtlas : menuTextures)
			textureAtlas.dispose();

		for (AtlasRegion region : menuRegions)
		{
		}

		menuTextures.clear();

		// snowMenuSound comes from loadMenu, so this throws a NullPointerException if loadMenu has
		// not run.
		snowMenuSound.dispose();
	}

	/**
	 * Releases the atlases that loadStore registered, then empties the list so a later loadStore
	 * starts fresh.
	 */
	public static void disposeShopTextures()
	{
		for (TextureAtlas textureAtlas : storeTextures)
			textureAtlas.dispose();

		storeTextures.clear();
	}

	public static List<TextureAtlas> menuTextures = new ArrayList<TextureAtlas>();
	public static List<AtlasRegion> menuRegions = new ArrayList<AtlasRegion>();

	public static List<TextureAtlas> storeTextures = new ArrayList<TextureAtlas>();

	/**
	 * loadZul replaces this list with a fixed-size one.
	 */
	public static List<Integer> levelMoney = new ArrayList<Integer>();
	public static void loadStoreTextures()
	{

	}

	/**
	 * Uses the same width rule as the other loaders. It also points currentLoader and
	 * currentLoaderAtlas at the new loader, so code reading those fields sees the latest one.
	 */
	public static AtlasRegion loadAndGetLoader()
	{
		String textureDir = "data/textures/24";
		String spritesS = textureDir + "/loader_hd.txt";
		if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/loader.txt";
		if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/loader_retina.txt";

		loaderAtlas = new TextureAtlas(Gdx.files.internal(spritesS), Gdx.files.internal(textureDir));
		loader = loaderAtlas.findRegion("Obiekt");
		currentLoader = loader;
		currentLoaderAtlas = loaderAtlas;
		return loader;
	}

	/**
	 * Most countries have two flag regions, but japan, australia and finland have only one each.
	 */
	public static void loadFlags()
	{
		String textureDir = "data/textures/24";

		String spritesS = textureDir + "/flagi-hd.txt";
		if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/flagi.txt";
		if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/flagi-retina.txt";

		flagiAtlas = new TextureAtlas(Gdx.files.internal(spritesS), Gdx.files.internal(textureDir));
		germanyFlag = flagiAtlas.findRegion("niemcy");
		germanyFlag2 = flagiAtlas.findRegion("niemcy2");
		polishFlag = flagiAtlas.findRegion("polska");
		polishFlag2 = flagiAtlas.findRegion("polska2");
		franceFlag = flagiAtlas.findRegion("france");
		franceFlag2 = flagiAtlas.findRegion("france2");
		usaFlag = flagiAtlas.findRegion("usa");
		usaFlag2 = flagiAtlas.findRegion("usa2");
		russiaFlag = flagiAtlas.findRegion("rosja");
		russiaFlag2 = flagiAtlas.findRegion("rosja2");
		ukFlag = flagiAtlas.findRegion("uk");
		ukFlag2 = flagiAtlas.findRegion("uk2");
		italyFlag = flagiAtlas.findRegion("wlochy");
		italyFlag2 = flagiAtlas.findRegion("wlochy2");
		brasilFlag = flagiAtlas.findRegion("brasil");
		brasilFlag2 = flagiAtlas.findRegion("brasil2");
		japanFlag = flagiAtlas.findRegion("japan");
		australiaFlag = flagiAtlas.findRegion("australia");
		finlandFlag = flagiAtlas.findRegion("finland");

	}

	public static TextureAtlas schoolChildsAtlas;
	public static AtlasRegion schoolGirl, schoolBoy;
	public static TextureAtlas parashooterAtlas;
	/**
	 * One width-dependent atlas supplies the trener picture and its five button and feedback
	 * regions.
	 */
	public static void loadTrener()
	{
		String textureDir = "data/textures/24";

		String spritesS = textureDir + "/trener-hd.txt";
		if (Global.SCREEN_WIDTH < 480) spritesS = textureDir + "/trener.txt";
		if (Global.SCREEN_WIDTH > 480) spritesS = textureDir + "/trener-retina.txt";

		trenerAtlas = new TextureAtlas(Gdx.files.internal(spritesS), Gdx.files.internal(textureDir));
		trener = trenerAtlas.findRegion("Obiekt");
		trenerOk = trenerAtlas.findRegion("Ok");
		trenerWrong = trenerAtlas.findRegion("Wrong");

		trenerGreenButton = trenerAtlas.findRegion("GreenButton");
		trenerRedButton = trenerAtlas.findRegion("RedButton");
		trenerStarsButton = trenerAtlas.findRegion("Stars");

	}

	/**
	 * nr values 1 to 7 pick tut_1 to tut_7. Any other value, including 0, negative numbers and 9,
	 * falls through to tut_8. Every call loads a new atlas into tutorialAtlas.
	 */
	public static AtlasRegion loadAndGetTutorial(int nr)
	{
		String textureDir = "data/textures/24";
		String tut320;

		if (nr == 1) tut320 = textureDir + "/tut_1";
		else if (nr == 2) tut320 = textureDir + "/tut_2";
		else if (nr == 3) tut320 = textureDir + "/tut_3";
		else if (nr == 4) tut320 = textureDir + "/tut_4";
		else if (nr == 5) tut320 = textureDir + "/tut_5";
		else if (nr == 6) tut320 = textureDir + "/tut_6";
		else if (nr == 7) tut320 = textureDir + "/tut_7";
		else tut320 = textureDir + "/tut_8";

		tutorialAtlas = new TextureAtlas(Gdx.files.internal(tut320), Gdx.files.internal(textureDir));

		tutorial = tutorialAtlas.findRegion("Obiekt");

		return tutorial;
	}

	/**
	 * Nothing is loaded here: 0 returns snowDay and any other number returns snowNight, both set
	 * by loadZul. Before loadZul, both are null.
	 */
	public static AtlasRegion loadAndGetStreet(int nr)
	{
		if (nr == 0)
			return snowDay;
		else
			return snowNight;
	}

	/**
	 * 0 selects the infinityLocked atlas; any other value selects infinity. The atlas and region
	 * join the menu lists, so disposeStoreTextures releases them.
	 */
	public static AtlasRegion loadAndGetInfinity(int nr)
	{
		String textureDir = "data/textures/24";
		String infinity320;

		if (nr == 0)
			infinity320 = textureDir + "/infinityLocked";
		else
			infinity320 = textureDir + "/infinity";

		infinityAtlas = new TextureAtlas(Gdx.files.internal(infinity320), Gdx.files.internal(textureDir));

		infinity = infinityAtlas.findRegion("Obiekt");
		menuTextures.add(infinityAtlas);
		menuRegions.add(infinity);

		return infinity;
	}

	/**
	 * Loads two atlases, infinity_tlo and highscores, and adds both to worldScreenTextures, so
	 * loadZul must have run first. It returns the background region and sets scores as a side
	 * effect.
	 */
	public static AtlasRegion loadAndGetInfinityTlo()
	{
		String textureDir = "data/textures/24";
		String tut320;

		tut320 = textureDir + "/infinity_tlo";

		infinityTloAtlas = new TextureAtlas(Gdx.files.internal(tut320), Gdx.files.internal(textureDir));

		infinityTlo = infinityTloAtlas.findRegion("Obiekt");
		worldScreenTextures.add(infinityTloAtlas);

		tut320 = textureDir + "/highscores";

		scoresAtlas = new TextureAtlas(Gdx.files.internal(tut320), Gdx.files.internal(textureDir));

		scores = scoresAtlas.findRegion("Obiekt");
		worldScreenTextures.add(scoresAtlas);

		return infinityTlo;
	}

	public static AtlasRegion star, starFailed;
	/**
	 * Both star regions come from one atlas, which goes into worldScreenTextures, so this also
	 * needs loadZul to have run first.
	 */
	public static void loadStars()
	{
		String textureDir = "data/textures/24";
		String star320;

		star320 = textureDir + "/star";
		starAtlas = new TextureAtlas(Gdx.files.internal(star320), Gdx.files.internal(textureDir));
		star = starAtlas.findRegion("Obiekt");
		worldScreenTextures.add(starAtlas);
		starFailed = starAtlas.findRegion("Obiekt2");

	}

	/**
	 * Scans the subfolders of data/textures and keeps those whose names parse as numbers. For
	 * example, a folder named "24" gives 24.0, while a non-numeric name is skipped by the empty
	 * catch. It then asks CameraHelper for the best density among those found.
	 */
	private static float calculatePixelDensity()
	{
		FileHandle textureDir = Gdx.files.internal("data/textures");
		FileHandle[] availableDensities = textureDir.list();
		FloatArray densities = new FloatArray();
		for (int i = 0; i < availableDensities.length; i++)
		{
			try
			{
				float density = Float.parseFloat(availableDensities[i].name());
				densities.add(density);
			}
			catch (NumberFormatException e)
			{
			}
		}
		// shrink trims the backing array to the element count. This matters because items is
		// passed raw below, and without it the unused trailing slots would reach bestDensity as
		// extra zero densities.
		densities.shrink();
		densities.sort();
		return CameraHelper.bestDensity(VIRTUAL_WIDTH, VIRTUAL_HEIGHT, densities.items);
	}

	/**
	 * Each frame lasts 0.2 seconds. The asteroid animation has one frame. Every destroyed
	 * animation ends on poof, so three frames take 0.6 seconds. The regions must already be
	 * loaded, which loadFeedCat ensures by calling this last.
	 */
	private static void createAnimations()
	{
		asteroidAnimation = new Animation(0.2f, asteroid1);
		asteroidDestroyedAnimation = new Animation(0.2f, asteroid2, asteroid3, poof);
		smallRocketAnimation = new Animation(0.2f, smallRocket1, smallRocket2, smallRocket3);
		smallRocketDestroyedAnimation = new Animation(0.2f, smallRocket4, smallRocket5, poof);
		rocketAnimation = new Animation(0.2f, rocket1, rocket2, rocket3);
		rocketDestroyedAnimation = new Animation(0.2f, rocket4, rocket5, poof);
	}

	/**
	 * Loads every file ending in ".ogg" in data/sounds/dir as a Sound, in the order list() returns
	 * them. Other extensions are skipped, and a folder with none yields an empty array.
	 */
	private static Sound[] loadSounds(String dir)
	{
		FileHandle dh = Gdx.files.internal("data/sounds/" + dir);
		FileHandle[] fhs = dh.list();
		List<Sound> sounds = new ArrayList<Sound>();
		for (int i = 0; i < fhs.length; i++)
		{
			String name = fhs[i].name();
			if (name.endsWith(".ogg"))
				sounds.add(loadSound(dir + "/" + name));
		}
		// Passing a zero-length array makes toArray allocate a new Sound array of exactly the
		// list's size.
		Sound[] result = {};
		return sounds.toArray(result);
	}

	private static Sound loadSound(String filename)
	{
		return Gdx.audio.newSound(Gdx.files.internal("data/sounds/" + filename));
	}

	/**
	 * The margin percentage is 0, so x and y are 0 and each geometry is a single rectangle
	 * covering the full current playerWidth by playerHeight (or captain size) from the origin. The
	 * sizes are read at call time; if they are still 0, the rectangles have zero size.
	 */
	public static void initialiseGeometries()
	{
		Array<Rectangle> playerRectangles = new Array<Rectangle>();
		Rectangle r = new Rectangle();
		float x = playerWidth * 0 / 100 / 2;
		float y = playerHeight * 0 / 100 / 2;
		float w = playerWidth - 2 * x;
		float h = playerHeight - 2 * y;
		Rectangles.setRectangle(r, x, y, w, h);
		playerRectangles.add(r);
		playerGeometry = new CollisionGeometry(playerRectangles);

		Array<Rectangle> captainRectangles = new Array<Rectangle>();
		Rectangle r1 = new Rectangle();
		x = captainWidth * 0 / 100 / 2;
		y = captainHeight * 0 / 100 / 2;
		w = captainWidth - 2 * x;
		h = captainHeight - 2 * y;
		Rectangles.setRectangle(r1, x, y, w, h);
		captainRectangles.add(r1);
		captainGeometry = new CollisionGeometry(captainRectangles);

	}

	/**
	 * Converts pixels to world units: with pixelDensity2 of 24, a 48-pixel-wide region is 2 units
	 * wide.
	 */
	public static float toWidth(TextureRegion region)
	{
		return region.getRegionWidth() / pixelDensity2;
	}

	public static float toHeight(TextureRegion region)
	{
		return region.getRegionHeight() / pixelDensity2;
	}

	public static void playSound(Sound sound)
	{
	}

	/**
	 * Takes a rectangle on a 320 by 240 grid with y growing downwards, where y1 is the lower edge
	 * (the larger value) and y2 the upper edge. It writes that rectangle into the 480 by 320
	 * bottom-up space. Example: x1=40, y1=200, x2=120, y2=160 gives x=60, y=53.3, w=120, h=53.3.
	 * If y2 is larger than y1, the height comes out negative.
	 */
	public static void buttonParamsBasedOn320240(SimpleButton button, float x1, float y1, float x2, float y2)
	{
		// Flipping y1 here makes 240 - y2 - y1 equal to the original y1 minus y2, which is the
		// rectangle's height in grid units.
		y1 = 240 - y1;
		float width = (x2 - x1) / 320;
		float height = (240 - y2 - y1) / 240;
		float x = x1 / 320;
		float y = y1 / 240;
		button.x = x * 480;
		button.y = y * 320;
		button.w = width * 480;
		button.h = height * 320;
	}

	/**
	 * Takes x1,y1 as the top-left corner and x2,y2 as the opposite corner on a top-down 320 by 240
	 * grid. The size uses absolute differences, so corner order does not affect it. The y written
	 * out is the flipped y1. Example: x1=32, y1=48, x2=96, y2=120 gives x=48, y=256, width=96,
	 * height=96.
	 */
	public static void gameObjectParamsBasedOn320240(GameObject object, float x1, float y1, float x2, float y2)
	{

		float width = Math.abs(x2 - x1) / 320;
		float height = Math.abs(y2 - y1) / 240;
		y2 = 240 - y2;
		float x = x1 / 320;
		float y = (240 - y1) / 240;
		object.x = x * 480;
		object.y = y * 320;
		object.width = width * 480;
		object.height = height * 320;
	}

	/**
	 * The grid and the target are both 480 by 320, so this reduces to x=x1, y=320-y1,
	 * width=|x2-x1| and height=|y2-y1|. Example: x1=10, y1=20, x2=110, y2=60 gives x=10, y=300,
	 * width=100, height=40.
	 */
	public static void gameObjectParamsBasedOn480320(GameObject object, float x1, float y1, float x2, float y2)
	{

		float width = Math.abs(x2 - x1) / 480;
		float height = Math.abs(y2 - y1) / 320;
		y2 = 320 - y2;
		float x = x1 / 480;
		float y = (320 - y1) / 320;
		object.x = x * 480;
		object.y = y * 320;
		object.width = width * 480;
		object.height = height * 320;
	}

	/**
	 * This is the SimpleButton version of the same identity mapping: corners 10,20 and 110,60 give
	 * x=10, y=300, w=100, h=40.
	 */
	public static void buttonParamsBasedOn480320(SimpleButton object, float x1, float y1, float x2, float y2)
	{
		float width = Math.abs(x2 - x1) / 480;
		float height = Math.abs(y2 - y1) / 320;
		y2 = 320 - y2;
		float x = x1 / 480;
		float y = (320 - y1) / 320;
		object.x = x * 480;
		object.y = y * 320;
		object.w = width * 480;
		object.h = height * 320;
	}

	/**
	 * Whatever the arguments, the object ends up at the origin and covers the whole 480 by 320
	 * virtual area.
	 */
	public static void intGameObjectParamsBasedOn320240(GameObject object, float width, float x1, float y1, float x2, float y2)
	{
		y1 = 240 - y1;
		float widthRatio = (x2 - x1) / 320;
		float heightRatio = (240 - y2 - y1) / 240;
		float xRatio = x1 / 320;
		float yRatio = y1 / 240;

		object.x = 0;
		object.y = 0;
		object.width = 480;
		object.height = 320;

	}

	/**
	 * The cloud itself always covers the whole 480 by 320 area. Only the second size, set through
	 * setW2 and setH2, comes from the arguments: width (x2-x1) scaled by 1.5 and height (y1-y2)
	 * scaled by 4/3. Example: x1=0, x2=160, y1=120, y2=60 gives 240 by 80.
	 */
	public static void cloudGameObjectParamsBasedOn320240(Cloud object, float x1, float y1, float x2, float y2)
	{
		float width = (x2 - x1) / 320;
		float height = (240 - y2 - (240 - y1)) / 240;

		object.x = 0;
		object.y = 0;
		object.width = 480;
		object.height = 320;
		object.setW2(width * 480);
		object.setH2(height * 320);

	}

	/**
	 * Rounds up to the next integer. For 2.3, the cast gives 2, which is below x, so the result
	 * becomes 3. For 2.0 the result stays 2. For -2.3 the cast truncates towards zero to -2, which
	 * is already the ceiling. Values beyond the int range are limited to the int limits by the
	 * cast.
	 */
	public static int floatToBiggerInt(float x)
	{
		int i = (int) x;
		if (i - x < 0)
			i = (int) (x + 1);
		return i;
	}

	/**
	 * Scales an x position from the 320-wide grid to the 480-wide virtual space: 100 becomes 150.
	 */
	public static float getXBasedOn320240(float x)
	{

		x = x / 320 * 480;
		return x;
	}

	/**
	 * Loads six Sounds from a mix of ogg and mp3 files. Each call creates new Sound objects and
	 * replaces the previous references.
	 */
	public static void loadLaikaSounds()
	{
		String soundDir = "data/sounds/";
		soundRadar = Gdx.audio.newSound(Gdx.files.internal(soundDir + "radar.ogg"));
		soundTrunk = Gdx.audio.newSound(Gdx.files.internal(soundDir + "ciezarowa.mp3"));
		soundWolny = Gdx.audio.newSound(Gdx.files.internal(soundDir + "wolny_2.mp3"));
		soundSzybki = Gdx.audio.newSound(Gdx.files.internal(soundDir + "szybki.ogg"));
		soundPolice = Gdx.audio.newSound(Gdx.files.internal(soundDir + "policja.ogg"));
		soundMotor = Gdx.audio.newSound(Gdx.files.internal(soundDir + "motor1_2.ogg"));

	}

	/**
	 * Reads the root and the Polish message files, then chooses rb from the device's default
	 * locale. If either read throws an IOException, the stack trace is printed and rb and language
	 * keep their previous values, which are null on a first call.
	 */
	public static void loadPernament()
	{

		FileHandle rootFileHandle = Gdx.files.internal(("data/messages.properties"));
		FileHandle polishFileHandle = Gdx.files.internal(("data/messages_pl.properties"));

		try
		{
			final ResourceBundle rootResourceBundle = new PropertyResourceBundle(rootFileHandle.read());
			// The instance initialiser in this anonymous subclass sets the root bundle as parent,
			// so a key missing from the Polish file falls back to the root file's value.
			final ResourceBundle polishResourceBundle = new PropertyResourceBundle(polishFileHandle.read())
			{
				{
					{
						setParent(rootResourceBundle);
					}
				}
			};

			// getDisplayLanguage names the language in the default display locale's own language,
			// so a Polish-configured device reports "polski". A Polish language under any other
			// display setting would not match.
			language = Locale.getDefault().getDisplayLanguage();
			if (language.equals("polski"))
			{
				rb = polishResourceBundle;
			}
			else
			{
				rb = rootResourceBundle;

			}

		} catch (IOException e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Region names are the achievement numbers as text. Values above 15 are clamped, so 20 looks
	 * up "15"; values 15 or below are used as they are. A null argument throws a
	 * NullPointerException on unboxing.
	 */
	public static TextureAtlas.AtlasRegion getOdznaczenie(Integer currentAchievement)
	{
		if (currentAchievement > 15) currentAchievement = 15;
		odznaczenia = odznaczeniaAtlas.findRegion(currentAchievement.toString());
		return odznaczenia;
	}

	/**
	 * Atlases are disposed before the lists are cleared, because clearing first would lose the
	 * references.
	 */
	public static void disposePernament()
	{
		for (TextureAtlas pernament : pernamentList)
		{
			pernament.dispose();
		}

		for (AtlasRegion region : pernamentRegions)
		{
		}
		pernamentList.clear();
		pernamentRegions.clear();

	}
	/**
	 * Releases every atlas added since the last loadZul, plus the music loadZul opened. The list
	 * itself is left as it is, and the next loadZul replaces it.
	 */
	public static void disposeWorldScreen()
	{
		for (TextureAtlas textureAtlas : worldScreenTextures)
			textureAtlas.dispose();

		snowBobslejSound.dispose();
	}

	/**
	 * Stays null until loadZul creates it. Every loader that adds to it depends on that call
	 * coming first.
	 */
	public static List<TextureAtlas> worldScreenTextures;

	public static List<AtlasRegion> akList = new LinkedList<AtlasRegion>();
	public static List<AtlasRegion> bazookaList = new LinkedList<AtlasRegion>();
	public static List<AtlasRegion> laserList = new LinkedList<AtlasRegion>();
	public static List<AtlasRegion> hpList = new LinkedList<AtlasRegion>();
	public static List<AtlasRegion> akUpgradePrices = new LinkedList<AtlasRegion>();
	public static List<AtlasRegion> bazookaUpgradePrices = new LinkedList<AtlasRegion>();
	public static List<AtlasRegion> laserUpgradePrices = new LinkedList<AtlasRegion>();
	public static List<AtlasRegion> hpUpgradePrices = new LinkedList<AtlasRegion>();

	public static List<Integer> akUpgradePricesMoney = new LinkedList<Integer>();
	public static List<Integer> bazookaUpgradePricesMoney = new LinkedList<Integer>();
	public static List<Integer> laserUpgradePricesMoney = new LinkedList<Integer>();
	public static List<Integer> hpUpgradePricesMoney = new LinkedList<Integer>();
	public static List<Integer> hpLevelToLife = new LinkedList<Integer>();

	private static Random random = new Random();

	/**
	 * Re-reads text that was decoded as ISO-8859-1 but stored as UTF-8. Each character up to
	 * U+00FF becomes one byte, and the bytes are decoded again as UTF-8, so the pair of characters
	 * for bytes C3 B3 becomes "ó". Both charsets are ones every Java platform must support. A null
	 * argument throws a NullPointerException.
	 */
	public static String utf8(String s)
	{
		String out = "";
		try
		{
			out = new String(s.getBytes("ISO-8859-1"), "UTF-8");
		} catch (java.io.UnsupportedEncodingException e)
		{
			return "";
		}
		return out;
	}




}
