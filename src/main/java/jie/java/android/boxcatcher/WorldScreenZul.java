/*
 * Runs one playing session of a three-lane sliding game on a libGDX stage. The constructor reads
 * saved flags and upgrade levels, creates the Box2D world, lays out a level's coins, obstacles,
 * pickups, gates and finish line on a column and track grid, builds the player actor and the HUD,
 * and hooks up the input listeners. Each frame, render counts down its timers, turns held buttons
 * or phone tilt into lane changes, advances the stopwatch and steps physics, then acts and draws
 * the stage. Speed is an integer step on the player actor, and setSpeed turns it into endless move
 * actions on every street and item, so the road moves past a player whose x never changes.
 * Power-ups set flags on the player and schedule custom actions that call the matching ...Over
 * method back. Leaving the level goes through addLoader, which arms a short timer that render uses
 * to ask the game for a new screen.
 */
package jie.java.android.boxcatcher;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import static jie.java.android.boxcatcher.Global.HEIGHT_RATIO;
import static jie.java.android.boxcatcher.Global.WIDTH_RATIO;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Pair;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation2;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.BottleOverAction;
import com.badlogic.gdx.scenes.scene2d.actions.ChangeTrackAction;
import com.badlogic.gdx.scenes.scene2d.actions.ClearActions;
import com.badlogic.gdx.scenes.scene2d.actions.FinishAction;
import com.badlogic.gdx.scenes.scene2d.actions.IncreaseSpeedAction;
import com.badlogic.gdx.scenes.scene2d.actions.KlepsydraOverAction;
import com.badlogic.gdx.scenes.scene2d.actions.MagnesOverAction;
import com.badlogic.gdx.scenes.scene2d.actions.NewLevelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.SlowAction;
import com.badlogic.gdx.scenes.scene2d.actions.SpeedBoostOverAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Image2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx2.Gdx;
import com.ellerio.grandtheftradar.Assets;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Screen with three horizontal tracks; every item is placed on a grid of column (times tracksWidth
 * along x) and track index (into tracks for y).
 * <p>
 * Gameplay screen with three lanes, two alternating tap buttons that raise speed, a one-shot
 * accelerator, per-level traffic tables and street setup.
 * <p>
 * Game screen that spawns traffic along a street past a speed radar, with a pause menu. The most
 * recently added street is the reference for all spawn positions.
 * <p>
 * A playing screen. setNewLevel resets all per-level state, and snowman.speed drives how fast
 * streets and obstacles scroll.
 * <p>
 * Screen that manages the snowman, the power-up actors, the tutorial and info overlays,
 * and accelerometer-driven track changes.
 */
public class WorldScreenZul extends BCScreen {

	private static final int PENALTY = -100;
	private static final float ENEMY_TIME = 2f;
	private static final float TO_ENEMY_TIME = 1f;
	private static final float ACCELEROMETER_WAIT_TIMER = 0.1f;
	static final int LEVELS = 16;
	static final int OVERTAKE_X = 10;
	static final int OVERTAKE_Y = 100;

	public int totalPlayedTime;

	private static final float REMEMBER_TIME = 0.1f;

	public static final String GTR_URL = "https://play.google.com/store/apps/details?id=com.example.wintergames";
	/**
	 * Width of the streak bonus image in addBonus. Like most sizes here it is scaled by
	 * HEIGHT_RATIO, so the image keeps its size relative to the screen height.
	 */
	private static final float MONEY_LABEL_WIDTH = 200f * Global.HEIGHT_RATIO;
	/**
	 * Not a constant despite its upper-case name: addBonus overwrites it with the height the bonus
	 * image takes from its region.
	 */
	private float MONEY_LABEL_HEIGHT;

	/**
	 * Static and not final, so one value is shared by every instance. prepareLevel sets it to 3 on
	 * each level, so the 1.5 here reaches bonusTime only through the field initializer, before the
	 * constructor's call to prepareLevel.
	 */
	private static float BONUS_TIME = 1.5f;
	/**
	 * Length of the bonus label window; addBonus copies it into bonusLabelTime each time a streak
	 * reward is shown.
	 */
	private static float BONUS_LABEL_TIME = 1.5f;
	private static Float scrollValue = 80f * Global.HEIGHT_RATIO;

	// Coins and time needed to pass each level
	public static int[] coinsToPassLevel = { 55, 95, 90, 80, 65, 85, 75, 70, 80, 80, 75, 100, 90, 65, 60, 50, 90, 90, 70,
			60, 75, 100, 90, 65, 60 };
	/**
	 * Holds 25 entries, like coinsToPassLevel above: one for each level number that prepareLevels
	 * can lay out.
	 */
	public static float[] timesToPassLevel = { 40f, 50f, 45f, 45f, 45f, 55f, 45f, 45f, 45f, 45f,
			45f, 50f, 45f, 45f, 45f, 40f, 50f, 45f, 40f, 45f, 50f, 55f, 50f, 50f, 50f };

	/**
	 * Box2D world for vehicle and flash bodies. initWorld creates it only while it is null,
	 * setNewLevel disposes and recreates it, and dispose releases it; render checks for null
	 * before stepping.
	 */
	public World world = null;

	/**
	 * Set by timeUpLayerAction. swapFont reads its isRate flag to decide whether to move on to the
	 * next level.
	 */
	private TimeUpLayer tul;

	private WorldDebugRenderer debugRenderer;
	/**
	 * Taken from the game in the constructor. It supplies the bitmap font for the floating red and
	 * green labels and is passed to the TrainerSpeach and TimeUpLayer overlays.
	 */
	private MaterialManager materialManager = null;
	private List<BoxActor> teeth = new ArrayList<BoxActor>();
	/**
	 * Staged vehicles whose isLeft is true; carsRight holds the others. Helicopters go into
	 * neither list, only into vehicles. addNewCar checks both lists to see whether the last spawn
	 * is still in play.
	 */
	public List<BoxActor> cars = new ArrayList<BoxActor>();
	public List<BoxActor> carsRight = new ArrayList<BoxActor>();
	/**
	 * Every vehicle handed to addActorToWorld, helicopters included. setNewLevel and nullAll clear
	 * it.
	 */
	public List<BoxActor> vehicles = new ArrayList<BoxActor>();
	/**
	 * Points for the run. setScore clamps it at zero, while addBonus adds to it directly; the
	 * pause menu's menu button adds it to the saved money.
	 */
	public int score;

	/**
	 * prepareLevel appends SPEED1, SPEED2, SPEED2 to enemiesList on each level, and setNewLevel
	 * clears the list first, so after a level change it holds exactly those three.
	 */
	enum ENEMIES {
		SPEED1, SPEED2, SPEED3, SPEED4, SPEED5, SPEED6, SPEED7
	}

	/**
	 * Number of cars prepareCarsRandomly decides to prepare for the level. setNewLevel zeroes it
	 * before the next count.
	 */
	private int numCars;
	/**
	 * Counts spawns in addNewCar. setNewLevel resets it to 0, and so does each level-16 speed step
	 * in render.
	 */
	private int carIndex;

	private float accelX;
	private float accelY;
	private float accelZ;

	/**
	 * Position in preparedActors of the next vehicle addNewCar will stage. It wraps to 0 after the
	 * last entry.
	 */
	private int index;
	/**
	 * Starts true, so render advances nothing and speed changes are refused until a listener
	 * clears it, such as the info banner's or the pause menu's resume button.
	 */
	public boolean isPause = true;
	public boolean pauseTimer;
	public boolean isTutorialPause;
	private boolean isInfoPause;
	private Image klepsydra;
	private Image magnes;
	/**
	 * Level time budget in seconds, held boxed. setNewLevel loads it from timeArray.
	 * prepareCarsRandomly stops adding cars once their summed spawn gaps reach it, and penalties
	 * in takeDownPicture subtract timerDecrease from it.
	 */
	Integer timer;
	/**
	 * Size of the next time penalty. takeDownPicture grows it by 3 after each penalty, so
	 * penalties cost 3, 6, 9 seconds and so on, until setNewLevel puts it back to 3.
	 */
	int timerDecrease = 3;
	/**
	 * True while the countdown texts from addTaskTextInitial are on stage. render clears it once
	 * the last of them has removed itself, and speed changes are refused until then.
	 */
	private boolean isInitialTimer;
	/**
	 * Each call to addStreetToWorld overwrites this field. After prepareLevel it holds the last of
	 * the 20 streets, and initializeCar places every vehicle spawn relative to that street's
	 * current x.
	 */
	public Image street;
	public Image street2;
	private Image tlo;
	private boolean isNewSport;
	private float isNewSportTimer;
	private boolean wasLoadedHelicopter;
	private Object isNew;
	private boolean wasTouched;
	private float timeDifference;
	public float totalTicketCars;
	public float totalOvertakingCars;
	/**
	 * Last vehicle addNewCar put on the stage. Its lane, type and convoy fields decide whether the
	 * next vehicle may follow now.
	 */
	private BoxActor lastActorAdded;
	/**
	 * Updated by the addActor override for every actor added through it.
	 */
	private Actor lastAddedActor;
	/**
	 * addNewCar spawns only once this exceeds 1 second. setNewLevel resets it to 0.
	 */
	private float totalTime;
	private Actor bottle;
	private TextActor menuText;
	private TextActor restartText;
	private TextActor upgradeText;
	private TextActor upgradeMoneyText;
	private int upgradeNumber;
	private boolean wasBackPressed;
	private TextActor resumeText;
	private TextActor exitText;
	private TextActor moneyText;
	private Image moneyLabel;
	private float time;
	/**
	 * Level stopwatch in seconds, shown in timeActor. render adds delta to it only while no
	 * klepsydra effect is active and the run has not finished.
	 */
	private float oneSecond = 0.0f;
	private int timeDifferenceCounter;
	private boolean isToothThrown;
	/**
	 * Length of the current ticket streak. takeDownPicture pays a bonus at 3, 6 and 9 and starts
	 * over after 9.
	 */
	private int bonusInTheRows;
	/**
	 * Streak window. takeDownPicture resets it to BONUS_TIME on each ticket and to -1 on each
	 * penalty; setNewLevel zeroes it.
	 */
	private float bonusTime = WorldScreenZul.BONUS_TIME;
	private boolean isBonus = false;
	private boolean isBonusLabel;
	private float bonusLabelTime;
	/**
	 * Streak rewards: 3 tickets in a row give 50, 6 give 100 and 9 give 200.
	 */
	private Map<Integer, Integer> bonusToMoney = new HashMap<Integer, Integer>();
	/**
	 * Streak images, keyed like bonusToMoney. takeDownPicture calls addBonus only when this map
	 * has an entry for the current streak length, so the reward lookup there always finds a value.
	 */
	public Map<Integer, TextureAtlas.AtlasRegion> bonusInTheRowToImage = new HashMap<Integer, TextureAtlas.AtlasRegion>();
	private Label hajsLabel;
	/**
	 * Step length for physics and the stage: 1.2 times the frame delta, with delta capped at 1/30
	 * s. At 60 fps that is 0.02 s; a 0.1 s frame is capped to 0.04 s, so a long frame does not
	 * make actors jump far.
	 */
	float stepDelta;
	private boolean wasMeassured;
	private double meassureTimer;
	/**
	 * Player actor, built by addSnowman. Its speed, track, flags and turn time drive scrolling,
	 * lane changes and power-ups throughout this class.
	 */
	ImageSnowman snowman;
	/**
	 * Optional tap target that pushes speed past 10. Every use in this class checks it for null
	 * first.
	 */
	ImageSnowman snowmanAccelerator;
	/**
	 * Fixed x of the player; it is paired with the finish line's x to measure progress.
	 */
	private float snowmanX;
	private boolean isWindowOpen;
	private RepeatAction snowmanAction;
	private boolean isLevelPassed;
	/**
	 * Set by finish(). It stops the stopwatch and makes both increaseSnowmanSpeed and
	 * decreaseSnowmanSpeed do nothing.
	 */
	private boolean isFinish;
	private Image rate;
	/**
	 * Speed saved by addBoost before a boost. finish() and the SpeedBoostOverAction restore it.
	 */
	private int lastSnowmanSpeed;
	/**
	 * Armed by addLoader. render counts isNewLevelTimer down and then asks the game for a new
	 * playing screen.
	 */
	private boolean isNewLevel;
	private float isNewLevelTimer;
	private boolean isPlayCashSound;
	/**
	 * Raised by takeDownPicture from inside a touch handler and consumed once by render, which
	 * starts the radar sound.
	 */
	private boolean isPlayRadarSound;
	private Image takePhotoUp;
	private float upPhotoTimer;
	private float downPhotoTimer;
	/**
	 * Current flash actor. addFlashToWorld removes the previous one while isFlash is set, so at
	 * most one flash stays on stage.
	 */
	private BoxActor flash;
	private boolean isFlash;
	private float flashTimer;
	private ImageFinish imageFinish;
	private Label subtractLabel;
	private Label subtractLabelLeft;
	private Label subtractLabelRight;
	/**
	 * Gap between the finish line and the player when the finish line was placed. render divides
	 * by it to position the progress marker.
	 */
	private float imageFinishDistance;

	/**
	 * Street images that scroll. setSpeed moves them, and the info and tutorial banners attach
	 * their click listeners to them too, so a tap anywhere on the road dismisses a banner.
	 */
	List<Actor> streets = new ArrayList<Actor>();
	/**
	 * Everything except the streets that scrolls with the road: the finish line, coins, gates,
	 * obstacles and pickups, including items hidden in boxes. setSpeed gives each of them the same
	 * move action as the streets.
	 */
	List<Actor> snowmanObstacles = new ArrayList<Actor>();

	/**
	 * Formats the stopwatch with at least two digits before the decimal separator and exactly two
	 * after it, using the default locale's separator. For example, 7.5 becomes 07.50 and 123.456
	 * becomes 123.46.
	 */
	DecimalFormat f = new DecimalFormat("00.00");

	private float accelSecondTenth2;

	private TextActor textActor;
	private TextActor textActor2;

	private boolean isFontRefreshed;
	private boolean isLoadFontTimer;
	private float loadFontTimer;

	private Image speedBackground;
	/**
	 * Ten speed bar segments. setSpeedImages shows the first speed of them, so a speed from 0 to
	 * 10 maps directly to the number of segments lit.
	 */
	private Image[] speeds = new Image[10];

	/**
	 * Three HUD gate icons. gateCollect brightens them in order, using gatesCollected as the next
	 * index.
	 */
	private List<Image> gates = new ArrayList<Image>();
	private int gatesCollected = 0;
	/**
	 * Lane change duration in seconds for each saved turning upgrade level from 0 to 9, falling
	 * from 0.7 to 0.25. addSnowman picks one entry by the saved "snowmanturn" value.
	 */
	private float[] snowmanTurnTimes = { 0.7f, 0.65f, 0.6f, 0.55f, 0.5f, 0.45f, 0.4f, 0.35f, 0.3f, 0.25f };
	private Image speedBoost;
	private DragListener snowmanSaneczkiUpButtonListener;
	private DragListener snowmanSaneczkiDownButtonListener;
	private DragListener snowmanSaneczkiButtonListener;
	private Image saneczkiUpButton;
	private Image saneczkiDownButton;
	/**
	 * Taps on the up button since the last down tap, within the 0.5 s window. The button listeners
	 * compare it with downButtonClickedCounter to detect alternating taps.
	 */
	protected int upButtonClickedCounter;
	protected int downButtonClickedCounter;
	/**
	 * Which of the two buttons is held: true for down, false for up. The hold handling in render
	 * reads it to choose the direction of the lane change.
	 */
	protected boolean downButtonDragged;
	/**
	 * Remaining time of the 0.5 s alternation window. render subtracts delta and zeroes both tap
	 * counters once it goes negative.
	 */
	protected float clickButtonCounter;
	/**
	 * How long the current button has been held. render makes a lane change once it passes 0.2 s
	 * and the player is free to turn, then sets it back to 0.
	 */
	protected float dragButtonCounter;
	protected boolean isDragButtonCounter;
	protected float gestureStartTimer;
	protected boolean isGestureStartTimer;
	protected boolean isGestureUpButton;
	/**
	 * Limits drag steering to one lane change or speed step per touch; touchUp releases it.
	 */
	protected boolean isNowDragging;
	/**
	 * Set to the turn time after each lane change; render counts it down every frame.
	 */
	protected float lastDragTimer;
	private float lastMoveTimer;
	private boolean isMoving;
	private int moveNumber;
	private float movementTimer;
	private Actor lastTextActor;
	/**
	 * Endurance for each saved stamina level from 0 to 9, falling from 9 to 0. addSnowman reads it
	 * by the "snowmanstamina" value.
	 */
	private float[] snowmanStamina = { 9, 8, 7, 6, 5, 4, 3, 2, 1, 0 };
	/**
	 * The constructor fills it with 2.5 minus 0.1 per index, from 2.5 at index 0 to 1.6 at index
	 * 9. addSnowman picks the entry for the saved speed upgrade.
	 */
	private float[] maxSpeed = new float[10];
	private float initialPosition;
	/**
	 * Speed increases are refused until this is negative. render subtracts delta from it, and the
	 * starting value of -0.5 does not block the first taps.
	 */
	public float icebergWaitTimer = -0.5f;
	/**
	 * One snapshot of pointsAccumulated2 for each tilt-triggered lane change in addPoints.
	 * writeToSDFile writes them to a file.
	 */
	private ArrayList<ArrayList<Float>> pointsRemember = new ArrayList<ArrayList<Float>>();
	private ArrayList<Float> pointsRememberZ = new ArrayList<Float>();
	private boolean isNewRememberZ;
	private float rememberTimePassedZ;
	private float rememberTimeWait;
	private float accelZDifference;
	private float accelZDifference2;
	public boolean isLost = false;
	private float accelZDifferenceSum;
	private float currentAccelZ;
	private float currentAccelZ2;
	/**
	 * Speed that separates ordinary traffic from speeders. prepareLevel sets it to 4, speeders
	 * move at photoradarSpeed + 1, and on level 16 render raises it by 1 per step up to 13.
	 */
	int photoradarSpeed;
	private List<Image> photoradars;
	private Map<Image, Integer> photoradarToLimit = new HashMap<Image, Integer>();
	private boolean wasFifthLevelRate;
	private boolean wasTenLevelRate;
	private boolean isAccelInfo;
	/**
	 * Set when a tilt asked for a move past the edge lane. At the next re-arm, addPoints then
	 * clears accelWait2, so a move in the other direction is accepted at once.
	 */
	private boolean isAccelOpposite;
	/**
	 * Direction of the last tilt lane change, true for up. addPoints refuses a move in the
	 * opposite direction while accelWait2 is still positive.
	 */
	private boolean wasAccelUp;
	public boolean isAccel = false;
	public boolean isAccel2 = false;
	private float accelSecondTenth = 0.2f;
	private int numberOfSecondTens;
	private ArrayList<Float> pointsAccumulated = new ArrayList<Float>();
	private ArrayList<Float> pointsAccumulated2 = new ArrayList<Float>();
	private boolean isAsimuthOver = true;
	/**
	 * Dead time after re-arming before a sudden tilt may count; addPoints sets it to 0.3 s on each
	 * re-arm.
	 */
	private float accelWait = 0.1f;
	/**
	 * Reversal block after re-arming: 0.45 s, or 0 when the previous attempt hit the edge lane.
	 */
	private float accelWait2;
	private float accumulatedAccel;

	private boolean isComingBack;
	private boolean isComingBack2;
	private boolean isCurling;
	private boolean isMotor;
	private int motorCounter;
	private int peletonNumber;
	private Animation2 lyzwyAnimation;

	LaikaMenu.VEHICLES vehicle;
	public boolean wasMagnesInfoDisplayed;
	public boolean wasObstacleInfoDisplayed;
	public boolean wasIcebergInfoDisplayed;
	BoxActor lastHelicopterActor;
	BoxActor lastHelicopterOpposite;
	private BoxActor helicopterClicked;
	private float helicopterTime;
	public boolean wasOilInfoDisplayed;
	private boolean wasAccelInfoDisplayed;
	public boolean wasKlepsydraInfoDisplayed;
	public boolean wasCoinInfoDisplayed;
	public boolean wasBoostInfoDisplayed;
	public boolean wasBoxInfoDisplayed;
	public boolean wasGateInfoDisplayed;
	private WorldScreenZul wsz;

	/**
	 * Whether tilt steering is armed. A lane move disarms it, and one steady reading, with a
	 * change under 0.1 either way, re-arms it.
	 */
	private boolean isAccelReset;

	private List<Integer> overspeedingList;
	private DragListener snowmanMoveListener;

	private boolean wasWritten;

	Map<Float, Float> carLevelToSpeed = new HashMap<Float, Float>();
	boolean isScrollingLeft = false;
	boolean isScrollingRight = false;
	/**
	 * For each vehicle name, first is the plain animation and second is the one used while a car
	 * can be ticketed, mostly the same frames plus a shine frame. For the helicopter both hold the
	 * same frames.
	 */
	public Map<String, Pair<Animation, Animation>> vehicleNameToAtlasRegions = new HashMap<String, Pair<Animation, Animation>>();
	/**
	 * Holds 17 entries, one more than LEVELS, so it does not share carAppearance's bounds.
	 */
	private int[] timeArray = { 30, 60, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 30 };
	/**
	 * Base spawn gap in seconds for level indexes 0 to 15. prepareCarsRandomly adds a random 0 to
	 * 1 s to each gap, so index 0 gives gaps of 1.3 to 2.3 s.
	 */
	private float[] carAppearance = { 1.3f, 0.8f, 0.9f, 0.6f, 0.5f, 0.4f, 0.3f, 0.3f, 0.5f, 0.4f, 0.4f, 0.3f, 0.3f, 0.5f,
			0.4f, 0.8f };
	/**
	 * Keys are the nameSound values set on vehicles, plus "radar". PlaySound looks up its sound
	 * here.
	 */
	public Map<String, Sound> vehicleToSound = new HashMap<String, Sound>();
	/**
	 * Sound instance id returned by play, kept for each vehicle so that the instance can later be
	 * addressed through that vehicle.
	 */
	public Map<BoxActor, Long> actorToSound = new HashMap<BoxActor, Long>();
	/**
	 * Pool of vehicles built for the level by addCarToWorld, in the shuffled order produced by
	 * prepareCarsRandomly. addNewCar walks it in a loop and stages the vehicles one by one.
	 */
	private List<BoxActor> preparedActors = new ArrayList<BoxActor>();
	/**
	 * Level-16 speed-up counter, decremented once per rendered frame rather than per second. It
	 * goes below zero after 61 frames, is then reset to 30, and after that trips every 31 frames.
	 */
	private float increaseTime = 60.0f;
	private float enemyTime;
	private float enemyTimeAppearenceSum;
	/**
	 * Spawn gaps in seconds. prepareCarsRandomly fills at most 75 of the 100 slots. addNewCar
	 * reads the slot at its index and falls back to slot 0 beyond the end of the array.
	 */
	private float[] enemyTimeAppearence = new float[100];
	/**
	 * Per-actor countdowns; render subtracts delta from each value every frame.
	 */
	Map<Actor, Float> delayedActorsMap = new HashMap<Actor, Float>();

	// Vertical positions of the three tracks
	private float[] tracks = { 0.23684211f * Global.SCREEN_HEIGHT, 0.42105263f * Global.SCREEN_HEIGHT,
			0.6052632f * Global.SCREEN_HEIGHT };
	float tracksHeight = 50.0f * Global.HEIGHT_RATIO;
	/**
	 * Width of one grid column. An item goes to column times this width plus half of the leftover
	 * space, so it sits centred in its column. With HEIGHT_RATIO 1, a coin 25 wide in column 7
	 * lands at 7*80 + (80-25)/2 = 587.5.
	 */
	float tracksWidth = 80.0f * Global.HEIGHT_RATIO;
	private float[] trackLength = { 4.0f * Global.SCREEN_WIDTH, 4.0f * Global.SCREEN_WIDTH };

	/**
	 * Vehicle names keyed 0 to n-1, so that randomCar.nextInt(size) picks one entry. A name listed
	 * twice is picked twice as often. randomNumberToPolice works the same way.
	 */
	private Map<Integer, String> randomNumberToCar;
	private Map<Integer, String> randomNumberToPolice;
	/**
	 * One-based level number; the constructor receives a zero-based level and adds 1.
	 */
	public int level;
	private int hpLevel;
	private Random random;
	private Random randomPosition;
	private Random randomCar;
	private Random randomPolice;
	private Random randomLeft;
	private List<ENEMIES> enemiesList;

	private boolean isTutorial;
	private boolean isTutorialLyzwy;
	private boolean isTutorialSanki;
	private boolean isTutorialBobslej;
	private boolean isTutorialCurling;
	private boolean isTutorialMis;
	private int tutNumber;

	private Map<Integer, Boolean> achievementsUnlocked;
	boolean isAchievements;
	TrainerSpeach achievementsLayer;

	private Animation policeAnimation;
	private Animation helicopterAnimation;

	/**
	 * Finger hint. It is created only in the LYZWY and BOBSLEJ tutorials, and only code guarded by
	 * those tutorial flags touches it.
	 */
	private Image palec;

	private TextActor scoreActor;

	private TextActor timeActor;

	private Image playerPositionMapImage;
	private Image playerPositionImage;

    /**
     * Sets up one level. It reads saved tutorial flags and upgrades, builds the world, streets,
     * traffic tables, the player and the HUD, and then sets up either a tutorial or the level
     * layout. The level argument is zero-based; this.level becomes level + 1.
     */
    public WorldScreenZul(BCGame game, boolean isFirst, Map<String, Integer> weaponsUnlocked, int hpLevel, Map<Integer, Boolean> achievementsUnlocked, boolean isFromMenu, int level, LaikaMenu.VEHICLES vehicle) {
        super(game);
        this.vehicle = vehicle;
        // A saved parameter value of 1 means that info box was already shown once, so it is not
        // shown again.
        this.wasMagnesInfoDisplayed = game.getParameter("tutmagnes") == 1;
        this.wasObstacleInfoDisplayed = game.getParameter("tuthole") == 1;
        this.wasIcebergInfoDisplayed = game.getParameter("tuticeberg") == 1;
        this.wasOilInfoDisplayed = game.getParameter("tutoil") == 1;
        this.wasAccelInfoDisplayed = game.getParameter("tutaccel") == 1;
        this.wasKlepsydraInfoDisplayed = game.getParameter("tuthourglass") == 1;
        this.wasCoinInfoDisplayed = game.getParameter("tutcoin") == 1;
        this.wasBoxInfoDisplayed = game.getParameter("tutbox") == 1;
        float speedStep = 0.1f;
        // maxSpeed for each speed upgrade: 2.5, 2.4 and so on down to 1.6 at index 9. This is the
        // scroll duration setSpeed reaches at speed 10.
        for (int i = 0 ; i < 10 ; i++) {
            maxSpeed[i] = 2.5f - speedStep * i;
        }
        // Reads back the two text files that writeToSDFile writes. A missing file only prints a
        // stack trace, so the constructor carries on.
        read();
        // Self-reference used inside listeners, and handed to the custom actions that call back
        // into this screen.
        wsz = this;
        game.increaseGameNumber();
        overspeedingList = new ArrayList<>();
        bonusToMoney.put(3, 50);
        bonusToMoney.put(6, 100);
        bonusToMoney.put(9, 200);
        Gdx.worldLayer = this;

        // A single listener instance is added to the player, every street and every placed item,
        // so a drag that starts on any of them is measured. Vertical drags change lane for BOBSLEJ
        // and MIS, horizontal drags change speed for MIS, and taps on icebergs or boxes break an
        // iceberg.
        snowmanMoveListener = new DragListener() {
            private int acumulatedDrag;
            private float acumulatedDragX;
            private float acumulatedDragZ;
            float lastX = 0f;
            private float deltaXMine;
            private float deltaYMine;
            private float deltaZMine;
            private float lastZ;
            float lastY = 0f;
            float maxDrag = 0f;
            float maxDragY = 0f;
            float rotationTime = 0.1f;
            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                // Deltas are rebuilt for each event; only the accumulated sums carry over from one
                // event to the next.
                deltaXMine = 0;
                deltaZMine = 0;
                // A stored value of zero means there is no previous sample. After touchUp or a
                // lane change, the first event only sets the baseline, so no jump from an old
                // position is counted.
                if (lastY != 0) {
                    deltaXMine += y - lastY;
                }
                lastY = y;
                if (lastZ != 0) {
                    deltaZMine +=  x - lastZ;
                }
                lastZ = x;
                // The sums grow while the finger moves. Passing 30 units scaled by HEIGHT_RATIO
                // triggers one step; with HEIGHT_RATIO 1.5 the threshold is 45.
                acumulatedDrag += deltaXMine;
                acumulatedDragZ += deltaZMine;
                if (wsz.vehicle.equals(LaikaMenu.VEHICLES.BOBSLEJ) || vehicle.equals(LaikaMenu.VEHICLES.MIS)) {
                    // An upward drag moves one lane up (track + 1), unless the bottle effect is
                    // on, which flips the direction. The isNowDragging lock allows one change per
                    // touch, and the track test keeps the index within 0 to 2.
                    if (!isNowDragging && (acumulatedDrag > 30 * Global.HEIGHT_RATIO && !snowman.isBottle|| acumulatedDrag < -30 * Global.HEIGHT_RATIO && snowman.isBottle) && snowman.track < 2) {
                        isNowDragging = true;
                        snowman.isTurningOver = false;
                        lastY = 0;
                        acumulatedDrag = 0;
                        // Clearing actions first cancels a half-finished move. track is raised at
                        // once, so any later command starts from the target lane, while
                        // ChangeTrackAction runs once the move has ended.
                        snowman.clearActions();
                        snowman.addAction(Actions.sequence(
                                Actions.moveTo(snowman.getX(), tracks[snowman.track + 1] + snowman.correctionY- snowman.getHeight() / 2, snowman.snowmanTurnTime),
                                new ChangeTrackAction(snowman, snowman.track + 1, wsz)
                        ));
                        snowman.track++;
                        lastDragTimer = snowman.snowmanTurnTime;
                        // BOBSLEJ tutorial step 1 is done: the finger hint restarts, now showing a
                        // slide toward the lower lanes.
                        if (isTutorialBobslej && tutNumber == 1) {
                            tutNumber = 2;
                            palec.clearActions();
                            palec.setY(tracks[1] - palec.getHeight());
                            displayTutorialInfo("Slide your finger down to move right", false);
                            palec.addAction(Actions.forever(Actions.sequence(
                                    Actions.moveTo(palec.getX(), tracks[0] - palec.getHeight(), 0.5f),
                                    Actions.delay(0.5f),
                                    Actions.moveTo(palec.getX(), tracks[1] - palec.getHeight(), 0),
                                    Actions.delay(0.5f)
                            )));
                        }
                        // The MIS tutorial advances here only from step 2, which follows the speed
                        // lesson in increaseSnowmanSpeed.
                        if (isTutorialMis && tutNumber == 2) {
                            tutNumber = 3;
                            displayTutorialInfo("Slide your finger down to move right", false);
                        }
                    }
                    // Mirror of the upward case. A downward drag, or an upward one under the
                    // bottle effect, moves one lane down while the track is above 0.
                    if (!isNowDragging && (acumulatedDrag < -30 * Global.HEIGHT_RATIO && !snowman.isBottle|| acumulatedDrag > 30 * Global.HEIGHT_RATIO && snowman.isBottle) && snowman.track > 0) {
                        isNowDragging = true;
                        snowman.isTurningOver = false;
                        snowman.clearActions();
                        snowman.addAction(Actions.sequence(
                                Actions.moveTo(snowman.getX(), tracks[snowman.track - 1] + snowman.correctionY- snowman.getHeight() / 2, snowman.snowmanTurnTime),
                                new ChangeTrackAction(snowman, snowman.track - 1, wsz)
                        ));
                        lastY = 0;

                        snowman.track--;
                        acumulatedDrag = 0;
                        lastDragTimer = snowman.snowmanTurnTime;
                        // Finishing step 2 completes the BOBSLEJ tutorial and saves its flag, so
                        // the tutorial is not started again.
                        if (isTutorialBobslej && tutNumber == 2) {
                            tutNumber = 3;
                            displayTutorialInfo("You finished the tutorial. Congratulation!", true);
                            game.setParameter(1, "TUTEK_BOBSLEJ");
                        }
                        if (isTutorialMis && tutNumber == 3) {
                            tutNumber = 4;
                            displayTutorialInfo("You finished the tutorial. Congratulation!", true);
                            game.setParameter(1, "TUTEK_MIS");
                        }

                    }
                    // Horizontal drags change the bear's speed
                    if (vehicle.equals(LaikaMenu.VEHICLES.MIS)) {
                        // Moving the finger right (positive x) slows down and moving it left
                        // speeds up. The same per-touch lock as for lane changes allows one speed
                        // step per touch.
                        if (!isNowDragging && acumulatedDragZ > 30 * Global.HEIGHT_RATIO) {
                            isNowDragging = true;
                            lastZ =0;
                            acumulatedDragZ =0;
                            decreaseSnowmanSpeed();
                        }
                        if (!isNowDragging && acumulatedDragZ < -30 * Global.HEIGHT_RATIO) {
                            isNowDragging = true;
                            lastZ =0;
                            acumulatedDragZ =0;
                            increaseSnowmanSpeed();
                        }
                    }
                }
                if (acumulatedDrag > 0) {
                    maxDrag = -50;
                } else {
                    maxDrag = 50;
                }
                // Passing the event on keeps DragListener's own drag tracking in step.
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // A tap on an iceberg breaks it. wasRemoved keeps a second tap from restarting the
                // effect; the crumbling frames play, and after 0.2 s a ClearActions action runs
                // with the player and the iceberg.
                if (event.getTarget() != null && event.getTarget() instanceof ImageIceberg) {
                    ImageIceberg iceberg = (ImageIceberg)event.getTarget();
                    if (!iceberg.wasRemoved) {
                        iceberg.wasRemoved = true;
                        iceberg.setAnimation(new Animation2(0.2f, new TextureRegionDrawable(Assets.snowGóry), new TextureRegionDrawable(Assets.snowGóry2), new TextureRegionDrawable(Assets.snowGóry3)));
                        iceberg.animation.setPlayMode(0);
                        iceberg.addAction(Actions.sequence(Actions.delay(0.2f), new ClearActions(snowman, iceberg)));
                    }
                }
                // Actor names can be null, so the name is checked before it is compared. A tap on
                // a box breaks the iceberg hidden inside it, when the box holds one; the hidden
                // iceberg plays only the last two crumbling frames.
                if (event.getTarget() != null && event.getTarget().getName() != null) {
                    if (event.getTarget().getName().equals("box")) {
                        ImageBox ib = (ImageBox) event.getTarget();
                        if (ib.imageToTrap.getName().equals("iceberg")) {
                            ImageIceberg iceberg = (ImageIceberg)ib.imageToTrap;
                            if (!iceberg.wasRemoved) {
                                iceberg.wasRemoved = true;

                                iceberg.animation =  new Animation2(0.2f, new TextureRegionDrawable(Assets.snowGóry2), new TextureRegionDrawable(Assets.snowGóry3));
                                iceberg.animation.setPlayMode(0);
                                iceberg.addAction(Actions.sequence(Actions.delay(0.2f), new ClearActions(snowman, iceberg)));
                            }
                        }
                    }

                }
                super.touchDown(event, x, y, pointer, button);
                // Returning true claims the touch, which libGDX requires before it sends
                // touchDragged and touchUp to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Releasing the touch resets both baselines and both sums and unlocks steering for
                // the next touch.
                lastY = 0;
                lastZ = 0;
                isNowDragging = false;
                acumulatedDrag = 0;
                acumulatedDragZ =0;
                super.touchUp(event, x, y, pointer, button);

            }
        };
        randomNumberToCar = new HashMap<>();
        randomNumberToPolice = new HashMap<>();
        photoradars = new ArrayList<>();

        carLevelToSpeed.put(1f, 50f);
        carLevelToSpeed.put(2f, 70f);
        carLevelToSpeed.put(3f, 90f);
        carLevelToSpeed.put(4f, 110f);
        carLevelToSpeed.put(5f, 130f);
        carLevelToSpeed.put(6f, 150f);
        carLevelToSpeed.put(7f, 180f);
        carLevelToSpeed.put(8f, 180f);
        carLevelToSpeed.put(9f, 180f);

        this.materialManager =  this.game.getMaterialManager();

        // From here on this.level is one-based; prepareLevel and prepareNumberToCar receive the
        // same one-based value.
        int send_level = level + 1;
        this.level = send_level;
        // When coming from the menu, the store textures are swapped for this mode's assets and the
        // looping sound is stopped.
        if (isFromMenu) {
            Assets.disposeStoreTextures();
            Assets.loadZul();
            Assets.snowBobslejSound.stop();

        }
        // The physics world must exist before any vehicle or flash body is created.
        initWorld();

        this.hpLevel = hpLevel;
        random = new Random();
        randomPosition = new Random();
        randomCar = new Random();
        randomPolice = new Random();
        randomLeft = new Random();
        enemiesList = new ArrayList<>();
        // Lays out the 20 streets, so the street field is set before initializeCar needs it.
        prepareLevel(send_level);

        vehicleToSound.put("trunk", Assets.soundTrunk);
        vehicleToSound.put("helicopter", Assets.soundHelicopter);
        vehicleToSound.put("carWolny", Assets.soundWolny);
        vehicleToSound.put("carSzybki", Assets.soundSzybki);
        vehicleToSound.put("police", Assets.soundPolice);
        vehicleToSound.put("motor", Assets.soundMotor);
        vehicleToSound.put("radar", Assets.soundRadar);


        // A tutorial runs only for the chosen vehicle, and only while its saved tutorial flag is
        // still 0; finishing the tutorial sets the flag to 1.
        if (this.vehicle == LaikaMenu.VEHICLES.LYZWY && game.getParameter("TUTEK_LYZWY") == 0) {
            isTutorial = true;
            isTutorialLyzwy = true;
        }
        if (this.vehicle == LaikaMenu.VEHICLES.SANKI && game.getParameter("TUTEK_SANKI") == 0) {
            isTutorial = true;
            isTutorialSanki = true;
        }
        if (this.vehicle == LaikaMenu.VEHICLES.BOBSLEJ && game.getParameter("TUTEK_BOBSLEJ") == 0) {
            isTutorial = true;
            isTutorialBobslej = true;
        }
        if (this.vehicle == LaikaMenu.VEHICLES.CURLING && game.getParameter("TUTEK_CURLING") == 0) {
            isTutorial = true;
            isTutorialCurling = true;
        }
        if (this.vehicle == LaikaMenu.VEHICLES.MIS && game.getParameter("TUTEK_MIS") == 0) {
            isTutorial = true;
            isTutorialMis = true;
        }
        this.achievementsUnlocked = achievementsUnlocked;

        isAchievements = true;



        // Each pair holds the plain animation first and the ticketable one second. prepareCars,
        // addCarToWorld and addNewCar choose between them by whether the vehicle is speeding.
        vehicleNameToAtlasRegions.put("car1", new Pair<>(new Animation(0.2f, Assets.car1),
                new Animation(0.2f, Assets.car1, Assets.car1Shine)));
        vehicleNameToAtlasRegions.put("car2", new Pair<>(new Animation(0.2f, Assets.car2),
                new Animation(0.2f, Assets.car2, Assets.car2Shine)));
        vehicleNameToAtlasRegions.put("police", new Pair<>(new Animation(0.2f, Assets.police1, Assets.police2),
                new Animation(0.2f, Assets.police1Shine, Assets.police2)));
        vehicleNameToAtlasRegions.put("trunk", new Pair<>(new Animation(0.2f, Assets.trunk),
                new Animation(0.2f, Assets.trunk, Assets.trunkShine)));
        vehicleNameToAtlasRegions.put("policeMotor", new Pair<>(new Animation(0.2f, Assets.motorcyclePolice1, Assets.motorcyclePolice2),
                new Animation(0.2f, Assets.motorcyclePoliceShine1, Assets.motorcyclePolice2)));
        vehicleNameToAtlasRegions.put("motor", new Pair<>(new Animation(0.2f, Assets.motorcycle),
                new Animation(0.2f, Assets.motorcycle, Assets.motorcycleShine)));
        vehicleNameToAtlasRegions.put("helicopter", new Pair<>(new Animation(0.2f, Assets.helicopter1, Assets.helicopter5, Assets.helicopter3, Assets.helicopter4, Assets.helicopter2, Assets.helicopter6),
                new Animation(0.2f, Assets.helicopter1, Assets.helicopter5, Assets.helicopter3, Assets.helicopter4, Assets.helicopter2, Assets.helicopter6)));
        vehicleNameToAtlasRegions.put("limo", new Pair<>(new Animation(0.2f, Assets.limo1),
                new Animation(0.2f, Assets.limo1, Assets.limo1Shine)));
        vehicleNameToAtlasRegions.put("caravan", new Pair<>(new Animation(0.2f, Assets.caravan1),
                new Animation(0.2f, Assets.caravan1, Assets.caravan1Shine)));


        // Fills the car and police name tables for this level; prepareCars draws vehicle types
        // from them.
        prepareNumberToCar(send_level);

        policeAnimation = new Animation(0.2f, Assets.police1, Assets.police2);
        helicopterAnimation = new Animation(0.2f, Assets.helicopter1, Assets.helicopter2, Assets.helicopter3, Assets.helicopter4, Assets.helicopter5, Assets.helicopter6);

        bonusInTheRowToImage.put(3, Assets.bonus1);
        bonusInTheRowToImage.put(6, Assets.bonus2);
        bonusInTheRowToImage.put(9, Assets.bonus3);

        // A tutorial gets only the player and no layout. Otherwise prepareLevels places the
        // level's items and creates the player itself, which the addListener call on snowman
        // further down depends on.
        if (isTutorial) {
            addSnowman();

            if (isTutorialLyzwy) {
                tutNumber = 1;
                displayTutorialInfo("click the ice skates up and down to speed up", false);
            }
            if (isTutorialBobslej) {
                tutNumber = 1;
                displayTutorialInfo("Slide your finger up to move left", false);
            }
            if (isTutorialSanki) {
                tutNumber = 1;
                displayTutorialInfo("Hold the up button to move left", false);
            }
            if (isTutorialCurling) {
                tutNumber = 1;
                displayTutorialInfo("Tilt/Rotate the phone from you to move left", false);
            }
            if (isTutorialMis) {
                tutNumber = 1;
                displayTutorialInfo("Slide your finger left to speed up", false);
            }
        } else {
            prepareLevels();
        }
        // Only SANKI and LYZWY are steered with the two on-screen buttons. Their tap and hold
        // logic lives in the button listeners and in render.
        if (vehicle.equals(LaikaMenu.VEHICLES.SANKI) || vehicle.equals(LaikaMenu.VEHICLES.LYZWY)) {
            addSnowmanDownButton();
            addSnowmanUpButton();
            if (isTutorialLyzwy) {
                // Finger hint for the LYZWY tutorial. It moves between the two buttons every half
                // second to show the alternating taps.
                palec = new Image(Assets.palec);
                palec.setHeight(100 * Global.HEIGHT_RATIO);
                // The width follows the region's aspect ratio, so the hint image is not stretched.
                palec.setWidth(palec.getHeight() * Assets.palec.getRegionWidth() / Assets.palec.getRegionHeight());
                palec.setX(saneczkiUpButton.getX() + saneczkiUpButton.getWidth() / 2 - palec.getWidth() / 2);
                palec.setTouchable(Touchable.disabled);
                palec.setY(saneczkiDownButton.getY() - palec.getHeight() / 2);
                addActor(palec);
                palec.addAction(Actions.forever(Actions.sequence(
                        Actions.moveTo(saneczkiUpButton.getX() + saneczkiUpButton.getWidth() / 2 - palec.getWidth() / 2, saneczkiDownButton.getY() - palec.getHeight() / 2, 0.5f),
                        Actions.moveTo(saneczkiUpButton.getX() + saneczkiUpButton.getWidth() / 2 - palec.getWidth() / 2, saneczkiUpButton.getY() - palec.getHeight() / 2, 0.5f)
                )));
            }
        }
        // The BOBSLEJ tutorial hint slides from the middle lane to the top lane and jumps back,
        // showing the drag that moves one lane.
        if (isTutorialBobslej) {
            palec = new Image(Assets.palec);
            palec.setHeight(100 * Global.HEIGHT_RATIO);
            palec.setWidth(palec.getHeight() * Assets.palec.getRegionWidth() / Assets.palec.getRegionHeight());
            palec.setX(Global.SCREEN_WIDTH / 2f);
            palec.setTouchable(Touchable.disabled);
            palec.setY(tracks[1] - palec.getHeight());
            addActor(palec);
            palec.addAction(Actions.forever(Actions.sequence(
                    Actions.moveTo(palec.getX(), tracks[2] - palec.getHeight(), 0.5f),
                    Actions.delay(0.5f),
                    Actions.moveTo(palec.getX(), tracks[1] - palec.getHeight(), 0f),
                    Actions.delay(0.5f)
            )));
        }
        // Score icon and counter near the top left; setScore and addBonus update scoreActor.
        Image scoreImage = newImage(Assets.snowKasa, 10 * Global.WIDTH_RATIO, 270 * Global.HEIGHT_RATIO, 40 * Global.HEIGHT_RATIO);
        addActor(scoreImage);
        scoreActor = new TextActor(Assets.kremlinFont, "0");
        scoreActor.setScale(0.7f);
        scoreActor.setPosition(scoreImage.getX() + scoreImage.getWidth() * 0.6f, scoreImage.getY());
        addActor(scoreActor);
        // Stopwatch icon and text; render writes oneSecond into timeActor on each unpaused frame.
        Image timeImage = newImage(Assets.snowTime, 130 * Global.WIDTH_RATIO, 270 * Global.HEIGHT_RATIO, 40 * Global.HEIGHT_RATIO);
        addActor(timeImage);
        timeActor = new TextActor(Assets.kremlinFont, "0.00");
        timeActor.setScale(0.5f);
        timeActor.setPosition(timeImage.getX() + timeImage.getWidth() * 0.45f, timeImage.getY() + timeImage.getHeight() / 5);
        addActor(timeActor);
        // Creates the speed bar, the power-up icons and the gate icons. The tutorial branch below
        // depends on speedBackground existing.
        setSpeedActors();

        if (isTutorial) {
            scoreImage.setVisible(false);
            timeActor.setVisible(false);
            scoreActor.setVisible(false);
            timeImage.setVisible(false);
        }

        snowman.addListener(snowmanMoveListener);
        // Repeats an IncreaseSpeedAction on this screen every 0.5 s for every vehicle except LYZWY
        // and MIS. Those two change speed only through alternating taps and horizontal drags,
        // which call increaseSnowmanSpeed.
        if (!vehicle.equals(LaikaMenu.VEHICLES.LYZWY) && !vehicle.equals(LaikaMenu.VEHICLES.MIS)) {
            this.addAction(Actions.forever(Actions.sequence(Actions.delay(0.5f), new IncreaseSpeedAction(this))));
        }
        if (!isTutorial) {

            // Progress map and marker. render slides the marker right as the player nears the
            // finish line, so both exist only outside the tutorial.
            playerPositionMapImage = newImage(Assets.snowTrasaTlo, 300 * Global.WIDTH_RATIO, 245 * Global.HEIGHT_RATIO, 35 * Global.HEIGHT_RATIO);
            addActor(playerPositionMapImage);

            // The marker is the map height times 23/42, about 19.2 units at HEIGHT_RATIO 1, and
            // its top sits 3 units below the top of the map.
            playerPositionImage = newImage(Assets.snowTrasaZnacznik, 310 * Global.WIDTH_RATIO, playerPositionMapImage.getY() + playerPositionMapImage.getHeight() - 35 * Global.HEIGHT_RATIO * (23f / 42f) - 3 * Global.HEIGHT_RATIO, 35 * Global.HEIGHT_RATIO * (23f / 42f));
            addActor(playerPositionImage);
        }
        else {
            // In the tutorial the speed bar moves down to 220, and every segment is re-centred on
            // it vertically.
            speedBackground.setY(220 * Global.HEIGHT_RATIO);
            for (Image speed : speeds) {
                speed.setY(speedBackground.getY() + (speedBackground.getHeight() - speed.getHeight()) / 2);
            }
        }
        // Added last, so the overlay draws above everything placed so far.
        achievementsLayer = new TrainerSpeach(this, materialManager, isTutorial);
        addActor(achievementsLayer);

    }

	/**
	 * Builds the track layout for the number held in level. Numbers 1 to 25 have a layout, and 21 to
	 * 25 reuse the layouts of 11 to 15.
	 */
	// Places the coins, obstacles, pickups, gates and finish line of the current level.
	// Each entry is a {distance, row} pair.
	private void prepareLevels() {
		// Call order matters for layering. Items added before addSnowman are appended, and items
		// added after it are inserted below the player. Gates and coins are always appended, so
		// gates added after the player draw over it.
		if (level == 1) {
			addSnowmanFinishLine(105);

			// For example, {7, 1} puts a coin in column 7 on the middle track. Runs of consecutive
			// columns form lines of coins.
			int[][] distancs1 = {{7, 1}, {8, 1}, {9, 1}, {11, 2}, {12, 2}, {13, 2}, {15, 1},
								 {16, 1}, {17, 1}, {21, 1}, {22, 1}, {23, 1},
								 {29, 1}, {30, 1}, {31, 1}, {32, 1}, {33, 1},
								 {36, 2}, {37, 2}, {38, 2}, {39, 2}, {40, 2},
								 {42, 1}, {43, 1}, {44, 1}, {45, 1}, {46, 1},
								 {52, 1}, {53, 1}, {54, 1},
								 {59, 2}, {60, 2}, {61, 2},
								 {63, 1}, {64, 1}, {65, 1},
								 {71, 1}, {72, 1}, {73, 1}, {74, 1}, {75, 1},
								 {77, 0}, {78, 0}, {79, 0}, {80, 0}, {81, 0},
								 {83, 1}, {84, 1}, {85, 1}, {86, 1}, {87, 1},
								 {92, 2}, {93, 2}, {94, 2},
								 {100, 1}, {101, 1}, {102, 1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{25, 1}, {67, 1}};
			addSnowmanBoost(levels);

			int[][] distances2 = {{50, 1}, {89, 1}, {98, 2}};
			addSnowmanObstacles(distances2);

			addSnowman();

			int[][] distances3 = {{19, 0}, {57, 2}, {96, 2}};
			addSnowmanGates(distances3);
		}

		if (level == 2) {
			int[][] distancs1 = {{7, 1}, {8, 1}, {9, 1}, {11, 0}, {12, 0}, {13, 0},
								 {17, 1}, {18, 1}, {19, 1}, {21, 2}, {22, 2}, {23, 2},
								 {28, 2}, {29, 2}, {30, 2}, {31, 2}, {32, 2},
								 {28, 0}, {29, 0}, {30, 0}, {31, 0}, {32, 0},
								 {38, 1}, {39, 1}, {40, 1}, {41, 1}, {42, 1},
								 {44, 0}, {45, 0}, {46, 0}, {47, 0}, {48, 0},
								 {50, 1}, {51, 1}, {52, 1}, {53, 1}, {54, 1},
								 {57, 2}, {58, 2}, {59, 2},
								 {66, 2}, {67, 2}, {68, 2},{69, 2}, {70, 2},
								 {66, 0}, {67, 0}, {68, 0},{69, 0}, {70, 0},
								 {75, 2}, {76, 2}, {77, 2},
								 {79, 1}, {80, 1}, {81, 1},
								 {86, 0},{87, 0},{88, 0}, {89, 0}, {90, 0},
								 {92, 1}, {93, 1}, {94, 1}, {95, 1}, {96, 1},
								 {100, 0}, {101, 0}, {102, 0},
								 {108, 0},{109, 0},{110, 0},{111, 0},{112, 0},
								 {108, 2},{109, 2},{110, 2},{111, 2},{112, 2},
								 {120, 1}, {121, 1}, {122, 1},{123, 1},{124, 1},
								 {125, 2},{126, 2},{127, 2},{128, 2},{129, 2},
								 {133, 1},{134, 1},{135, 1},
								 {138, 1},{139, 1},{140, 1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{15, 1},{15, 0},{25, 1},{25, 2},{34, 2},{34, 1},{49, 1},{49, 0},{63, 1},{63, 2},
							  {73, 0},{73, 1},{73, 2},{104, 1},{104, 0},{116, 0},{116, 1},{116, 2},{137, 0},{137, 1},{137, 2}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{36, 1}, {84, 0}, {118, 1}};
			addSnowmanBoost(levels2);

			int[][] distances2 = {{56, 1}, {98, 1}, {131, 2}};
			addSnowmanObstacles(distances2);

			int[][] distances1 = {{27, 1}, {65, 1}, {106, 1}};
			addSnowmanMagnes(distances1);

			addSnowmanFinishLine(140);

			addSnowman();

			int[][] distances3 = {{61, 2}, {71, 1}, {114, 2}};
			addSnowmanGates(distances3);
		}

		if (level == 3) {
			int[][] distancs1 = {{7, 1}, {8, 1}, {9, 1}, {11, 2}, {12, 2}, {13, 2},
								 {17, 2}, {18, 2}, {19, 2}, {23, 0},{24, 0},{25, 0},
								 {27, 1}, {28, 1}, {29, 1}, {34, 0}, {35, 0}, {36, 0},
								 {42, 1}, {43, 1}, {44, 1}, {45, 1}, {46, 1},
								 {48, 2}, {49, 2}, {50, 2}, {51, 2}, {52, 2},
								 {54, 1}, {55, 1}, {56, 1},
								 {60, 0}, {61, 0}, {62, 0},
								 {65, 2}, {66, 2}, {67, 2}, {68, 2}, {69, 2},
								 {65, 0}, {66, 0}, {67, 0}, {68, 0}, {69, 0},
								 {74, 1},{75, 1},{76, 1},
								 {85, 2},{86, 2},{87, 2},
								 {93, 2},{94, 2},{95, 2},
								 {99, 1},{100, 1},{101, 1},{102, 1},{103, 1},
								 {105, 0},{106, 0},{107, 0},{108, 0},{109, 0},
								 {115, 2},{116, 2},{117, 2},
								 {123, 2},{124, 2},{125, 2},{126, 2},{127, 2},
								 {123, 0},{124, 0},{125, 0},{126, 0},{127, 0},
								 {132, 0},{133, 0},{134, 0},
								 {140, 1},{141, 1},{142, 1},
								 {148, 2},{149, 2},{150, 2},
								 {155, 0},{156, 0},{157, 0},
								 {163, 1},{164, 1},{165, 1},
								 {167, 2},{168, 2},{169, 2},
								 {171, 0},{172, 0},{173, 0}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{38, 1},{38, 0},{78, 1},{78, 2},{78, 0},{119, 1},{119, 2},{119, 0},{144, 1},{144, 2},{144, 0}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{97, 2}, {40, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{33, 1},{33, 2},{72, 1},{72, 0},{89, 2},{130, 1},{130, 2},{152, 1},{152, 2}};
			addSnowmanObstacles(levels3);

			int[][] distances2 = {{64, 1},{122, 1}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{15, 1},{77, 1},{111, 0},{146, 2}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{21, 1},{21, 2},{31, 1},{31, 2},{58, 1},
								  {58, 2},{83, 1},{84, 2},{91, 1},{91, 0},
								  {113, 1},{113, 0},{128, 2},{128, 1},{138, 1},
								  {138, 0},{161, 1},{161, 0},{161, 2}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(175);

			addSnowman();

			int[][] distances5 = {{136, 0}, {159, 1}, {81, 2}};
			addSnowmanGates(distances5);
		}

		if (level == 4) {
			int[][] distancs1 = {{5, 1}, {6, 1}, {7, 1}, {8, 0}, {9, 0}, {10, 0},
								 {13, 1}, {14, 1}, {15, 1}, {18, 0}, {19, 0}, {20, 0},
								 {21, 1}, {22, 1}, {23, 1}, {26, 0},{27, 0}, {28, 0},
								 {33, 2}, {34, 2}, {35, 2}, {40, 1}, {41, 1}, {42, 1},
								 {46, 1}, {47, 1},{48, 1}, {51, 1}, {52, 1}, {53, 1}, {54, 1},
								 {55, 1}, {56, 0}, {57, 0},{58, 0}, {59, 0}, {60, 0},
								 {63, 0}, {64, 0}, {65, 0},{66, 0}, {67, 0},
								 {63, 2}, {64, 2}, {65, 2},{66, 2}, {67, 2},
								 {72, 1}, {73, 1}, {74, 1},{75, 0}, {76, 0}, {77, 0},
								 {81, 1}, {82, 1}, {83, 1},
								 {88, 1}, {89, 1}, {90, 1},{91, 2}, {92, 2}, {93, 2},
								 {98, 1}, {99, 1}, {100, 1},{103, 0}, {104, 0}, {105, 0},
								 {110, 0}, {111, 0}, {112, 0},{119, 1}, {120, 1}, {121, 1},
								 {119, 1}, {120, 1}, {121, 1},
								 {125, 0}, {126, 0}, {127, 0},{132, 1}, {133, 1}, {134, 1},
								 {141, 1}, {142, 1}, {143, 1},{145, 0}, {145, 1}, {145, 2},
								 {146, 0}, {146, 1}, {146, 2},{147, 0}, {147, 1}, {147, 2}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{24, 1},{24, 2},{24, 0},{86, 1},{86, 2},{86, 0},{114, 1},{114, 2},{114, 0},{70, 1},{70, 2},{80, 1},{32, 1},{32, 0},{45, 2}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{49, 0}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{140, 1},{140, 2},{116, 0},{130, 0},{102, 1},{108, 2},{108, 1},{130, 1}};
			addSnowmanObstacles(levels3);

			int[][] distances2 = {{144, 2},{62, 0}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{94, 1},{118, 0},{138, 1}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{38, 2},{38, 1},{123, 2},{123, 1},{123, 0}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{43, 0}, {78, 1}, {116, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{12, 0},{17, 1},{96, 0},{96, 1},
								  {102, 2},{133, 0},{133, 2},{136, 1}};
			addSnowmanTraps(distances6);
		}

		if (level == 5) {
			int[][] distancs1 = {{4, 1}, {5, 1}, {6, 1}, {7, 2}, {8, 2}, {9, 2},
								 {11, 1}, {12, 1}, {13, 1},
								 {15, 2}, {16, 2}, {17, 2},
								 {20, 0},{21, 0}, {22, 0},
								 {25, 2}, {26, 2}, {27, 2},
								 {30, 1}, {31, 1}, {32, 1},{34, 0}, {35, 0}, {36, 0},
								 {42, 0}, {43, 0}, {44, 0},
								 {49, 2}, {50, 2}, {51, 2},
								 {53, 1}, {54, 1}, {55, 1},{56, 1}, {57, 1},
								 {58, 0}, {59, 0}, {60, 0},{61, 0}, {62, 0},
								 {66, 1}, {67, 1}, {68, 1},{71, 1}, {72, 1}, {73, 1},
								 {85, 1}, {86, 1}, {87, 1},
								 {95, 1}, {96, 1}, {97, 1},
								 {100, 2}, {101, 2}, {102, 2},
								 {105, 1}, {106, 1}, {107, 1},
								 {111, 2}, {112, 2}, {113, 2},
								 {121, 1}, {122, 1}, {123, 1},
								 {124, 2}, {125, 2}, {126, 2},
								 {134, 0}, {135, 0}, {136, 0},{137, 0}, {138, 0},
								 {140, 2}, {141, 2},{143, 2},{144, 2},
								 {140, 0}, {141, 0},{143, 0},{144, 0},
								 {145, 1}, {146, 1}, {147, 1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{103, 1},{103, 2},{103, 0}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{52, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{109, 1},{109, 0},{115, 2},{115, 0},{129, 1},{129, 0},{148, 2},{148, 1}};
			addSnowmanObstacles(levels3);

			int[][] distances2 = {{138, 1}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{38, 1},{127, 1},{140, 1}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{24, 0},{24, 1},{93, 2},{93, 1},{99, 1},{132, 2}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{46, 1}, {69, 2}, {91, 1}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{75, 1},{78, 0},{78, 2},{81, 1},{142, 2},{142, 0}};
			addSnowmanTraps(distances6);

			// Boxes first appear on this level. Each box hides a random pickup or obstacle in the
			// same cell.
			int[][] distances8 = {{10, 2},{14, 0},{14, 1},{19, 2},{19, 1},{33, 2},{33, 1},{40, 2},{40, 1},
								  {48, 0},{48, 1},{64, 0},{64, 1},{71, 2},{83, 0},{83, 2},
								  {89, 1}, {99, 0}, {120, 1}, {118, 0}, {118, 2}, {132, 0}};
			addSnowmanBox(distances8);
		}

		if (level == 6) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1}, {17, 0}, {18, 0}, {19, 0},
								{17, 0}, {18, 0}, {19, 0}, {20, 1}, {21, 1}, {22, 1},
								{23, 2},{24, 2},{25, 2},{32, 1},{33, 1},{34, 1},
								{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 2},{51, 2},{52, 2},{53, 1},{54, 1},{55, 1},
								{57, 0},{58, 0},{59, 0},{64, 1},{65, 1},{66, 1},{69, 0},{70, 0},{71, 0},
								{73, 0},{74, 0},{75, 0},{76, 0},{77, 0},{78, 0},
								{79, 2},{80, 2},{81, 2},{83, 1},{84, 1},{85, 1},
								{87, 2},{88, 2},{89, 2},{97,2},{98,2},{99,2},
								{100,1},{101,1},{102,1},{103,2},{104,2},{105,2},
								{107,2},{108,2},{109,2},{110,1},{111,1},{112,1},
								{113,2},{114,2},{115,2},{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},{148,1},{149,1},{150,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{97, 0},{97, 2},{97, 1},{150, 0},{150, 2},{150, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0},{124, 0}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 0},{20, 0},{43, 1},{45, 0},{45, 2},{56, 1},{103, 1},{110, 2},{116, 2},{147, 2},
							   {147, 1},{16, 1},{68, 1},{90, 2},{90, 0},{48, 0},{48, 2},{119, 0},{119, 2},{106, 1},{106, 2}};
			addSnowmanObstacles(levels3);

			// An empty array makes the add method place nothing and return null, which this branch
			// ignores.
			int[][] distances2 = new int[0][];
			addSnowmanMagnes(distances2);

			int[][] distances3 = new int[0][];
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = new int[0][];
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{61, 1}, {95, 2}, {132, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);
		}

		if (level == 7) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1}, {17, 0}, {18, 0}, {19, 0},
								{20, 1}, {21, 1}, {22, 1},{28, 1}, {29, 1}, {30, 1},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},
								{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 2}, {51, 2}, {52, 2},{53, 1}, {54, 1}, {55, 1},
								{57, 0}, {58, 0}, {59, 0},{69, 0}, {70, 0}, {71, 0},
								{61, 0}, {62, 0}, {63, 0},{61, 1}, {62, 1}, {63, 1},{61, 2}, {62, 2}, {63, 2},
								{96, 2}, {97, 2}, {98, 2},{96, 0}, {97, 0}, {98, 0},{96, 1}, {97, 1}, {98, 1},
								{76, 0}, {77, 0}, {78, 0},
								{83, 1}, {84, 1}, {85, 1},
								{87, 2}, {88, 2}, {89, 2}, {103, 2}, {104, 2}, {105, 2},
								{107, 2}, {108, 2}, {109, 2},{110, 1}, {111, 1}, {112, 1},
								{113, 2}, {114, 2}, {115, 2}, {116, 1}, {117, 1}, {118, 1},
								{126, 1}, {127, 1}, {128, 1},{133, 1}, {134, 1}, {135, 1},
								{141, 1}, {142, 1}, {143, 1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{23, 1},{27, 1},{27, 0},{48, 0},{48, 2},{48, 1},{73, 0},{73, 2},{73, 1},{95, 0}
							  ,{95, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1},{136, 0},{136, 2},{136, 1},
							  {64, 1},{64, 0},{64, 2},{128, 1},{128, 2}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0},{45, 1}, {115, 0}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{9, 1}, {9, 2},{14, 0},{20, 0},{43, 1},{45, 0},{56, 1},{103, 1},{110, 2},
							{16, 1},{68, 1},{23, 2},{23, 0},{121, 2},{121, 1},{90, 2},{90, 0},{150, 0},{150, 2},{148, 0},{130, 1},{148, 2},{148, 0},{146, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{60, 1},{95, 2}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 2},{138,0}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = new int[0][];
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{132, 1}, {79, 2}, {17, 0}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);
		}

		if (level == 8) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 0}, {11, 0}, {12, 0},
								{18, 0}, {19, 0}, {20, 0},{18, 1}, {19, 1}, {20, 1},{18, 2}, {19, 2}, {20, 2},
								{24, 2}, {25, 2}, {26, 2},
								{30, 1}, {31, 1}, {32, 1},{32, 1}, {33, 1}, {34, 1}, {35, 1}, {36, 1},
								{37, 2}, {38, 2}, {39, 2}, {40, 2}, {41, 2},
								{50, 2}, {51, 2}, {52, 2},{53, 1}, {54, 1}, {55, 1},
								{57, 0}, {58, 0}, {59, 0},{64, 1}, {65, 1}, {66, 1},
								{76, 1}, {77, 1}, {78, 1},
								{80, 0}, {81, 0}, {82, 0},{80, 1}, {81, 1}, {82, 1},{80, 2}, {81, 2}, {82, 2},
								{87, 2},{88, 2},{89, 2},
								{102,2},{103,2},{104,2},
								{110,1},{111,1},{112,1},
								{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},
								{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},
								{141,1},{142,1},{143,1},
								{147,2},{148,2},{149,2}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},{96, 0}
							  ,{96, 2},{96, 1},{78, 0},{78, 1},{78, 2},{106, 0},{106, 2},{119, 0},{119, 2},{119, 1}
							  ,{136, 0},{136, 2},{136, 1},{150, 0},{150, 2},{150, 1},{144, 2},{61, 1},{43, 1}, {45, 0}, {45, 2}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{31, 1},{117, 2}, {70, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 1},{23, 0},{23, 2},{56, 1},{115, 2},{147, 1},
							{147, 0},{14, 2},{68, 1},{68, 2},{90, 1},{90, 2},{74, 0},{74, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{79, 2}, {17, 2}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 1}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{106, 1},{63, 1},{63, 0},{113, 0},{113, 1},{129, 0},{129, 1},{98, 2},{98, 0},{86, 0},{84, 0}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{28, 0}, {92, 1}, {132, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);
		}

		if (level == 9) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 1}, {11, 1}, {12, 1},
								{13, 2}, {14, 2}, {15, 2},{17, 0}, {18, 0}, {19, 0},
								{20, 1}, {21, 1}, {22, 1},{23, 2}, {24, 2}, {25, 2},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},
								{39, 0},{40, 0},{41, 0},
								{50, 2}, {51, 2}, {52, 2},{53, 1}, {54, 1}, {55, 1},
								{57, 0}, {58, 0}, {59, 0},
								{64, 1},{65, 1},{66, 1},
								{69, 0},{70, 0},{71, 0},
								{76, 0},{77, 0},{78, 0},
								{83,1},{84,1},{85,1},
								{87,2},{88,2},{89,2},
								{97,2},{98,2},{99,2},
								{100,1},{101,1},{102,1},
								{103,2},{104,2},{105,2},
								{107,2},{108,2},{109,2},
								{110,1},{111,1},{112,1},
								{113,2},{114,2},{115,2},
								{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},
								{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1},
								{18,0},{19,0},{20,0},{18,1},{19,1},{20,1},{18,2},{19,2},{20,2},
								{80,0},{81,0},{82,0},{80,1},{81,1},{82,1},{80,2},{81,2},{82,2}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 0},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},{73, 0}
							  ,{73, 2},{73, 1},{97, 0},{97, 2},{97, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1}
							  ,{136, 0},{136, 2},{136, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{31, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 0},{23, 0},{23, 2},{56, 1},{106, 0},{110, 2},{110, 1},{115, 2},{147, 2},{129, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{79, 2}, {17, 0}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 1}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{27, 0},{63, 1},{63, 2},{92, 1},{92, 2},{113, 0},{113, 1},{129, 0},{129, 2},{43, 1},{45, 0},{45, 2}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{61, 1}, {95, 2}, {132, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{16, 2},{29, 1},{68, 1},{68, 2},{100, 2},{150, 0},{150, 1}};
			addSnowmanTraps(distances6);
		}

		if (level == 10) {
			int[][] distancs1 ={{5, 0}, {6, 0}, {7, 0},{10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1},{17, 0},{18, 0},{19, 0},
								{20, 1}, {21, 1}, {22, 1},{23, 2}, {24, 2}, {25, 2},
								{26, 1}, {27, 1}, {28, 1},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 2}, {51, 2}, {52, 2},
								{53, 1}, {54, 1}, {55, 1},
								{57, 0}, {58, 0}, {59, 0},
								{64,1},{65,1},{66,1},
								{69,0},{70,0},{71,0},
								{76,0},{77,0},{78,0},
								{80,0},{81,0},{82,0},
								{80, 1},{81, 1},{82, 1},
								{80, 2},{81, 2},{82, 2},
								{87, 2},{88, 2},{89, 2},
								{83,1},{84,1},{85,1},
								{87,2},{88,2},{89,2},
								{97,2}, {98,2},{99,2},
								{100, 1}, {102,1},{103,1},
								{103,2},{104,2},{105,2},
								{110,1},{111,1},{112,1},
								{113,2},{114,2},{115,2},
								{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},
								{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 0},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},
							  {73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},{106, 1},{106, 2},{106, 0},
							  {119, 0},{119, 2},{119, 1},{136, 0},{136, 2},{136, 1},
							  {107, 2},{107, 1},{107, 0}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 0},{20, 0},{43, 1},{45, 0},{45, 2},{56, 1},{116, 2},{59, 1},
							   {61, 0},{61, 2},{92, 1},{92, 2},{113, 0},{113, 1},{129, 0},{129, 2}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{79, 2}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 0},{138,0}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{147, 2},{147, 0},{100, 1},{100, 0},{110, 2},{110, 0}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{64, 1}, {17, 0}, {76, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{16, 1},{29, 0},{68, 1},{68, 2},{100, 2},{150, 1},{150, 2}};
			addSnowmanTraps(distances6);

			int[][] distances8 = {{10, 0},{16, 2},{11, 2},{31, 1},{46, 1},{49, 2},{60, 0},{63, 1},{79, 1},{91, 1},
								  {93, 2},{123, 2},{123, 0},{130, 1},{133, 2},{133, 1},{141, 2},{141, 0},{144, 0}};
			addSnowmanBox(distances8);
		}

		if ((level == 11) || (level == 21)) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1},{92, 1}, {93, 1}, {94, 1},{10, 0}, {11, 0}, {12, 0},
								{46, 1}, {47, 1}, {48, 1},{17, 2}, {18, 2}, {19, 2},
								{23, 2}, {24, 2}, {25, 2},{26, 0}, {27, 0}, {28, 0},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 1}, {51, 1}, {52, 1},
								{53, 1},{54, 1},{55, 1},
								{64,1},{65,1},{66,1},
								{76, 0},{77,0},{78,0},
								{79,2},{80,2},{81,2},
								{83,1},{84,1},{85,1},
								{87, 2},{88, 2},{89, 2},
								{97, 2},{98,2},{99,2},
								{100, 1},{101,1},{102,1},
								{107,2}, {108,2},{109,2},
								{113, 1},{114,1},{115,1},
								{116,2},{117, 2},{118,2},
								{126, 1}, {127,1},{128,1},
								{133,1},{134,1},{135,1},
								{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{13, 0},{13, 1},{13, 2},{48, 0},{48, 2},{48, 1},
							  {73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1},
							  {136, 0},{136, 2},{136, 1},{150, 0},{150, 2},{60, 2},{60, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0},{93, 2}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{9, 0},{16, 2},{50, 2},{50, 0},{60, 0},{63, 1},{79, 1},{91, 1},{130, 1},{131, 2},
							   {137, 0},{137, 1},{144, 0},{69, 0},{71, 1},{122, 2}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = new int[0][];
			addSnowmanMagnes(distances2);

			int[][] distances3 = new int[0][];
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = new int[0][];
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{30, 1},{134, 2},{68, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);

			int[][] distances8 = new int[0][];
			addSnowmanBox(distances8);
		}

		if ((level == 12) || (level == 22)) {
			int[][] distancs1 ={{6, 2}, {7, 2}, {8, 2},{92, 1}, {93, 1}, {94, 1},{10, 0}, {11, 0}, {12, 0},
								{46, 1}, {47, 1}, {48, 1},{17, 2}, {18, 2}, {19, 2},
								{23, 2}, {24, 2}, {25, 2},{26, 0}, {27, 0}, {28, 0},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 1}, {51, 1}, {52, 1},{50, 2}, {51, 2}, {52, 2},{50, 0}, {51, 0}, {52, 0},
								{56, 2}, {57, 2}, {58, 2},
								{53, 1},{54, 1},{55, 1},
								{64,1},{65,1},{66,1},
								{76, 0},{77,0},{78,0},
								{79,2},{80,2},{81,2},
								{83,1},{84,1},{85,1},
								{87, 2},{88, 2},{89, 2},
								{97, 2},{98,2},{99,2},
								{100, 1},{101,1},{102,1},
								{107,2}, {108,2},{109,2},
								{113, 1},{114,1},{115,1},
								{116,2},{117, 2},{118,2},
								{121, 2},{122,2},{123,2},
								{126, 1}, {127,1},{128,1},
								{133,1},{134,1},{135,1},
								{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},{73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},
							  {106, 1},{106, 2},{119, 0},{119, 2},{119, 1},{136, 0},{136, 2},{136, 1},{150, 0},{150, 2},{150, 1},{86, 2},{86, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0},{93, 2}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{13, 0},{13, 2},{9, 0},{16, 2},{43, 0},{43, 1},{50, 1},{60, 0},{63, 1},{76, 2},{76, 1},{76, 1},{91, 1},{128, 1},{130, 2},
							   {138, 0},{138, 1},{144, 0},{69, 0},{71, 1},{124, 1},{124, 2}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{125, 1},{51, 2},{20, 1}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{14, 0},{103, 2}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = new int[0][];
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{30, 1},{132, 2},{68, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);

			int[][] distances8 = new int[0][];
			addSnowmanBox(distances8);
		}

		if ((level == 13) || (level == 23)) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1},{92, 1}, {93, 1}, {94, 1},{10, 0}, {11, 0}, {12, 0},
								{46, 1}, {47, 1}, {48, 1},{17, 1}, {18, 1}, {19, 1},
								{22, 0}, {23, 0}, {24, 0},{22, 1}, {23, 1}, {24, 1},{22, 2}, {23, 2}, {24, 2},
								{26, 0}, {27, 0}, {28, 0},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 2},{38, 2},{39, 2},{40, 2},{41, 2},
								{49, 1}, {50, 1}, {51, 1},{50, 0}, {51, 0}, {52, 0},{50, 2}, {51, 2}, {52, 2},
								{53, 1},{54, 1},{55, 1},
								{64,1},{65,1},{66,1},
								{76, 0},{77,0},{78,0},
								{79,2},{80,2},{81,2},
								{83,1},{84,1},{85,1},
								{87, 2},{88, 2},{89, 2},
								{97, 2},{98,2},{99,2},
								{100, 1},{101,1},{102,1},
								{107,2}, {108,2},{109,2},
								{114, 1},{115,1},{116,1},{116,2},{117,2},{118,2},
								{126, 1},{127,1},{128,1},{126,2},{127,2},{128,2},
								{126, 0},{127,0},{128,0},
								{136,1},{137,1},{138,1},{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{25, 1},{25, 0},{27, 1},{27, 2},{13, 0},{13, 1},{13, 2},{48, 0},{48, 2},{48, 1},
							  {73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1},
							  {139, 0},{139, 2},{139, 1},{150, 0},{150, 2},{150, 1},{149, 0},{149, 2},{149, 1},
							  {68, 1},{68, 2},{58, 2},{58, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0},{93, 2}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{9, 0},{16, 2},{58, 0},{65, 1},{65, 0},{76, 2},{76, 1},{79, 1},{91, 1},{122, 2},{122, 1},{131, 1},{133, 2},{144, 0},
							   {69, 0},{72, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{124, 1},{49, 2},{20, 1}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = new int[0][];
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{20, 0},{43, 2},{43, 1},{62, 0},{62, 1},{62, 2},{91, 2},{91, 0},{113, 0},{113, 1},{129, 0},{129, 1},{129, 2},
								  {16, 1},{16, 0},{86, 0},{86, 1}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{30, 1},{135, 2},{70, 1}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);

			int[][] distances8 = new int[0][];
			addSnowmanBox(distances8);
		}

		if ((level == 14) || (level == 24)) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1},{92, 1}, {93, 1}, {94, 1},{10, 0}, {11, 0}, {12, 0},
								{44, 1}, {45, 1}, {46, 1},{17, 2}, {18, 2}, {19, 2},
								{20, 0}, {21, 0}, {22, 0},
								{20, 1}, {21, 1}, {22, 1},{20, 2}, {21, 2}, {22, 2},{23, 2}, {24, 2}, {25, 2},
								{26, 0}, {27, 0}, {28, 0},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{49, 1}, {50, 1}, {52, 1},{53, 1}, {54, 1}, {55, 1},
								{64,1},{65,1},{66,1},
								{76, 0},{77,0},{78,0},
								{79,2},{80,2},{81,2},
								{83,1},{84,1},{85,1},
								{87, 0},{88, 0},{89, 0},
								{97, 2},{98,2},{99,2},
								{100, 1},{101,1},{102,1},
								{107,2}, {108,2},{109,2},
								{113, 1},{114,1},{115,1},{116,2},{117,2},{118,2},
								{123, 1},{124,1},{125,1},{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},
								{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{13, 0},{13, 1},{13, 2},{48, 0},{48, 2},{48, 1},
							  {73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{9, 0},{16, 2},{49, 2},{60, 1},{60, 0},{62, 2},{79, 1},{91, 1},{123, 2},{123, 1},{137, 0},{137, 1},{144, 0},{71, 2}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{49, 2},{20, 1}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 0},{14, 0},{103, 2}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{26, 2},{20, 0},{62, 0},{62, 1},{62, 2},{93, 2},{93, 0},{113, 0},{113, 1},{129, 0},{129, 1},{129, 2}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{30, 1},{133, 1},{68, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{16, 1},{95, 2},{95, 1},{68, 1},{58, 2},{58, 0},{100, 2},{42, 0},{86, 2},{86, 1},{131, 1},{131, 2},{150, 0},{150, 1}};
			addSnowmanTraps(distances6);

			int[][] distances8 = new int[0][];
			addSnowmanBox(distances8);
		}

		if ((level == 15) || (level == 25)) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 1}, {11, 1}, {12, 1},
								{46, 1}, {47, 1}, {48, 1},{17, 2}, {18, 2}, {19, 2},
								{23, 2}, {24, 2}, {25, 2},{26, 2}, {27, 2}, {28, 2},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 1}, {51, 1}, {52, 1},{53, 1}, {54, 1}, {55, 1},
								{65,1},{66,1},{67,1},
								{76, 0},{77,0},{78,0},
								{79,2},{80,2},{81,2},
								{83,1},{84,1},{85,1},
								{87, 2},{88, 2},{89, 2},
								{97, 2},{98,2},{99,2},
								{107, 2},{108,2},{109,2},
								{114, 1}, {115,1},{116,1},{116,2},{117,2},{118,2},
								{121, 2},{122,2},{123,2},
								{126, 1},{127,1},{128,1},
								{133, 1},{134, 1},{135, 1},
								{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{13, 0},{13, 1},{13, 2},{48, 0},{48, 2},{48, 1},
							  {73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},{119, 0},{119, 2},{119, 1},{150, 0},{150, 2},{150, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{94, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{9, 0},{16, 2},{49, 2},{60, 0},{64, 1},{75, 2},{75, 0},{79, 1},{79, 0},{137, 2},{137, 1},{144, 0},{70, 2}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = new int[0][];
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 0},{103, 2}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{20, 0},{129, 0},{129, 1},{129, 2},{45, 2},{16, 1},{16, 0},{97, 1},{67, 2},{67, 0},{58, 2},{100, 2}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{30, 1},{132, 2},{68, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{62, 0},{62, 2},{92, 2},{113, 0},{113, 1}};
			addSnowmanTraps(distances6);

			int[][] distances8 = {{20, 1},{43, 1},{45, 0},{53, 2},{56, 1},{76, 0},{82, 2},{82, 1},{90, 2},{103, 1},{110, 2},
								  {110, 0},{115, 2},{125, 0},{138, 1},{144, 1},{147, 2},{106, 1},{106, 2}};
			addSnowmanBox(distances8);
		}

		// Level 16 also triggers the per-frame speed ramp in render and the fixed 75-car branch of
		// prepareCarsRandomly.
		if (level == 16) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1}, {17, 0}, {18, 0}, {19, 0},
								{17, 0}, {18, 0}, {19, 0}, {20, 1}, {21, 1}, {22, 1},
								{23, 2},{24, 2},{25, 2},{32, 1},{33, 1},{34, 1},
								{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 2},{51, 2},{52, 2},{53, 1},{54, 1},{55, 1},
								{57, 0},{58, 0},{59, 0},{64, 1},{65, 1},{66, 1},{69, 0},{70, 0},{71, 0},
								{73, 0},{74, 0},{75, 0},{76, 0},{77, 0},{78, 0},
								{79, 2},{80, 2},{81, 2},{83, 1},{84, 1},{85, 1},
								{87, 2},{88, 2},{89, 2},{97,2},{98,2},{99,2},
								{100,1},{101,1},{102,1},{103,2},{104,2},{105,2},
								{107,2},{108,2},{109,2},{110,1},{111,1},{112,1},
								{113,2},{114,2},{115,2},{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},{97, 0}
							  ,{97, 2},{97, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1}
							  ,{150, 0},{150, 2},{150, 1},{144, 2},{144, 0},{146, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 0},{20, 0},{43, 1},{45, 0},{45, 2},{56, 1},{103, 1},{110, 2},{116, 2},{147, 2},
							   {16, 1},{68, 1},{90, 2},{90, 0}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = new int[0][];
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 0}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = new int[0][];
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{61, 1}, {95, 2}, {132, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);
		}

		if (level == 17) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1}, {17, 0}, {18, 0}, {19, 0},
								{20, 1}, {21, 1}, {22, 1},{28, 1}, {29, 1}, {30, 1},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},
								{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 2}, {51, 2}, {52, 2},{53, 1}, {54, 1}, {55, 1},
								{57, 0}, {58, 0}, {59, 0},{69, 0}, {70, 0}, {71, 0},
								{61, 0}, {62, 0}, {63, 0},{61, 1}, {62, 1}, {63, 1},{61, 2}, {62, 2}, {63, 2},
								{96, 2}, {97, 2}, {98, 2},{96, 0}, {97, 0}, {98, 0},{96, 1}, {97, 1}, {98, 1},
								{76, 0}, {77, 0}, {78, 0},
								{83, 1}, {84, 1}, {85, 1},
								{87, 2}, {88, 2}, {89, 2}, {103, 2}, {104, 2}, {105, 2},
								{107, 2}, {108, 2}, {109, 2},{110, 1}, {111, 1}, {112, 1},
								{113, 2}, {114, 2}, {115, 2}, {116, 1}, {117, 1}, {118, 1},
								{126, 1}, {127, 1}, {128, 1},{133, 1}, {134, 1}, {135, 1},
								{141, 1}, {142, 1}, {143, 1},{144,2}, {145,2}, {146,2}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{23, 1},{27, 1},{27, 0},{48, 0},{48, 2},{48, 1},{73, 0},{73, 2},{73, 1},{95, 0}
							  ,{95, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1},{136, 0},{136, 2},{136, 1},
							  {64, 1},{64, 0},{64, 2},{128, 1},{128, 2}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0},{45, 1}, {115, 0}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{9, 1}, {9, 2},{14, 0},{20, 0},{43, 1},{45, 0},{56, 1},{103, 1},{110, 2},{147, 2},
							{16, 1},{68, 1},{23, 2},{23, 0},{121, 2},{121, 1},{90, 2},{90, 0},{150, 0},{150, 2},
							{148, 1},{146, 2},{146, 0},{130, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{60, 1},{95, 2}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 2},{138,0}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = new int[0][];
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{132, 1}, {79, 2}, {17, 0}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);
		}

		if (level == 18) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1}, {18, 0}, {19, 0}, {20, 0},
								{18, 1}, {19, 1}, {20, 1}, {18, 2}, {19, 2}, {20, 2},
								{24, 2},{25, 2},{26, 2},{30, 1},{31, 1},{32, 1},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 2},
								{38, 2},{39, 2},{40, 2},{41, 2},{50, 2},{51, 2},
								{52, 2},{53, 1},{54, 1},{55, 1},{57, 0},{58, 0},
								{59, 0},{64, 1},{65, 1},{66, 1},{76, 1},{77, 1},
								{78, 1},{80, 0},{81, 0},{82, 0},{80, 1},{81, 1},
								{82, 1},{80, 2},{81, 2},{82, 2},{87, 2},{88, 2},
								{89, 2},{102, 2},{103, 2},{104, 2},{110, 1},{111, 1},
								{112, 1},{116, 1},{117, 1},{118, 1},{121, 2},{122, 2},
								{123, 2},{126, 1},{127, 1},{128, 1},{133, 1},{134, 1},
								{135, 1},{141, 1},{142, 1},{143, 1},{147, 2},{148, 2},{149, 2}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},{96, 0}
							  ,{96, 2},{96, 1},{78, 0},{78, 1},{78, 2},{106, 0},{106, 2},{119, 0},{119, 2},{119, 1}
							  ,{136, 0},{136, 2},{136, 1},{150, 0},{150, 2},{150, 1},{144, 2},{61, 1},{43, 1}, {45, 0}, {45, 2}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{31, 1},{117, 2}, {70, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 1},{23, 0},{23, 2},{56, 1},{115, 2},{147, 1},
							{147, 0},{14, 2},{68, 1},{68, 2},{90, 1},{90, 2},{74, 0},{74, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{79, 2}, {17, 0}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 1}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{106, 1},{63, 1},{63, 0},{113, 0},{113, 1},{129, 0},{129, 1},{98, 2},{98, 0},{86, 0},{84, 0}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{28, 0}, {92, 1}, {132, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);
		}

		if (level == 19) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 1}, {11, 1}, {12, 1},
								{13, 2}, {14, 2}, {15, 2},{17, 0}, {18, 0}, {19, 0},
								{20, 1}, {21, 1}, {22, 1},{23, 2}, {24, 2}, {25, 2},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},
								{39, 0},{40, 0},{41, 0},{50, 2}, {51, 2}, {52, 2},
								{53, 1}, {54, 1}, {55, 1},{57, 0}, {58, 0}, {59, 0},
								{64, 1},{65, 1},{66, 1},{69, 0},{70, 0},{71, 0},
								{76, 0},{77, 0},{78, 0},{83,1},{84,1},{85,1},
								{87,2},{88,2},{89,2},{97,2},{98,2},{99,2},
								{100,1},{101,1},{102,1},{103,2},{104,2},{105,2},
								{107,2},{108,2},{109,2},{110,1},{111,1},{112,1},
								{113,2},{114,2},{115,2},{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},{147,1},{148,1},{149,1},
								{18,0},{19,0},{20,0},{18,1},{19,1},{20,1},{18,2},{19,2},{20,2},
								{80,0},{81,0},{82,0},{80,1},{81,1},{82,1},{80,2},{81,2},{82,2}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 0},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},{73, 0}
							  ,{73, 2},{73, 1},{97, 0},{97, 2},{97, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1},
							  {136, 0},{136, 2},{136, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{31, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 0},{23, 0},{23, 2},{56, 1},{106, 0},{110, 2},{110, 1},{115, 2},{147, 2},{129, 1},{150, 0},{150, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{79, 2},{17, 0}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 1}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{27, 0},{63, 1},{63, 2},{92, 1},{92, 2},{113, 0},{113, 1},{129, 0},{129, 2},{43, 1},{45, 0},{45, 2}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{61, 1}, {95, 2}, {132, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{16, 2},{29, 1},{68, 1},{68, 2},{100, 2}};
			addSnowmanTraps(distances6);
		}

		if (level == 20) {
			int[][] distancs1 ={{5, 0}, {6, 0}, {7, 0},{10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1},{17, 0},{18, 0},{19, 0},
								{20, 1}, {21, 1}, {22, 1},{23, 2}, {24, 2}, {25, 2},
								{26, 1}, {27, 1}, {28, 1},{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 2}, {51, 2}, {52, 2},{53, 1}, {54, 1}, {55, 1},
								{57, 0}, {58, 0}, {59, 0},{64,1},{65,1},{66,1},
								{69,0},{70,0},{71,0},{76,0},{77,0},{78,0},
								{80,0},{81,0},{82,0},{80, 1},{81, 1},{82, 1},
								{80, 2},{81, 2},{82, 2},{87, 2},{88, 2},{89, 2},
								{83,1},{84,1},{85,1},{87,2},{88,2},{89,2},
								{97,2}, {98,2},{99,2},{100, 1}, {102,1},{103,1},
								{103,2},{104,2},{105,2},{110,1},{111,1},{112,1},
								{113,2},{114,2},{115,2},{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 0},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},
							  {73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},{106, 1},{106, 2},{106, 0},
							  {119, 0},{119, 2},{119, 1},{136, 0},{136, 2},{136, 1},
							  {107, 2},{107, 1},{107, 0}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 0},{20, 0},{43, 1},{45, 0},{45, 2},{56, 1},{116, 2},{59, 1},
							   {61, 0},{61, 2},{92, 1},{92, 2},{113, 0},{113, 1},{129, 0},{129, 2}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{79, 2}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 0},{138,0}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{147, 2},{147, 0},{100, 1},{100, 0},{110, 2},{110, 0}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{64, 1}, {17, 0}, {76, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{16, 1},{29, 0},{68, 1},{68, 2},{100, 2},{150, 1},{150, 2}};
			addSnowmanTraps(distances6);

			int[][] distances8 = {{10, 0},{16, 2},{11, 2},{31, 1},{46, 1},{49, 2},{60, 0},{63, 1},{79, 1},{91, 1},
								  {93, 2},{123, 2},{123, 0},{130, 1},{133, 2},{133, 1},{141, 2},{141, 0},{144, 0}};
			addSnowmanBox(distances8);
		}
	}

    private void addSnowman() {
        // Each vehicle gets a fixed height and a width from its texture's pixel ratio. BOBSLEJ at
        // HEIGHT_RATIO 1 is 60 tall and 60*104/39, about 160, wide.
        if (vehicle.equals(LaikaMenu.VEHICLES.BOBSLEJ)) {
            snowman = new ImageSnowman(Assets.bobslej1, this);
            snowman.setHeight(60 * Global.HEIGHT_RATIO);
            snowman.setWidth(snowman.getHeight() * 104 / 39);
        }
        if (vehicle.equals(LaikaMenu.VEHICLES.SANKI)) {
            snowman = new ImageSnowman(Assets.sanki, this);
            snowman.setHeight(60 * Global.HEIGHT_RATIO);
            snowman.setWidth(snowman.getHeight() * 435 / 178);
        }
        if (vehicle.equals(LaikaMenu.VEHICLES.LYZWY)) {
            snowman = new ImageSnowman(Assets.lyzwy1, this);
            snowman.setHeight(80 * Global.HEIGHT_RATIO);
            snowman.setWidth(snowman.getHeight() * 331 / 318);
        }
        if (vehicle.equals(LaikaMenu.VEHICLES.MIS)) {
            snowman = new ImageSnowman(Assets.mis1, this);
            snowman.setHeight(110 * Global.HEIGHT_RATIO);
            snowman.setWidth(snowman.getHeight() * 382 / 299);
        }
        // A later matching branch replaces the actor built by an earlier one. isCurling makes this
        // branch win even when another vehicle was chosen.
        if (vehicle.equals(LaikaMenu.VEHICLES.CURLING) || isCurling) {
            snowman = new ImageSnowman(Assets.curling,this);
            snowman.setHeight(60 * Global.HEIGHT_RATIO);
            snowman.setWidth(snowman.getHeight() * 239 / 224);
        }
        // The player never moves in x; the road scrolls past it. snowmanX keeps the same value for
        // measuring progress.
        snowman.setX(60 * Global.WIDTH_RATIO);
        snowmanX = 60 * Global.WIDTH_RATIO;
        if (vehicle.equals(LaikaMenu.VEHICLES.LYZWY)) {
            snowman.correctionY = 20 * Global.HEIGHT_RATIO;  // korekcja o grafike
        }else if (vehicle.equals(LaikaMenu.VEHICLES.MIS)) {
            snowman.correctionY = 20 * Global.HEIGHT_RATIO;  // korekcja o grafike
        }
        // Centred on its track line plus a per-vehicle lift. Drag and button lane moves target the
        // same sum.
        snowman.setY(tracks[snowman.track]-snowman.getHeight()/2 + snowman.correctionY);
        //przypisanie predkosci zjezdalni
        snowman.maxSpeed = maxSpeed[game.getParameter("snowmanspeed")];
        //przypisanie wytrzymalosci zjezdalni
        snowman.stamina = snowmanStamina[game.getParameter("snowmanstamina")];
        // speedStep is a tenth of the gap between minSpeed and maxSpeed, so setSpeed's duration,
        // minSpeed - speedStep * speed, falls from minSpeed at speed 0 to maxSpeed at speed 10. If
        // minSpeed were 3.5 and maxSpeed 2.5, speed 4 would move the road one screen width every
        // 3.1 s.
        snowman.speedStep = (snowman.minSpeed - snowman.maxSpeed) / 10;
        // Starting at 0 means setSpeed gives nothing a move action until the first speed increase.
        snowman.speed = 0;
        //przypisanie czasu skretu zjezdalni
        snowman.snowmanTurnTime = snowmanTurnTimes[game.getParameter("snowmanturn")];
        addActor(snowman);
    }

    /**
     * Places the finish line one column past the given one and aligns it to the column's left
     * edge, not its centre: column 105 lands at 106 * tracksWidth.
     */
    private void addSnowmanFinishLine(int x) {
        imageFinish = new ImageFinish(Assets.snowMeta, this);
        // Shares the name "hole" with the hole obstacles.
        imageFinish.setName("hole");
        imageFinish.setHeight(200*Global.HEIGHT_RATIO);
        imageFinish.setY(30*Global.HEIGHT_RATIO);
        imageFinish.setWidth(25*Global.HEIGHT_RATIO);
        imageFinish.setX((x + 1) * tracksWidth);
        addActor(imageFinish);
        imageFinishDistance = imageFinish.getX()-snowmanX;
        snowmanObstacles.add(imageFinish);
    }

    /**
     * Places hole obstacles and returns the last one created, or null for an empty array.
     * addSnowmanBox relies on the return value when it passes a single entry.
     */
    private ImageFagaloHole addSnowmanObstacles(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageFagaloHole obstacle = null;

        for (int i = 0; i<numberOfRocks; i++) {

            obstacle = new ImageFagaloHole(Assets.snowDziura, this);
            obstacle.setName("hole");
            obstacle.setHeight(80*Global.HEIGHT_RATIO);
            obstacle.setWidth(obstacle.getHeight() * Assets.snowDziura.getRegionWidth()/Assets.snowDziura.getRegionHeight());
            obstacle.setX(distances[i][0]*tracksWidth + (tracksWidth-obstacle.getWidth())/2);
            obstacle.setY(tracks[distances[i][1]]-obstacle.getHeight()/2);
            obstacle.track = distances[i][1];
            // Before the player exists, the item is appended; afterwards it is inserted below the
            // player so the player draws on top.
            if (snowman != null) {
                addActorBefore(snowman, obstacle);
            } else {
                addActor(obstacle);
            }
            snowmanObstacles.add(obstacle);
            // Carries the shared drag listener, so a swipe that starts on the obstacle still
            // steers.
            obstacle.addListener(snowmanMoveListener);
        }
        return obstacle;
    }

    /**
     * Same placement as addSnowmanObstacles, but for traps named "trap" that are 60 units tall.
     */
    private ImageTrap addSnowmanTraps(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageTrap obstacle = null;

        for (int i = 0; i<numberOfRocks; i++) {

            obstacle = new ImageTrap(Assets.bearTrap, this);
            obstacle.setName("trap");
            obstacle.setHeight(60* Global.HEIGHT_RATIO);
            obstacle.setWidth(obstacle.getHeight() * Assets.bearTrap.getRegionWidth()/Assets.bearTrap.getRegionHeight());
            obstacle.setX(distances[i][0]*tracksWidth + (tracksWidth-obstacle.getWidth())/2);
            obstacle.setY(tracks[distances[i][1]]-obstacle.getHeight()/2);
            obstacle.track = distances[i][1];
            if (snowman != null) {
                addActorBefore(snowman, obstacle);
            } else {
                addActor(obstacle);
            }
            snowmanObstacles.add(obstacle);
            obstacle.addListener(snowmanMoveListener);

        }
        return obstacle;
    }

    /**
     * Places boxes, each hiding one random item in the same cell. The hidden item is staged before
     * its box, so the box draws over it.
     */
    private void addSnowmanBox(int[][] distances) {

        int numberOfRocks = distances.length;

        for (int i = 0; i<numberOfRocks; i++) {

            ImageBox box = new ImageBox(Assets.snowBox, this);
            box.setName("box");
            box.setHeight(60*Global.HEIGHT_RATIO);
            box.setWidth(box.getHeight() * Assets.snowBox.getRegionWidth()/Assets.snowBox.getRegionHeight());
            box.setX(distances[i][0]*tracksWidth + (tracksWidth-box.getWidth())/2);
            box.setY(tracks[distances[i][1]]-box.getHeight()/2);
            box.track = distances[i][1];
            box.distanceX = distances[i][0];
            snowmanObstacles.add(box);
            box.addListener(snowmanMoveListener);

            // the box hides a randomly chosen item placed at the same spot
            Image2 imageToTrap = null;
            // nextInt(6) yields 0 to 5, with one case for each value, so every kind of hidden item
            // is equally likely.
            switch (random.nextInt(6)) {
                case 0:
                    imageToTrap = addSnowmanBoost(new int[][]{{distances[i][0],distances[i][1]}});
                    break;
                case 1:
                    imageToTrap = addSnowmanBottle(new int[][]{{distances[i][0],distances[i][1]}});
                    break;
                case 2:
                    imageToTrap = addSnowmanIcebergs(new int[][]{{distances[i][0],distances[i][1]}});
                    break;
                case 3:
                    imageToTrap = addSnowmanKlepsydra(new int[][]{{distances[i][0],distances[i][1]}});
                    break;
                case 4:
                    imageToTrap = addSnowmanMagnes(new int[][]{{distances[i][0],distances[i][1]}});
                    break;
                case 5:
                    imageToTrap = addSnowmanObstacles(new int[][]{{distances[i][0],distances[i][1]}});
                    break;
                default:
                     break;
            }

            if (snowman != null) {
                addActorBefore(snowman, box);
            } else {
                addActor(box);
            }
            // The hidden item stays invisible and is marked isTrap. The drag listener's touchDown
            // reaches it through box.imageToTrap when the box is tapped.
            imageToTrap.setVisible(false);
            box.imageToTrap = imageToTrap;
            imageToTrap.isTrap = true;
        }

    }

    /**
     * Icebergs sit 5 units above the track line and keep their column in distanceX.
     */
    private ImageIceberg addSnowmanIcebergs(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageIceberg obstacle = null;

        for (int i = 0; i<numberOfRocks; i++) {

            obstacle = new ImageIceberg(Assets.snowGóry, this);
            obstacle.setName("iceberg");
            obstacle.setHeight(90*Global.HEIGHT_RATIO);
            obstacle.setWidth(obstacle.getHeight() * Assets.snowGóry.getRegionWidth()/Assets.snowGóry.getRegionHeight());
            obstacle.setX(distances[i][0]*tracksWidth + (tracksWidth-obstacle.getWidth())/2);
            obstacle.setY(tracks[distances[i][1]]-obstacle.getHeight()/2 + 5*Global.HEIGHT_RATIO);
            obstacle.track = distances[i][1];
            obstacle.distanceX = distances[i][0];
            if (snowman != null) {
                addActorBefore(snowman, obstacle);
            } else {
                addActor(obstacle);
            }
            obstacle.addListener(snowmanMoveListener);
            snowmanObstacles.add(obstacle);
        }
        return obstacle;
    }

    /**
     * Boost pickups alternate between two frames every 0.3 s. The method returns the last one
     * created, which addSnowmanBox uses.
     */
    private ImageBoost addSnowmanBoost(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageBoost obstacle = null;

        for (int i = 0; i<numberOfRocks; i++) {

            obstacle = new ImageBoost(Assets.snowBoost, this);
            obstacle.setName("boost");
            obstacle.setHeight(40*Global.HEIGHT_RATIO);
            obstacle.setWidth(obstacle.getHeight() * Assets.snowBoost.getRegionWidth()/Assets.snowBoost.getRegionHeight());
            obstacle.setX(distances[i][0]*tracksWidth + (tracksWidth-obstacle.getWidth())/2);
            obstacle.setY(tracks[distances[i][1]]-obstacle.getHeight()/2);
            obstacle.track = distances[i][1];
            obstacle.setAnimation(new Animation2(0.3f,
                    new TextureRegionDrawable(Assets.snowBoost),
                    new TextureRegionDrawable(Assets.snowBoost2)));
            if (snowman != null) {
                addActorBefore(snowman, obstacle);
            } else {
                addActor(obstacle);
            }
            obstacle.addListener(snowmanMoveListener);
            snowmanObstacles.add(obstacle);
        }
        return obstacle;
    }

    /**
     * Magnes pickups cycle through three frames every 0.2 s, are 50 units tall, and are layered
     * like the other items.
     */
    private ImageMagnes addSnowmanMagnes(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageMagnes obstacle = null;

        for (int i = 0; i<numberOfRocks; i++) {

            obstacle = new ImageMagnes(Assets.snowMagnes, this);
            obstacle.setName("magnes");
            obstacle.animation = new Animation2(0.2f,
                    new TextureRegionDrawable(Assets.snowMagnes),
                    new TextureRegionDrawable(Assets.snowMagnes2),
                    new TextureRegionDrawable(Assets.snowMagnes3));
            obstacle.setHeight(50*Global.HEIGHT_RATIO);
            obstacle.setWidth(obstacle.getHeight() * Assets.snowMagnes.getRegionWidth()/Assets.snowMagnes.getRegionHeight());
            obstacle.setX(distances[i][0]*tracksWidth + (tracksWidth-obstacle.getWidth())/2);
            obstacle.setY(tracks[distances[i][1]]-obstacle.getHeight()/2);
            obstacle.track = distances[i][1];
            if (snowman != null) {
                addActorBefore(snowman, obstacle);
            } else {
                addActor(obstacle);
            }
            snowmanObstacles.add(obstacle);
            obstacle.addListener(snowmanMoveListener);
        }
        return obstacle;
    }

    /**
     * Every actor added through this override is remembered in lastAddedActor.
     */
    @Override
    public void addActor (Actor a) {
        super.addActor(a);
        lastAddedActor = a;
    }

    /**
     * Raises speed by one step only when every guard holds: not paused, player alive, countdown
     * over, no boost active, speed below 10, not finished, and the iceberg wait expired. It then
     * restarts scrolling through setSpeed and lights one more bar segment.
     */
    public void increaseSnowmanSpeed() {
        if (!isPause) {
            if (!snowman.isDead) {
                if (!isInitialTimer) {
                    if (!snowman.isSpeedBoost) {
                        if (snowman.speed < 10) {
                            if (!isFinish) {
                                if (icebergWaitTimer < 0) {
                                    // The looping sound starts only when leaving speed 0;
                                    // decreaseSnowmanSpeed pauses it when speed drops back to 0.
                                    if (snowman.speed==0) {
                                        Assets.snowBobslejSound.setLooping(true);
                                        Assets.snowBobslejSound.play();
                                    }
                                    snowman.speed++;
                                    // The moving animation is set only on the first step. MIS is
                                    // the exception: its animation below is rebuilt on every
                                    // increase.
                                    if (!snowman.isMoving) {
                                        snowman.isMoving = true;
                                        if (vehicle.equals(LaikaMenu.VEHICLES.BOBSLEJ)) {
                                            snowman.animation = new Animation2(0.2f,
                                                    new TextureRegionDrawable(Assets.bobslej1),
                                                    new TextureRegionDrawable(Assets.bobslej2),
                                                    new TextureRegionDrawable(Assets.bobslej3),
                                                    new TextureRegionDrawable(Assets.bobslej4));
                                        }

                                        if (vehicle.equals(LaikaMenu.VEHICLES.LYZWY)) {
                                            snowman.lyzwyAnimation = new Animation2(0.2f,
                                                    new TextureRegionDrawable(Assets.lyzwy1),
                                                    new TextureRegionDrawable(Assets.lyzwy2),
                                                    new TextureRegionDrawable(Assets.lyzwy3),
                                                    new TextureRegionDrawable(Assets.lyzwy4),
                                                    new TextureRegionDrawable(Assets.lyzwy5),
                                                    new TextureRegionDrawable(Assets.lyzwy6));
                                            snowman.animation = snowman.lyzwyAnimation;
                                        }
                                    }
                                    if (vehicle.equals(LaikaMenu.VEHICLES.MIS)) {
                                        snowman.animation = new Animation2(0.2f,
                                                new TextureRegionDrawable(Assets.mis1),
                                                new TextureRegionDrawable(Assets.mis2),
                                                new TextureRegionDrawable(Assets.mis3),
                                                new TextureRegionDrawable(Assets.mis4));
                                    }
                                    setSpeed();
                                    wsz.setSpeedImages(wsz.snowman.speed);

                                    // The LYZWY tutorial moves on once alternating taps reach
                                    // speed 4. The blinking on both buttons stops, and the finger
                                    // moves to point at the up button.
                                    if (isTutorialLyzwy && tutNumber == 1 && snowman.speed==4) {
                                        tutNumber = 2;
                                        displayTutorialInfo("Hold the upper ice skate button to move left", false);
                                        palec.clearActions();
                                        palec.setY(saneczkiUpButton.getY() - palec.getHeight() + saneczkiUpButton.getHeight()/2);
                                        saneczkiDownButton.clearActions();
                                        saneczkiUpButton.clearActions();
                                    }
                                    if (isTutorialMis && tutNumber == 1) {
                                        tutNumber = 2;
                                        displayTutorialInfo("Slide your finger up to move left", false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lowers speed by one step under the same guards as increaseSnowmanSpeed, without the iceberg
     * wait. It stops BOBSLEJ's animation when speed reaches 0.
     */
    public void decreaseSnowmanSpeed() {
        if (!isPause) {
            if(!snowman.isDead) {
                if (!isInitialTimer) {
                    if (!snowman.isSpeedBoost) {
                        if (snowman.speed > 0) {
                            if (!isFinish) {
                                if (snowman.speed==1) {Assets.snowBobslejSound.pause();}
                                snowman.speed--;
                                if (snowman.isMoving && snowman.speed==0) {
                                    snowman.isMoving = false;
                                    if (vehicle.equals(LaikaMenu.VEHICLES.BOBSLEJ)) {
                                        snowman.animation = null;
                                    }
                                }
                                setSpeed();
                                wsz.setSpeedImages(wsz.snowman.speed);
                                if (isTutorialLyzwy && tutNumber == 1) {
                                    int speed = snowman.speed;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Klepsydra pickups, 40 units tall. addKlepsydra stops the stopwatch while their effect lasts.
     */
    private ImageKlepsydra addSnowmanKlepsydra(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageKlepsydra obstacle = null;

        for (int i = 0; i<numberOfRocks; i++) {

            obstacle = new ImageKlepsydra(Assets.snowKlepsydra, this);
            obstacle.setName("klepsydra");
            obstacle.setHeight(40*Global.HEIGHT_RATIO);
            obstacle.setWidth(obstacle.getHeight() * Assets.snowKlepsydra.getRegionWidth()/Assets.snowKlepsydra.getRegionHeight());
            obstacle.setX(distances[i][0]*tracksWidth + (tracksWidth-obstacle.getWidth())/2);
            obstacle.setY(tracks[distances[i][1]]-obstacle.getHeight()/2);
            obstacle.track = distances[i][1];
            if (snowman != null) {
                addActorBefore(snowman, obstacle);
            } else addActor(obstacle);
            snowmanObstacles.add(obstacle);
            obstacle.addListener(snowmanMoveListener);
        }
        return obstacle;
    }

    /**
     * Oil pickups named "oil", 25 units tall. addBottle sets isBottle, which reverses the
     * direction of drag, button and tilt lane changes.
     */
    private ImageBottle addSnowmanBottle(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageBottle obstacle = null;

        for (int i = 0; i < numberOfRocks; i++) {

            obstacle = new ImageBottle(Assets.snowOlej, this);
            obstacle.setName("oil");
            obstacle.setHeight(25*Global.HEIGHT_RATIO);
            obstacle.setWidth(obstacle.getHeight() * Assets.snowOlej.getRegionWidth()/Assets.snowOlej.getRegionHeight());
            obstacle.setX(distances[i][0]*tracksWidth + (tracksWidth-obstacle.getWidth())/2);
            obstacle.setY(tracks[distances[i][1]]-obstacle.getHeight()/2);
            obstacle.track = distances[i][1];
            if (snowman != null) {
                addActorBefore(snowman, obstacle);
            } else {
                addActor(obstacle);
            }
            obstacle.addListener(snowmanMoveListener);
            snowmanObstacles.add(obstacle);
        }
        return obstacle;
    }

    /**
     * Gates are always appended with addActor, so gates placed after the player draw above it.
     * Each level layout places three, matching the three icons gateCollect fills.
     */
    private void addSnowmanGates(int[][] distances) {

        int numberOfRocks = distances.length;

        for (int i = 0; i<numberOfRocks; i++) {

            ImageGate gate = new ImageGate(Assets.snowBramka, this);
            gate.setName("gate");
            gate.setHeight(140*Global.HEIGHT_RATIO);
            gate.setWidth(gate.getHeight() * 269/338);
            gate.setX(distances[i][0]*tracksWidth + (tracksWidth-gate.getWidth())/2);
            gate.setY(tracks[distances[i][1]]-gate.getHeight()/2 + 20*Global.HEIGHT_RATIO);
            gate.track = distances[i][1];
            gate.addListener(snowmanMoveListener);
            addActor(gate);

            snowmanObstacles.add(gate);

        }

    }

    /**
     * Coins spin through four frames at 0.1 s each and, like gates, are appended with addActor.
     */
    private void addSnowmanCoins(int[][] distances) {

        int numberOfRocks = distances.length;

        for (int i = 0; i<numberOfRocks; i++) {

            ImageCoin coin = new ImageCoin(Assets.snowCoinPrzod, this);
            coin.setName("coin");
            coin.animation = new Animation2(0.1f,
                    new TextureRegionDrawable(Assets.snowCoinPrzod),
                    new TextureRegionDrawable(Assets.snowCoinTrzyCzwarte),
                    new TextureRegionDrawable(Assets.snowCoinBok),
                    new TextureRegionDrawable(Assets.snowCoinTrzyCzwarte2));
            coin.setHeight(25*Global.HEIGHT_RATIO);
            coin.setWidth(25*Global.HEIGHT_RATIO);
            coin.setX(distances[i][0]*tracksWidth + (tracksWidth-coin.getWidth())/2);
            coin.setY(tracks[distances[i][1]]-coin.getHeight()/2);
            coin.track = distances[i][1];
            coin.addListener(snowmanMoveListener);
            addActor(coin);

            snowmanObstacles.add(coin);
        }
    }

    /**
     * Builds a tap target on the player's lane at the left edge. A tap is accepted only at speed
     * exactly 10 with no boost active, and it lifts speed above the cap that increaseSnowmanSpeed
     * enforces.
     */
    private void addSnowmanAccelerator() {
        snowmanAccelerator = new ImageSnowman(Assets.police1, this);
        snowmanAccelerator.setHeight(71 * Global.HEIGHT_RATIO);
        snowmanAccelerator.setWidth(50 * Global.HEIGHT_RATIO);
        snowmanAccelerator.setX(0);
        snowmanAccelerator.setY(tracks[snowman.track] - snowmanAccelerator.getHeight() / 2);

        addActor(snowmanAccelerator);

        snowmanAccelerator.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (!isPause && !isInitialTimer) {


                    if (!snowman.isSpeedBoost && snowman.speed == 10) {

                        snowman.speed++;


                        if (!snowman.isMoving) {
                            snowman.isMoving = true;

                            if (vehicle.equals(LaikaMenu.VEHICLES.BOBSLEJ)) {
                                snowman.animation = new Animation2(0.2f,
                                        new TextureRegionDrawable(Assets.bobslej1),
                                        new TextureRegionDrawable(Assets.bobslej2),
                                        new TextureRegionDrawable(Assets.bobslej3),
                                        new TextureRegionDrawable(Assets.bobslej4)
                                );
                            }

                            if (vehicle.equals(LaikaMenu.VEHICLES.LYZWY)) {
                                snowman.animation = new Animation2(0.2f,
                                        new TextureRegionDrawable(Assets.lyzwy1),
                                        new TextureRegionDrawable(Assets.lyzwy2),
                                        new TextureRegionDrawable(Assets.lyzwy3),
                                        new TextureRegionDrawable(Assets.lyzwy4),
                                        new TextureRegionDrawable(Assets.lyzwy5),
                                        new TextureRegionDrawable(Assets.lyzwy6)
                                );


                            }



                        }

                        setSpeed();

                        wsz.setSpeedImages(wsz.snowman.speed);

                        if (snowman.speed == 9) {
                            snowmanAccelerator.remove();
                        }

                    }
                }
                return true;
            }
        });

    }

    /**
     * Builds the upper button at the top track. A tap counts toward alternation for speed; holding
     * the button lets render move the player one lane up once the hold passes 0.2 s.
     */
    private void addSnowmanUpButton() {
        saneczkiUpButton = new Image(Assets.snowKierunek2);

        saneczkiUpButton.addAction(Actions.alpha(100));

        saneczkiUpButton.setHeight(71 * Global.HEIGHT_RATIO);
        saneczkiUpButton.setWidth((saneczkiUpButton.getHeight() * Assets.snowKierunek.getRegionWidth()) / Assets.snowKierunek.getRegionHeight());

        saneczkiUpButton.setX(0);
        saneczkiUpButton.setY(tracks[2] - saneczkiUpButton.getHeight() / 2);

        addActor(saneczkiUpButton);

        saneczkiUpButton.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                saneczkiUpButton.addAction(Actions.alpha(1));


                // Alternation rule: a tap within 0.5 s of a tap on the other button raises speed,
                // while repeated taps on the same button only grow its own counter. A down tap at
                // 0 s and then an up tap at 0.3 s give one step; another up tap at 0.5 s gives
                // none.
                if (clickButtonCounter > 0) {

                    if (downButtonClickedCounter > 0) {
                        increaseSnowmanSpeed();
                    }

                    upButtonClickedCounter += 1;
                    downButtonClickedCounter = 0;

                } else {
                    upButtonClickedCounter = 1;
                    downButtonClickedCounter = 0;
                }

                // Marks the up button as the one held, so render's hold handling moves the player
                // up.
                downButtonDragged = false;

                // Opens a new 0.5 s window and restarts the hold timing from zero.
                clickButtonCounter = 0.5f;
                dragButtonCounter = 0;
                isDragButtonCounter = true;

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                saneczkiUpButton.addAction(Actions.alpha(100));

                // A lane change during the hold replaced the animation with a still frame.
                // Releasing the button restores the skating animation when it exists.
                if (snowman.lyzwyAnimation != null) {
                    snowman.animation = snowman.lyzwyAnimation;
                }

                isDragButtonCounter = false;
            }
        });


        // In the LYZWY tutorial the button blinks, in the opposite phase to the down button.
        if (isTutorialLyzwy) { // TUTORIAL LYZWY
            saneczkiUpButton.addAction(
                    Actions.forever(
                            Actions.sequence(
                                    Actions.delay(0.5f),
                                    Actions.alpha(1),
                                    Actions.delay(0.5f),
                                    Actions.alpha(100)
                            )));
        }


    }

    /**
     * Mirror of addSnowmanUpButton at the bottom track; holding this button moves the player down
     * a lane.
     */
    private void addSnowmanDownButton() {
        saneczkiDownButton = new Image(Assets.snowKierunek);

        saneczkiDownButton.addAction(Actions.alpha(100));

        saneczkiDownButton.setHeight(71 * Global.HEIGHT_RATIO);
        saneczkiDownButton.setWidth((saneczkiDownButton.getHeight() * Assets.snowKierunek.getRegionWidth()) / Assets.snowKierunek.getRegionHeight());

        saneczkiDownButton.setX(0);
        saneczkiDownButton.setY(tracks[0] - saneczkiDownButton.getHeight() / 2);



        addActor(saneczkiDownButton);


        saneczkiDownButton.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                saneczkiDownButton.addAction(Actions.alpha(1));

                // Same alternation rule as the up button, with the roles swapped.
                if (clickButtonCounter > 0) {
                    if (upButtonClickedCounter > 0) {
                        increaseSnowmanSpeed();
                    }

                    downButtonClickedCounter += 1;
                    upButtonClickedCounter = 0;

                } else {
                    upButtonClickedCounter = 0;
                    downButtonClickedCounter = 1;
                }

                // Marks the down button as the one held; render's hold handling then moves the
                // player down.
                downButtonDragged = true;

                clickButtonCounter = 0.5f;
                dragButtonCounter = 0;
                isDragButtonCounter = true;

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                saneczkiDownButton.addAction(Actions.alpha(100));


                if (snowman.lyzwyAnimation != null) {
                    snowman.animation = snowman.lyzwyAnimation;
                }

                isDragButtonCounter = false;
            }
        });

        if (isTutorialLyzwy) { // TUTORIAL LYZWY
            saneczkiDownButton.addAction(
                    Actions.forever(
                            Actions.sequence(
                                    Actions.delay(0.5f),
                                    Actions.alpha(100),
                                    Actions.delay(0.5f),
                                    Actions.alpha(1)
                            )));
        }


    }

    /**
     * Fills the name tables for one level. The maps are not cleared here; setNewLevel clears both
     * before calling this. Levels without a police entry leave randomNumberToPolice empty, which
     * prepareCars checks.
     */
    private void prepareNumberToCar(int levelIncreased) {


        if (levelIncreased == 1) {

            randomNumberToCar.put(0, "car1");
            randomNumberToCar.put(1, "car2");

        }
        if (levelIncreased == 2) {

            randomNumberToCar.put(0, "car1");
            randomNumberToCar.put(1, "car2");

            randomNumberToPolice.put(0, "police");

        }
        if (levelIncreased == 3) {

            randomNumberToCar.put(0, "trunk");
            randomNumberToCar.put(1, "car1");
            randomNumberToCar.put(2, "car1");

        }

        if (levelIncreased == 4) {

            randomNumberToCar.put(0, "motor");
            randomNumberToCar.put(1, "car2");

        }

        if (levelIncreased == 5) {

            randomNumberToCar.put(0, "trunk");

            randomNumberToCar.put(1, "motor");
            randomNumberToCar.put(2, "motor");

        }

        if (levelIncreased == 6) {

            randomNumberToCar.put(0, "motor");

            randomNumberToPolice.put(0, "policeMotor");
        }

        if (levelIncreased == 7) {
            randomNumberToCar.put(0, "car1");
            randomNumberToCar.put(1, "car2");

            randomNumberToPolice.put(0, "helicopter");
        }

        if (levelIncreased == 8) {


            randomNumberToCar.put(0, "car1");
            randomNumberToCar.put(1, "car2");
            randomNumberToCar.put(2, "motor");

            randomNumberToPolice.put(0, "helicopter");
            randomNumberToPolice.put(1, "policeMotor");
            randomNumberToPolice.put(2, "police");
        }

        if (levelIncreased == 9) {


            randomNumberToCar.put(0, "car1");
            randomNumberToCar.put(1, "car2");

            randomNumberToPolice.put(0, "police");
        }

        if (levelIncreased == 10) {


            randomNumberToCar.put(0, "car1");
            randomNumberToCar.put(1, "car2");

            randomNumberToPolice.put(0, "helicopter");
            randomNumberToPolice.put(1, "police");
        }


        if (levelIncreased == 11) {

            randomNumberToPolice.put(0, "limo");

            randomNumberToCar.put(0, "car2");
            randomNumberToCar.put(1, "car2");
            randomNumberToCar.put(2, "trunk");

        }
        if (levelIncreased == 12) {

            randomNumberToPolice.put(0, "helicopter");

            randomNumberToCar.put(0, "car2");
            randomNumberToCar.put(1, "car1");
            randomNumberToCar.put(2, "motor");
        }
        if (levelIncreased == 13) {

            randomNumberToPolice.put(0, "caravan");

            randomNumberToCar.put(0, "car2");
            randomNumberToCar.put(1, "motor");
        }

        if (levelIncreased == 14) {


            randomNumberToCar.put(0, "car2");
            randomNumberToCar.put(1, "car1");


            randomNumberToPolice.put(0, "caravan");
            randomNumberToPolice.put(1, "limo");
            randomNumberToPolice.put(2, "helicopter");
        }

        if (levelIncreased == 15) {


            randomNumberToCar.put(0, "car1");
            randomNumberToCar.put(1, "car2");


            randomNumberToPolice.put(0, "police");
            randomNumberToPolice.put(1, "helicopter");
            randomNumberToPolice.put(2, "caravan");
            randomNumberToPolice.put(3, "limo");
        }

        // Level 16 puts every vehicle type, police types included, into the ordinary table, with
        // trunk, car1 and car2 each listed twice.
        if (levelIncreased == 16) {

            randomNumberToCar.put(0, "limo");
            randomNumberToCar.put(1, "car1");
            randomNumberToCar.put(2, "car2");


            randomNumberToCar.put(3, "policeMotor");
            randomNumberToCar.put(4, "police");
            randomNumberToCar.put(5, "motor");

            randomNumberToCar.put(6, "trunk");
            randomNumberToCar.put(7, "trunk");
            randomNumberToCar.put(8, "car1");
            randomNumberToCar.put(9, "car2");

            randomNumberToCar.put(10, "helicopter");
            randomNumberToCar.put(11, "caravan");

        }
    }

    /**
     * Shows a full-screen tutorial picture and pauses through isTutorialPause. The first tap
     * removes it, unpauses and disposes the tutorial atlas. Level 3's picture is square and
     * centred.
     */
    private void addTutorial(int level) {
        final Image tutorial;
        tutorial = new Image(Assets.loadAndGetTutorial(level));

        if (level == 3) {
            tutorial.setWidth(Global.SCREEN_HEIGHT);
            tutorial.setHeight(Global.SCREEN_HEIGHT);

            tutorial.setX((Global.SCREEN_WIDTH - tutorial.getWidth()) / 2 + 0);
            tutorial.setY(0 * Global.HEIGHT_RATIO);
        } else {
            tutorial.setWidth(Global.SCREEN_WIDTH);
            tutorial.setHeight(Global.SCREEN_HEIGHT);

            tutorial.setX(0 * Global.HEIGHT_RATIO);
            tutorial.setY(0 * Global.HEIGHT_RATIO);
        }
        addActor(tutorial);

        tutorial.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tutorial.remove();
                isTutorialPause = false;

                Assets.tutorialAtlas.dispose();
                return true;
            }
        });
        isTutorialPause = true;
    }

    private void addPhotoradar(int levelIncreased, int x, int offsetSpeed, int offsetStreetLength, boolean isAttached) {

    }

    /**
     * Adds the change, truncating toward zero, and clamps the result at 0. A score of 50 with -100
     * gives 0, and 150 with -100.5 gives (int) 49.5 = 49.
     */
    public void setScore(float scoreIncrease) {
        score = (int) (score + scoreIncrease);

        if (score < 0) {
            score = 0;
        }

        scoreActor.setText(score);
    }

    /**
     * Builds the parts of a level that all levels share: the enemy list, the street background,
     * the radar speed, and the motion targets stored as statics on BoxActor.
     */
    private void prepareLevel(final int levelIncreased) {

        enemiesList.addAll(Arrays.asList(new ENEMIES[]{
                ENEMIES.SPEED1,
                ENEMIES.SPEED2,
                ENEMIES.SPEED2}));
        // Street width that keeps the texture's 2048 by 770 proportion at full screen height; a
        // screen 320 units high gives about 851.
        final float streetScale = Global.SCREEN_HEIGHT * 2048f/770f;


        Assets.loadAndGetStreet(1);

        for (int i = 0; i < 20; i++) {
            // Twenty streets end to end, each 2 units wider than its step, so neighbours overlap
            // and no gap shows while they scroll.
            addStreetToWorld(Assets.snowDay, i * streetScale, 0, streetScale + 2 * Global.WIDTH_RATIO, Global.SCREEN_HEIGHT);
        }


        int from = 400;

        int offsetSpeed = 30;
        int offsetStreetLength = 50;

        photoradarSpeed = 4;


        addPhotoradar(levelIncreased, from, offsetSpeed, offsetStreetLength, true);




        // Resets the static streak window to 3 s for every instance and starts this level's window
        // from it.
        BONUS_TIME = 3;
        bonusTime = BONUS_TIME;


        // Targets for the vehicle move actions. Speeders aim at startX + 4 * 30 = startX + 120,
        // and other vehicles at 50 less, startX + 70. addActorToWorld picks between them by speed.
        BoxActor.TRUNK_X2_VEL = BoxActor.startX + photoradarSpeed * offsetSpeed;
        BoxActor.TRUNK_X_VEL = BoxActor.TRUNK_X2_VEL - offsetStreetLength;


    }

	/**
	 * Plays a sound on an AsyncTask instead of the render thread; the string passed to execute is
	 * not read. When an actor is given, the id from Sound.play is stored in actorToSound for that
	 * actor.
	 */
	class PlaySound extends AsyncTask<String, Void, String> {

		private BoxActor actor;
		private String soundName;

		public PlaySound(BoxActor actor, String soundName) {
			super();
			this.actor = actor;
			this.soundName = soundName;
		}

		@Override
		protected String doInBackground(String... params) {

			if (actor != null) {
				// The sound name must be a key of vehicleToSound. addActorToWorld checks this
				// before starting the task, and render passes only "radar".
				actorToSound.put(actor, vehicleToSound.get(soundName).play());
			}
			else {
				vehicleToSound.get(soundName).play();
			}

			return "good";
		}

		protected void onProgressUpdate(Integer... progress) {
		}

		protected void onPostExecute(Long result) {
		}
	}

	/**
	 * Per frame: counts down timers and handles the countdown. While not paused, it also updates
	 * progress, button holds, tilt steering, the stopwatch and the level-16 ramp, and steps
	 * physics. After that the stage always acts and draws, and any pending screen change fires.
	 */
	@Override
	public void render(float delta) {

		// updateFont arms a 1 s delay; when it expires, swapFont reloads the font once.
		if (isLoadFontTimer) {
			loadFontTimer -= delta;
			if (loadFontTimer < 0) {
				swapFont();
				isLoadFontTimer = false;
			}
		}

		
		
		lastDragTimer -= delta;
		// Putting a new value for a key that is already present changes nothing structural in the
		// map, so it is allowed while iterating over keySet.
		for (Actor actor: delayedActorsMap.keySet())
		{			
			if (actor!=null)
			{
				float delayedTimer= delayedActorsMap.get(actor);
				delayedTimer-=delta;				
				delayedActorsMap.put(actor, delayedTimer);
			}
		}
		
		// takeDownPicture runs in a touch handler and only raises the flag. The radar sound is
		// started here, once per raised flag.
		if (isPlayRadarSound) {
			 new PlaySound(null, "radar").execute("cos");
			  isPlayRadarSound = false;

		}

		// The countdown ends when the last countdown text has removed itself from the stage. The
		// accelerator hint then shows once, and its saved flag keeps it from showing in later
		// runs.
		if (isInitialTimer) {
			if (!getActors().contains(lastTextActor, true)) {
				isInitialTimer = false;

				if (!wasAccelInfoDisplayed && snowmanAccelerator != null) {
					isAccelInfo = true;
					displayInfo(
							null,
							"Click accelerator as fast as you can to speed up");
					game.setParameter(1,"tutaccel");
				}

			}
		}

		{
			if (!isPause && !isTutorialPause && (!isInitialTimer )){
				
				// Marker x = map x + 10 + covered fraction * (map width - marker width - 10),
				// where covered fraction = (start gap - current gap) / start gap. With a start gap
				// of 8000 and 2000 left, the marker stands 75% of the way along; it stops moving
				// once it reaches the right end.
				if (playerPositionImage != null && playerPositionImage.getX()<playerPositionMapImage.getX() +
			                   playerPositionMapImage.getWidth()-playerPositionImage.getWidth()) {
					//increase players position on the bar with time
					playerPositionImage.setX(playerPositionMapImage.getX()+ 10*Global.WIDTH_RATIO+ (imageFinishDistance-(imageFinish.getX()-snowman.getX()))/imageFinishDistance*(playerPositionMapImage.getWidth()-playerPositionImage.getWidth()-10*Global.WIDTH_RATIO));
				}
				//player has finished action and can turn over
				if (snowman.getActions().size==0)
				{
					// True whenever the player has no running actions, that is once the last lane
					// move has finished. The hold handling below waits for it.
					snowman.isTurningOver=true;				
				}
				
				icebergWaitTimer-=delta;
				// When the 0.5 s window runs out, both tap counters drop to 0, so the next tap
				// starts a fresh pair.
				clickButtonCounter -= delta;
				if (clickButtonCounter<0) {
					downButtonClickedCounter=0;
					upButtonClickedCounter=0;
				}
				// Once a hold passes 0.2 s, one lane step is taken as soon as the player is free
				// to turn, and the counter restarts from 0. A long hold therefore keeps stepping
				// lane by lane.
				if (isDragButtonCounter) {
					dragButtonCounter+=delta;
					if (dragButtonCounter> 0.2f) {
						if (downButtonDragged && snowman.isTurningOver) {
							dragButtonCounter=0;
							// Under the bottle effect, holding the down button moves the player up
							// instead.
							if (!snowman.isBottle) {

							if (snowman.track > 0) {
									
									snowman.isTurningOver= false;
									snowman.clearActions();

									//overturn if lizwy
									if (vehicle
											.equals(LaikaMenu.VEHICLES.LYZWY)) {
										// LYZWY shows a fixed leaning frame during the move. The
										// animation is dropped so the frame stays until touchUp
										// restores the animation.
										snowman.setDrawable(new TextureRegionDrawable(
												Assets.lyzwy3));
										snowman.animation = null;

									}

									if (isTutorialLyzwy && tutNumber==3) {
										tutNumber=4;
										displayTutorialInfo("You finished the tutorial. Congratulation!", true);
										game.setParameter(1,"TUTEK_LYZWY");

									}

									if (isTutorialSanki && tutNumber==2) {
										tutNumber=3;
										displayTutorialInfo("You finished the tutorial. Congratulation!", true);
										game.setParameter(1,"TUTEK_SANKI");

										// The SANKI tutorial also schedules a FinishAction on this
										// screen 5 s later.
										wsz.addAction(Actions.sequence(Actions.delay(5), new FinishAction(wsz)));

									}



									snowman.animation = null;
									snowman.addAction(Actions.sequence(

											Actions.moveTo(
													snowman.getX(),
													tracks[snowman.track- 1]+snowman.correctionY
															- snowman.getHeight() / 2,
													snowman.snowmanTurnTime),
											new ChangeTrackAction(snowman,
													snowman.track - 1,wsz)));

									snowman.track--;
									lastDragTimer= snowman.snowmanTurnTime;
								}
							}else {
								
								if (snowman.track < 2) {
									// overturn lizwy
									if (vehicle.equals(LaikaMenu.VEHICLES.LYZWY)) {
										snowman.setDrawable(new TextureRegionDrawable(
												Assets.lyzwy6));
										snowman.animation = null;

									}
									snowman.isTurningOver= false;
									snowman.clearActions();
									
									snowman.addAction(Actions.sequence(
											Actions.moveTo(
													snowman.getX(),
													tracks[snowman.track
															+ 1]+snowman.correctionY
															- snowman.getHeight() / 2,
													snowman.snowmanTurnTime),
											new ChangeTrackAction(snowman,
													snowman.track + 1,wsz)));

									snowman.track++;
									lastDragTimer= snowman.snowmanTurnTime;
								}
								
							}
							
							
						}

						if (!downButtonDragged && snowman.isTurningOver ) {
							dragButtonCounter=0;
							
							if (!snowman.isBottle ) {
								if (snowman.track < 2) {
									// overturn if lizwy
									if (vehicle
											.equals(LaikaMenu.VEHICLES.LYZWY)) {
										snowman.setDrawable(new TextureRegionDrawable(
												Assets.lyzwy6));
										snowman.animation = null;

									}
									snowman.animation = null;
									snowman.isTurningOver= false;
									snowman.clearActions();
									
									//first lesson when you learn to move right
									if (isTutorialLyzwy && tutNumber==2) {
										tutNumber=3;
										displayTutorialInfo("Hold the down ice skate button to move right", false);
										palec.setY(saneczkiDownButton.getY()+ - palec.getHeight()
												+ saneczkiDownButton.getHeight()
												/ 2);

										
									}

									if (isTutorialSanki && tutNumber==1) {
										tutNumber=2;
										displayTutorialInfo("Hold the down button to move right", false);

									}
									
									// In LYZWY tutorial step 1 only speeding up is taught, so
									// holding the up button changes no lane yet.
									if (!(isTutorialLyzwy && tutNumber==1)) {

										snowman.addAction(Actions
												.sequence(
														Actions.moveTo(
																snowman.getX(),
																tracks[snowman.track
																		+ 1]+snowman.correctionY
																		- snowman.getHeight()
																		/ 2,
																snowman.snowmanTurnTime),
														new ChangeTrackAction(
																snowman,
																snowman.track + 1,wsz)));
										snowman.track++;
										lastDragTimer= snowman.snowmanTurnTime;
									}
								}
							} else {
			
								if (snowman.track > 0) {
									//overturn if lizwy
									if (vehicle.equals(LaikaMenu.VEHICLES.LYZWY)) {
										snowman.setDrawable(new TextureRegionDrawable(
												Assets.lyzwy3));
										snowman.animation = null;

									}
									snowman.animation = null;
									snowman.isTurningOver=false;
									snowman.clearActions();

									snowman.addAction(Actions.sequence(
											Actions.moveTo(
													snowman.getX(),
													tracks[snowman.track
															- 1]+snowman.correctionY
															- snowman.getHeight() / 2,
													snowman.snowmanTurnTime),
											new ChangeTrackAction(snowman,
													snowman.track - 1,wsz)));
									snowman.track--;
									lastDragTimer= snowman.snowmanTurnTime;
								}
								
							}
							
							
							
						}
					}
						
				}
				
				
				if (isNewRememberZ) {
					rememberTimePassedZ -= delta;
				}
				rememberTimeWait -= delta;

				// CURLING steers by tilting the phone; addPoints reads the accelerometer on every
				// unpaused frame.
				if (vehicle.equals(LaikaMenu.VEHICLES.CURLING)) {
					addPoints(delta);
				}

					// The stopwatch stands still while a klepsydra effect is active and after the
					// finish.
					if (!snowman.isKlepsydra) {
						
						if (!isFinish) {
						oneSecond += delta;
						}
						
					}
					
				// Once per screen, after 10 s on the stopwatch, the recorded tilt snapshots are
				// written out.
				if (oneSecond > 10 && !wasWritten) {
					writeToSDFile();
					wasWritten = true;
				}

				timeActor.setText(f.format(oneSecond));

				// Level 16 ramps up in steps. Each step raises every prepared vehicle's speed
				// value by 1 and the radar speed by 1, shortens every spawn gap by 0.05 s and
				// resets carIndex. The radar speed climbs from 4 to at most 13, so nine steps take
				// effect.
				if (level == 16) {
					totalPlayedTime++;
					//increase speed on photoradar level
					increaseTime--;
					if (increaseTime < 0) {
						if (photoradarSpeed < 13) {
							for (BoxActor actor: preparedActors) {
								actor.speed+=1;
							}
							photoradarSpeed+=1;
							for (int i=0; i<enemyTimeAppearence.length;i++) {
								enemyTimeAppearence[i]-=0.05f;
							}
							carIndex=0;
						}

						increaseTime = 30;
					}
				}


				// The font reload is scheduled once per level; setNewLevel clears this flag.
				if (!isFontRefreshed) {
					updateFont();
					isFontRefreshed = true;
				}

				upPhotoTimer -= delta;
				downPhotoTimer -= delta;

				if (debugRenderer != null) {
					debugRenderer.render(world, camera);
				}


				// Only one velocity iteration and one position iteration per step keep the solver
				// cheap.
				stepDelta = 1.2f*Math.min(1/30f, delta);

				if (world!=null) world.step(stepDelta, 1, 1);
				
			}

		}

		
		 // Recomputed outside the pause block, so the stage still acts while paused and menus and
		 // banners keep animating.
		 stepDelta = 1.2f*Math.min(1/30f, delta);
		
				 act(stepDelta);

		
		super.render(stepDelta);

		

		// Polls the back key every frame; addPauseOptions ignores repeats while the game is
		// already paused.
		touchActions(stepDelta);

		draw();
		

		
		// After the 0.5 s loader, a new screen is requested with level after a pass and level - 1
		// otherwise. Read as the constructor's zero-based argument, that is the next level or the
		// same one again: on level 3, 3 or 2 is passed.
		if (isNewLevel) {
			isNewLevelTimer -= delta;
			if (isNewLevelTimer < 0) {
				// isCurling forces the CURLING vehicle on the new screen.
				if (isCurling) {
					game.setPlayingScreen(
							!isLevelPassed ? level - 1 : level, false,
							LaikaMenu.VEHICLES.CURLING);
				} else {
					game.setPlayingScreen(
							!isLevelPassed ? level - 1 : level, false,
							vehicle);
				}
			}
		}
		
		// newSport arms this; after 0.5 s the game goes back to its main menu.
		if (isNewSport) {
			isNewSportTimer -= delta;
			if (isNewSportTimer < 0) {
				game.setMainMenuScreen(false);
			}
		}


	}

	private void addBonus(Integer bonusCount) {
		// Every count passed in needs an entry in bonusToMoney, because unboxing a missing value
		// throws.
		int money=	bonusToMoney.get(bonusCount);
		score+= money;
		scoreActor.setText(score);
		//clear text of previous bonus
		if (moneyLabel!=null) {
			// Only one bonus image is shown at a time, so a newer streak replaces the older image.
			moneyLabel.remove();
		}
		moneyLabel = new Image(bonusInTheRowToImage.get(bonusCount));
	
		moneyLabel.setWidth(MONEY_LABEL_WIDTH);
		moneyLabel.setX(Global.SCREEN_WIDTH/2-moneyLabel.getWidth()/2);
		moneyLabel.setY(Global.SCREEN_HEIGHT / 2
				- moneyLabel.getHeight() / 2);
		MONEY_LABEL_HEIGHT=moneyLabel.getHeight();
		addActor(moneyLabel);
		// Scaling to 1.5 from the bottom-left origin would grow the image up and to the right.
		// Moving it by -0.25 of its size keeps it centred while it grows over 2 s.
		moneyLabel.addAction(Actions.sequence(Actions
				.parallel(Actions.scaleTo(1.5f,1.5f, 2)
						, Actions
								.moveBy(-moneyLabel.getWidth()
										* 0.5f / 2, -moneyLabel.getHeight()
										* 0.5f / 2,2))));	
		
		isBonusLabel= true;
		bonusLabelTime=BONUS_LABEL_TIME;
		// takeDownPicture sets isBonus back to true right after this call returns, so the streak
		// goes on.
		isBonus=false;

		
	}

	/**
	 * Stages the next prepared vehicle when spacing allows. It needs more than 1 s of level time,
	 * an expired enemyTime, and one of these: the last spawn has left both car lists or none
	 * exists yet; neither it nor the next vehicle is a convoy rider, it is not a trunk and the two
	 * run on different halves; both ride in the same convoy; or the last spawn allows a double
	 * gap. preparedActors must not be empty once those tests are reached.
	 */
	private void addNewCar() {
		// add a new car only when it does not collide with the last added one
		if ((!cars.contains(lastActorAdded) && !carsRight.contains(lastActorAdded) || lastActorAdded == null
				|| !lastActorAdded.getName().equals("trunk") && !lastActorAdded.isPeleton && !preparedActors.get(index).isPeleton
						&& preparedActors.get(index).isUp != lastActorAdded.isUp
				|| preparedActors.get(index).isPeleton && lastActorAdded.isPeleton
						&& preparedActors.get(index).peletonNumber == lastActorAdded.peletonNumber
				|| lastActorAdded.isSaveDistanceDouble) && totalTime > 1 && enemyTime <= 0) {

			// The next wait comes from the gap table at index, or from slot 0 once index is beyond
			// the table's 100 entries.
			enemyTime = enemyTimeAppearence[index < enemyTimeAppearence.length ? index : 0];

			carIndex++;
			// After a full pass through preparedActors (the index has wrapped to 0 after a spawn),
			// every actor not in cars gets its animation and sound again.
			if (index == 0 && lastActorAdded != null) {
				for (BoxActor actor : preparedActors) {
					if (!cars.contains(actor)) {

						if (actor.getName().equals("police")) {
							
							actor.nameSound= "police";
							actor.isPolice=true;
							Animation vehicle;
							
							// A police vehicle faster than the radar speed gets the second
							// animation, but police, helicopter, limo and caravan are all made
							// unticketable here.
							if (Math.abs(actor.speed) > photoradarSpeed) {
								vehicle = vehicleNameToAtlasRegions
										.get("police").second;
							} else {

								vehicle = vehicleNameToAtlasRegions
										.get("police").first;
							}
							
							
							actor.isTicket=false;
							
							makeBoxMaterialAnimation(actor, vehicle, null);

						} else if (actor.getName().equals("policeMotor")) {
							
							actor.isPolice=true;
							
							
							actor.nameSound= "police";
							
							
							Animation vehicle;
							if (Math.abs(actor.speed) > photoradarSpeed) {
								vehicle = vehicleNameToAtlasRegions.get(
										"policeMotor").second;
							} else {

								vehicle = vehicleNameToAtlasRegions.get(
										"policeMotor").first;
							}
							
							
							actor.isTicket=false;
							makeBoxMaterialAnimation(actor, vehicle, null);

						} else if (actor.getName().equals("helicopter")) {
							
							actor.nameSound= "helicopter";

							
							Animation vehicle;
							if (Math.abs(actor.speed) > photoradarSpeed) {
								vehicle = vehicleNameToAtlasRegions.get(
										"helicopter").second;
							} else {

								vehicle = vehicleNameToAtlasRegions.get(
										"helicopter").first;
							}
							
							
							actor.isTicket=false;
							makeBoxMaterialAnimation(actor, vehicle, null);

						} else if (actor.getName().equals("limo")) {						
							Animation vehicle;
							if (Math.abs(actor.speed) > photoradarSpeed) {
								vehicle = vehicleNameToAtlasRegions.get("limo").second;
							} else {

								vehicle = vehicleNameToAtlasRegions.get("limo").first;
							}
							actor.isTicket=false;
							makeBoxMaterialAnimation(actor, vehicle, null);
						} else if (actor.getName().equals("caravan")) {
							Animation vehicle;
							if (Math.abs(actor.speed) > photoradarSpeed) {
								vehicle = vehicleNameToAtlasRegions.get(
										"caravan").second;
							} else {

								vehicle = vehicleNameToAtlasRegions.get(
										"caravan").first;
							}
							actor.isTicket=false;
							makeBoxMaterialAnimation(actor, vehicle, null);

						} else {
							
							
							
							// Sound by type: trunk, motor, limo fast, caravan slow. Any other car
							// sounds fast only when it is above the radar speed.
							if (actor.getName().equals("trunk")) {
								actor.nameSound= "trunk";

							}else if (actor.getName().equals("motor")) {
								actor.nameSound= "motor";
								
							} else if (actor.getName().equals("limo")) {
								actor.nameSound= "carSzybki";
								
							} else if (actor.getName().equals("caravan")) {
								actor.nameSound= "carWolny";
								
							}
							else {
							// any other name is a normal car
							
							if (Math.abs(actor.speed) > photoradarSpeed) {
								actor.nameSound= "carSzybki";
							} else {

								actor.nameSound= "carWolny";
							}
							}
							
							Animation vehicle;

							// Only ordinary vehicles above the radar speed become ticketable
							// again. They keep the same animation for both the normal and the
							// destroyed state.
							if (Math.abs(actor.speed) > photoradarSpeed) {
								// if car exceeds photoradar speed it can have a
								// ticket
								vehicle = vehicleNameToAtlasRegions.get(
										actor.getName()).second;
								
								actor.isTicket=true;
							} else {
								vehicle = vehicleNameToAtlasRegions.get(
										actor.getName()).first;
								actor.isTicket=false;
							}
							makeBoxMaterialAnimation(actor, vehicle, vehicle);

						}

					}
					// Cleared for every prepared actor, so a vehicle reused in a new pass can be
					// ticketed again.
					actor.wasTicket=false;
				}
				index = 0;
			}
			// When the next entry is a convoy rider, enemyTime becomes -1, so that rider follows
			// without waiting.
			if (index + 1 < preparedActors.size() && preparedActors.get(index + 1) != null && preparedActors.get(index+1).isPeleton) {
				//next actor belongs to a peleton, so it may appear without waiting
				enemyTime=-1;
			}
			addActorToWorld((preparedActors.get(index)));
			lastActorAdded = (preparedActors.get(index));
			index++;
			if (index >= preparedActors.size()) {
				index = 0;
			}
		}


	}

    // overspeeding == 0: ordinary or police traffic; any other value: an overspeeding vehicle that gets a ticket
    public void prepareCars(int overspeeding) {
        // Only levels 9, 10 and 15 choose a side at random, each side half the time; on every
        // other level all vehicles start on the left.
        boolean isLeft = true;
        boolean isLaterLevel = false;
        boolean isTicket = false;
        boolean isRevert = false;
        if ((level!=9)&&(level!=10)&&(level!=15)){
            isLeft = true;
        }else{
            if (randomLeft.nextInt(2) == 1){
                isLeft = true;
            }else{
                isLeft = false;
            }
        }

        // A single Box is filled per call. initializeCar overwrites its fields for each convoy
        // rider before addCarToWorld builds that rider's actor from it.
        StageData.Box dk = new StageData.Box();

        // A non-zero argument means a speeder: it moves at photoradarSpeed + 1, uses the
        // ticketable animation and is marked ticketable. Zero yields a police vehicle half the
        // time when the level has any, and otherwise an ordinary car at the radar speed.
        switch(overspeeding){
            default:
                int element = randomCar.nextInt(randomNumberToCar.size());
                if(randomNumberToCar.get(element).equals("motor")){
                    isTicket = true;
                    isMotor = true;
                    // New convoy id. addCarToWorld copies it into every rider, so addNewCar can
                    // keep a convoy together.
                    peletonNumber ++;
                    // A motorbike comes as a convoy of five, with motorCounter set to 1..5 so each
                    // rider gets its own slot.
                    for(int rider =1 ;rider<6;rider++){
                        motorCounter = rider;
                        initializeCar(dk, 1, isLeft, isLaterLevel, randomNumberToCar.get(element));
                        Pair<Animation, Animation> pair = vehicleNameToAtlasRegions.get(randomNumberToCar.get(element));
                        Animation animation = pair.second;


                        // Vehicles from the right are created turned by pi; addCarToWorld sets the
                        // sign of the speed later from the box side.
                        if (isLeft){
                            isRevert = false;
                            addCarToWorld(dk, animation ,photoradarSpeed + 1 , isRevert, isTicket);
                        }else {
                            isRevert = true;
                            addCarToWorld(dk, animation ,photoradarSpeed + 1  ,isRevert, isTicket);
                        }

                    }
                    motorCounter = 0;
                }else {
                    initializeCar(dk, 1, isLeft, isLaterLevel, randomNumberToCar.get(element));

                    Pair<Animation, Animation> pair = vehicleNameToAtlasRegions.get(randomNumberToCar.get(element));
                    isTicket = true;
                    Animation animation = pair.second;
                    if (isLeft){
                        isRevert = false;
                        addCarToWorld(dk, animation ,photoradarSpeed + 1, isRevert, isTicket);
                    }else {
                        isRevert = true;
                        addCarToWorld(dk, animation ,photoradarSpeed + 1,  isRevert, isTicket);
                    }
                }
                break;
            case 0:
                // nextInt(4) > 1 holds for 2 and 3, so a police vehicle is chosen half the time
                // when this level lists any.
                if (random.nextInt(4) > 1 && randomNumberToPolice.size() > 0) {
                    int element2 = randomCar.nextInt(randomNumberToPolice.size());
                    // Police convoys ride at photoradarSpeed + 1 but are never ticketable.
                    if(randomNumberToPolice.get(element2).equals("policeMotor")){
                        isTicket = false;
                        isMotor = true;
                        peletonNumber ++;
                        for(int rider =1 ;rider<6;rider++){
                            motorCounter = rider;
                            initializeCar(dk, 1, isLeft, isLaterLevel, randomNumberToPolice.get(element2));
                            Pair<Animation, Animation> pair = vehicleNameToAtlasRegions.get(randomNumberToPolice.get(element2));
                            Animation animation = pair.second;

                            if (isLeft){
                                isRevert = false;
                                addCarToWorld(dk, animation ,photoradarSpeed + 1, isRevert, isTicket);
                            }else {
                                isRevert = true;
                                addCarToWorld(dk, animation ,photoradarSpeed + 1, isRevert, isTicket);
                            }

                        }
                        motorCounter = 0;
                    }else{
                        initializeCar(dk, 1, isLeft, isLaterLevel, randomNumberToPolice.get(element2));

                        Pair<Animation, Animation> pair = vehicleNameToAtlasRegions.get(randomNumberToPolice.get(element2));
                        Animation animation = pair.first;
                        if (isLeft){
                            isRevert = false;
                            addCarToWorld(dk, animation ,photoradarSpeed + 1, isRevert, isTicket);
                        }else {
                            isRevert = true;
                            addCarToWorld(dk, animation ,photoradarSpeed + 1 ,isRevert, isTicket);
                        }
                    }

                }else{
                    // Ordinary traffic rides exactly at the radar speed, which is not above it, so
                    // it stays unticketable.
                    int element3 = randomCar.nextInt(randomNumberToCar.size());
                    if(randomNumberToCar.get(element3).equals("motor")){
                        isTicket = false;
                        isMotor = true;
                        peletonNumber ++;
                        for(int rider =1 ;rider<6;rider++){
                            motorCounter = rider;
                            initializeCar(dk, 1, isLeft, isLaterLevel, randomNumberToCar.get(element3));
                            Pair<Animation, Animation> pair = vehicleNameToAtlasRegions.get(randomNumberToCar.get(element3));
                            Animation animation = pair.first;

                            if (isLeft){
                                isRevert = false;
                                addCarToWorld(dk, animation ,photoradarSpeed, isRevert, isTicket);
                            }else {
                                isRevert = true;
                                addCarToWorld(dk, animation ,photoradarSpeed, isRevert, isTicket);
                            }

                        }
                        motorCounter = 0;
                    }else {
                        initializeCar(dk, 1, isLeft, isLaterLevel, randomNumberToCar.get(element3));

                        Pair<Animation, Animation> pair = vehicleNameToAtlasRegions.get(randomNumberToCar.get(element3));
                        Animation animation = pair.first;
                        if (isLeft){
                            isRevert = false;
                            addCarToWorld(dk, animation ,photoradarSpeed, isRevert, isTicket);
                        }else {
                            isRevert = true;
                            addCarToWorld(dk, animation ,photoradarSpeed, isRevert, isTicket);
                        }
                    }
                }
                break;

        }
    }

    /**
     * Opens the pause menu with resume, restart and menu buttons. The isPause guard stops a held
     * back key from stacking menus.
     */
    public void addPauseOptions() {
        if (!isPause) {
            Assets.snowBobslejSound.pause();
            isPause = true;
            Image resumeimage = new Image(Assets.snowGreenButton);
            Image menuimage = new Image(Assets.snowMagButton);
            Image restartImage = new Image(Assets.snowMagButton);
            resumeimage.setWidth(Global.HEIGHT_RATIO * 300);
            resumeimage.setHeight(Global.HEIGHT_RATIO * 75);
            // The two half-screen terms cancel, leaving the button centred on the camera's x.
            resumeimage.setX(camera.position.x - Global.SCREEN_WIDTH / 2.0f + Global.SCREEN_WIDTH / 2.0f - resumeimage.getWidth() / 2);
            resumeimage.setY(220.0f * Global.HEIGHT_RATIO);
            // addTaskImage starts the button at scale 0 and spins it in.
            addTaskImage(this, resumeimage.getX(), resumeimage.getY(), 0, resumeimage);
            resumeText = addTaskText(new String[]{"RESUME"}, this, resumeimage.getX(), resumeimage.getY(),  0, resumeimage.getWidth(), resumeimage.getHeight());
            resumeText.setColor(Color.WHITE);
            resumeimage.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Resume restarts the looping sound and removes all six menu actors.
                    Assets.snowBobslejSound.play();
                    resumeimage.remove();
                    resumeText.remove();
                    menuText.remove();
                    menuimage.remove();
                    restartImage.remove();
                    restartText.remove();
                    isPause = false;
                    return true;
                }
            });
            menuimage.setWidth(Global.HEIGHT_RATIO * 300);
            menuimage.setHeight(Global.HEIGHT_RATIO * 75);
            menuimage.setX(camera.position.x - Global.SCREEN_WIDTH / 2.0f + Global.SCREEN_WIDTH / 2.0f - menuimage.getWidth() / 2);
            menuimage.setY(60.0f * Global.HEIGHT_RATIO);
            addTaskImage(this, menuimage.getX(), menuimage.getY(), 0, menuimage);
            menuText = addTaskText(new String[]{"MENU"}, this, menuimage.getX(), menuimage.getY(), 0, menuimage.getWidth(), menuimage.getHeight());
            menuText.setColor(Color.WHITE);
            menuimage.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Puts the camera back at its start position before leaving for the main menu.
                    // The score is added to the saved money first.
                    camera.position.x = 250.0f * Global.HEIGHT_RATIO;
                    resumeimage.remove();
                    menuimage.remove();
                    menuText.remove();
                    resumeText.remove();
                    isPause = false;
                    game.setMoney(game.getParameter("MONEY") + score);
                    // Clearing the stage drops all actors before the menu screen is requested.
                    WorldScreenZul.this.clear();
                    game.setMainMenuScreen(false);
                    return true;
                }
            });
            restartImage.setWidth(Global.HEIGHT_RATIO * 300);
            restartImage.setHeight(Global.HEIGHT_RATIO * 75);
            restartImage.setX(camera.position.x - Global.SCREEN_WIDTH / 2.0f + Global.SCREEN_WIDTH / 2.0f - menuimage.getWidth() / 2);
            restartImage.setY(140.0f * Global.HEIGHT_RATIO);
            addTaskImage(this, restartImage.getX(), restartImage.getY(), 0, restartImage);
            restartText = addTaskText(new String[]{"RESTART"}, this, restartImage.getX(), restartImage.getY(), 0, restartImage.getWidth(), restartImage.getHeight());
            restartText.setColor(Color.WHITE);
            restartImage.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Restart clears the stage and shows the loader with a failed result, which
                    // makes render reload this same level.
                    WorldScreenZul.this.clear();
                    addLoader(false);
                    return true;
                }
            });


        }
    }

    /**
     * Each call overwrites street, so the last street added becomes the reference for spawns.
     * Unlike addSecondStreetToWorld, this method scales y by HEIGHT_RATIO.
     */
    private void addStreetToWorld(TextureAtlas.AtlasRegion border, float x, float y, float width, float height) {
        street = new ImageSnowman(border, this);
        street.setWidth(width);
        street.setHeight(height);
        street.setX(x);
        street.setY(Global.HEIGHT_RATIO * y);
        streets.add(street);
        addActor(street);
        street.addListener(snowmanMoveListener);
    }

    private void addSecondStreetToWorld(TextureAtlas.AtlasRegion border, float x, float y, float width, float height) {
        street2 = new Image(border);
        street2.setWidth(width);
        street2.setHeight(height);
        street2.setX(x);
        street2.setY(y);

        addActor(street2);

    }

    /**
     * Fills a Box with the size, spawn point and physics settings of one vehicle. Left-side spawns
     * start just left of the reference street's x and right-side spawns at its right end;
     * motorbike convoys override the point with a staggered formation.
     */
    private void initializeCar(StageData.Box dk, int index, boolean isLeft, boolean isLaterLevel, String typeOfVehicle) {

        dk.isLeft = isLeft;
        if (dk.isLeft) {
            // Trunks start one, one and a half, or four thirds of their length behind the edge: at
            // width 160 that is 160, 240 or about 213 units.
            if (typeOfVehicle.equals("trunk")) {
                dk.width = 160* Global.HEIGHT_RATIO;
                dk.height = 80 * Global.HEIGHT_RATIO;
                int positions = randomPosition.nextInt(2);
                if ((positions != 0) && (level!=9)&&(level!=10)&&(level!=15)) {
                    int additional = random.nextInt(3);
                    if (additional== 0){
                        dk.x = street.getX() - dk.width;
                    }else if(additional == 1){
                        dk.x = street.getX() - 3*dk.width/2;
                    }else{
                        dk.x = street.getX() - 4*dk.width/3;
                    }
                    dk.y = 50 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                } else {
                    int additional = random.nextInt(3);
                    if (additional== 0){
                        dk.x = street.getX() - dk.width;
                    }else if(additional == 1){
                        dk.x = street.getX() - 3*dk.width/2;
                    }else{
                        dk.x= street.getX() - 4*dk.width/3;
                    }
                    dk.y = 50 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                }
            } else if (typeOfVehicle.equals("motor") || typeOfVehicle.equals("policeMotor")){
                dk.width = 80* Global.HEIGHT_RATIO;
                dk.height = 40 * Global.HEIGHT_RATIO;

                int positions2 = randomPosition.nextInt(2);
                if ((positions2 != 0) && (level!=9)&&(level!=10)&&(level!=15)) {

                    dk.x = street.getX() - dk.width;
                    dk.y = street.getY() + 190* Global.HEIGHT_RATIO;
                    dk.isUp = true;

                } else {
                    dk.x = street.getX() -  dk.width;
                    dk.y = street.getY() + 90 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                }
                // motorbikes of a convoy are staggered around the middle of the screen
                switch(motorCounter){
                    // With HEIGHT_RATIO 1 and a screen 320 high, the riders sit at y 140, 180,
                    // 100, 220 and 60, in columns one, two, two, three and three widths behind the
                    // edge.
                    case 1:
                        dk.x = street.getX() - dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f - dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 1;
                        break;
                    case 2:
                        dk.x = street.getX() - 2*dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f + dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 2;
                        break;
                    case 3:
                        dk.x = street.getX() - 2*dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f -3*dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 3;
                        break;
                    case 4:
                        dk.x = street.getX() - 3*dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f + 3*dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 4;
                        break;
                    case 5:
                        dk.x = street.getX() - 3*dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f - 5*dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 5;
                        break;
                }
            } else if (typeOfVehicle.equals("helicopter")) {
                dk.width = 180 * Global.HEIGHT_RATIO;
                dk.height = 180 * Global.HEIGHT_RATIO;
                int positions3 = randomPosition.nextInt(2);
                if ((positions3 != 0) && (level!=9)&&(level!=10)&&(level!=15)) {
                    dk.x = street.getX() - dk.width;
                    dk.y = street.getY() + 160 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                } else {
                    dk.x = street.getX() - dk.width;
                    dk.y = street.getY() + 0 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                }
            } else if (typeOfVehicle.equals("limo")) {
                dk.width = 160 * Global.HEIGHT_RATIO;
                dk.height = 60 * Global.HEIGHT_RATIO;
                int positions4 = randomPosition.nextInt(2);
                if ((positions4 != 0) && (level!=9)&&(level!=10)&&(level!=15)) {
                    dk.x = street.getX() - dk.width;
                    dk.y = street.getY() + 190 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                } else {
                    dk.x = street.getX() - dk.width;
                    dk.y = street.getY() + 90 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                }
            } else {
                dk.width = 120 * Global.HEIGHT_RATIO;
                dk.height = 60 * Global.HEIGHT_RATIO;
                int positions5 = randomPosition.nextInt(2);
                if ((positions5 != 0) && (level!=9)&&(level!=10)&&(level!=15)) {
                    dk.x = street.getX() - dk.width;
                    dk.y = street.getY() + 190 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                } else {
                    dk.x = street.getX() - dk.width;
                    dk.y = street.getY() + 90 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                }
            }
        } else {
            // From the right, the fixed position value always picks the upper lane at the street's
            // right end.
            if (typeOfVehicle.equals("trunk")) {
                dk.width = 160 * Global.HEIGHT_RATIO;
                dk.height = 80 * Global.HEIGHT_RATIO;
                int positions6= 1;
                if (positions6 == 0) {
                    dk.x = street.getX() - dk.width;
                    dk.y = street.getY() + 90 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                } else {
                    dk.x = street.getX() + street.getWidth();
                    dk.y = street.getY() + 190 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                }
            } else if (typeOfVehicle.equals("motor") || typeOfVehicle.equals("policeMotor")){
                dk.width = 80 * Global.HEIGHT_RATIO;
                dk.height = 40 * Global.HEIGHT_RATIO;


                int positions7 = 1;
                if (positions7 == 0) {
                    dk.x = street.getX()  - dk.width;
                    dk.y = street.getY() + 90 * Global.HEIGHT_RATIO;
                    dk.isUp = false;

                } else {
                    dk.x = street.getX() + street.getWidth();
                    dk.y = street.getY() + 190 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                }
                // The right-side convoy mirrors the left formation, extending further right
                // instead of further left.
                switch(motorCounter){
                    case 1:
                        dk.x = street.getX() + street.getWidth();
                        dk.y = Global.SCREEN_HEIGHT/2.0f - dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 1;
                        break;
                    case 2:
                        dk.x = street.getX() + street.getWidth() + dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f + dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 2;
                        break;
                    case 3:
                        dk.x = street.getX() + street.getWidth() + dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f -3*dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 3;
                        break;
                    case 4:
                        dk.x = street.getX() + street.getWidth() + 2*dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f + 3*dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 4;
                        break;
                    case 5:
                        dk.x = street.getX() + street.getWidth() + 2*dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f - 5*dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 5;
                        break;
                }
            } else if (typeOfVehicle.equals("helicopter")) {
                dk.width = 180 *Global.HEIGHT_RATIO;
                dk.height = 180 * Global.HEIGHT_RATIO;
                int positions8 = 1;
                if (positions8 == 0) {
                    dk.x = street.getX() - dk.width;
                    dk.y = street.getY() + 0 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                } else {
                    dk.x = street.getX() + street.getWidth();
                    dk.y = street.getY() + 160 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                }
            } else {
                dk.width = 120 * Global.HEIGHT_RATIO;
                dk.height = 60 * Global.HEIGHT_RATIO;

                int positions9 = 1;
                if (positions9 == 0) {
                    dk.x = street.getX() -  dk.width;
                    dk.y = street.getY() + 90 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                } else {
                    dk.x = street.getX() + street.getWidth();
                    dk.y = street.getY() + 190 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                }
            }
        }

        // Settings shared by every vehicle: no friction, a dynamic body and filter bits 17.
        // Density is set only for index 0, and the callers here pass 1.
        dk.isLeft = isLeft;
        dk.name = typeOfVehicle;
        dk.friction = 0f;
        if (index == 0)
            dk.density = 0.5f;
        dk.type = BodyDef.BodyType.DynamicBody;
        dk.shape = BoxActor.BoxShape.RECTANGLE;
        dk.filterBits = 17;
        dk.race = StageData.BoxRace.BOX;
        dk.texture = 1;


    }

    /**
     * Helicopter box at fixed screen spots, with a kinematic body, so collisions do not push it.
     */
    private void initializeHelicopter(StageData.Box dk, int index, boolean isLeft) {
        dk.width = 100 * Global.HEIGHT_RATIO;
        dk.height = 100 * Global.HEIGHT_RATIO;

        dk.isLeft = isLeft;
        if (dk.isLeft) {
            dk.x = -dk.width;
            dk.y = 80*Global.HEIGHT_RATIO;
            dk.isUp = false;
        } else {
            dk.x = 480*Global.HEIGHT_RATIO;
            dk.y = 190*Global.HEIGHT_RATIO;
            dk.isUp = true;
        }
        dk.name = "helicopter" + index;
        dk.friction = 0f;
        if (index == 0)
            dk.density = 0.5f;
        dk.type = BodyDef.BodyType.KinematicBody;
        dk.shape = BoxActor.BoxShape.RECTANGLE;
        dk.filterBits = 17;
        dk.race = StageData.BoxRace.BOX;
        dk.texture = 1;
    }

	/**
	 * Resolves a tap on a vehicle. Police cost 100 points and time; a limo costs 10000 points,
	 * clamped at 0; a caravan costs the same and also zeroes the timer. The first tap on a
	 * ticketable car pays 100, or 20 in a convoy, and extends the streak. Any other vehicle is
	 * penalised like police.
	 */
	private void takeDownPicture(BoxActor actor, boolean isLeft,
			List<Image> photoradars, float x, float y) {
		downPhotoTimer = 1.0f;
		if (actor.isPolice) {
			addFlash(actor.getX() + actor.getWidth() / 2f, actor.getY() + actor.getHeight() / 2f);
			setScore(-100f);
			isPlayRadarSound = true;
			bonusTime = -1f;
			// The time penalty grows each time: the first costs 3 s, the second 6, the third 9.
			timer = timer - timerDecrease;
			if (actor.getName().equals("helicopter")) {
				// Remembered so that the next ticket on a car lying inside this helicopter's
				// bounds is skipped.
				helicopterClicked = actor;
			}
			addDistract(actor.getX() + actor.getWidth() / 2f,
					actor.getY() + actor.getHeight() / 2f, -timerDecrease);
			timerDecrease += 3;

		} else if (actor.getName().equals("limo")) {
			addFlash(actor.getX() + actor.getWidth() / 2f, actor.getY() + actor.getHeight() / 2f);
			setScore(-10000f);
			isPlayRadarSound = true;
			bonusTime = -1f;

		} else if (actor.getName().equals("caravan")) {
			addFlash(actor.getX() + actor.getWidth() / 2f, actor.getY() + actor.getHeight() / 2f);
			setScore(-10000f);
			isPlayRadarSound = true;
			bonusTime = -1f;
			timer = 0;
			if (actor.getName().equals("helicopter")) {
				helicopterClicked = actor;
			}
			addDistract(actor.getX() + actor.getWidth() / 2f,
					actor.getY() + actor.getHeight() / 2f, -timerDecrease);
			timerDecrease += 3;
		} else if (actor.isTicket) {
			// wasTicket makes each pass pay only once; addNewCar clears it when vehicles are
			// reused.
			if (!actor.wasTicket) {
				// a car lying under the helicopter just clicked gets no ticket
				if (helicopterClicked != null) {
					// The bounds are strict, so a car exactly on the helicopter's edge is still
					// ticketed. A skipped ticket also forgets the helicopter.
					if (actor.getX() > helicopterClicked.getX()) {
						if (actor.getX() < helicopterClicked.getX() + helicopterClicked.getWidth()) {
							if (actor.getY() > helicopterClicked.getY()) {
								if (actor.getY() < helicopterClicked.getY()
										+ helicopterClicked.getHeight()) {
									helicopterClicked = null;
									return;
								}
							}
						}
					}
				}
				addFlash(actor.getX() + actor.getWidth() / 2f, actor.getY() + actor.getHeight() / 2f);
				if (actor.isPeleton) {
					setScore(20f);
				} else {
					setScore(100f);
				}
				// On level 16, each ticket also adds 2 seconds.
				if (level == 16) {
					timer += 2;
					addHajs(actor.getX() + actor.getWidth() / 2f, actor.getY() + actor.getHeight()
							/ 2f, "2sec");
				}
				totalTicketCars++;
				actor.wasTicket = true;

				// Switching to the plain animation removes the shine, which shows that the car was
				// ticketed.
				Animation animation = vehicleNameToAtlasRegions.get(actor.getName()).first;
				actor.setAnimation(animation);
				isPlayRadarSound = true;
				// A ticket outside a streak starts the count at 1; inside a streak the count goes
				// up and pays out at 3, 6 and 9, so three quick tickets give +50 on the third.
				// After the ninth the streak closes.
				if (!isBonus) {
					bonusInTheRows = 1;
				} else {
					bonusInTheRows++;
					if (bonusInTheRowToImage.get(bonusInTheRows) != null) {
						addBonus(bonusInTheRows);
					}
				}
				// add bonus time
				isBonus = true;
				bonusTime = BONUS_TIME;
				if (bonusInTheRows == 9) {
					bonusInTheRows = 0;
					isBonus = false;
					bonusTime = 0;
				}
				helicopterClicked = null;
			}
		} else {
			isPlayRadarSound = true;
			addFlash(actor.getX() + actor.getWidth() / 2f, actor.getY() + actor.getHeight() / 2f);
			setScore(-100);
			bonusTime = -1f;
			timer = timer - timerDecrease;
			addDistract(actor.getX() + actor.getWidth() / 2f,
					actor.getY() + actor.getHeight() / 2f, -timerDecrease);
			timerDecrease += 3;
		}
	}

	/**
	 * Builds a vehicle actor from a filled Box and adds it only to preparedActors; addActorToWorld
	 * stages it later. vel is the speed magnitude, and its sign comes from the box side.
	 */
	private void addCarToWorld(StageData.Box box,
			Animation vehicleAnimation, float vel, boolean revert,
			boolean isTicket) {
		if (revert) {
			box.angle = (float) Math.PI;
		}
		BoxActor car;
		// Helicopters always move at speed 1 and count as police rather than as cars.
		if (box.name.equals("helicopter")) {
			car = new BoxActor(this, box, false);
			vel = 1;
			car.isCar = false;
			car.isPolice = true;
		} else {
			car = new BoxActor(this, box, false);
			car.isCar = true;
		}
		car.initialX = car.getX();
		car.initialY = car.getY();

		// Police types pick their animation by speed and are never ticketable. Other types keep
		// the animation the caller chose.
		if (car.getName().equals("police")) {
			car.nameSound = "police";
			car.isPolice = true;
			Animation atlasRegion;
			if (vel > photoradarSpeed) {
				atlasRegion = vehicleNameToAtlasRegions.get("police").second;
			} else {
				atlasRegion = vehicleNameToAtlasRegions.get("police").first;
			}
			isTicket = false;
			makeBoxMaterialAnimation(car, atlasRegion, null);
		} else if (car.getName().equals("policeMotor")) {
			car.isPolice = true;
			car.nameSound = "police";
			Animation atlasRegion;
			if (vel > photoradarSpeed) {
				atlasRegion = vehicleNameToAtlasRegions.get("policeMotor").second;
			} else {
				atlasRegion = vehicleNameToAtlasRegions.get("policeMotor").first;
			}
			isTicket = false;
			makeBoxMaterialAnimation(car, atlasRegion, null);
		} else if (car.getName().equals("helicopter")) {
			car.nameSound = "helicopter";

			Animation atlasRegion;
			if (vel > photoradarSpeed) {
				atlasRegion = vehicleNameToAtlasRegions.get("helicopter").second;
			} else {
				atlasRegion = vehicleNameToAtlasRegions.get("helicopter").first;
			}
			isTicket = false;
			makeBoxMaterialAnimation(car, atlasRegion, null);
		} else {
			if (car.getName().equals("trunk")) {
				car.nameSound = "trunk";
			} else if (car.getName().equals("motor")) {
				car.nameSound = "motor";
			} else if (car.getName().equals("limo")) {
				car.nameSound = "carSzybki";
			} else if (car.getName().equals("caravan")) {
				car.nameSound = "carWolny";
			} else if (vel > photoradarSpeed) {
				car.nameSound = "carSzybki";
			} else {
				car.nameSound = "carWolny";
			}
			makeBoxMaterialAnimation(car, vehicleAnimation,
					vehicleAnimation);
		}
		car.isPeleton = box.isPeleton;
		car.inPeletonNumber = box.inPeletonNumber;

		car.setContactListener(new BoxContactListener() {

			@Override
			public void onEndContact(BoxActor actor, BoxActor contactedActor) {

			}

			@Override
			public void onBeginContact(BoxActor actor,
					BoxActor contactedActor) {

			}
		});

		car.isFirst = false;
		car.isUp = box.isUp;
		car.isTicket = isTicket;
		// Limo and caravan are never ticketable, whatever the caller asked for.
		if (car.getName().equals("limo") || car.getName().equals("caravan")) {
			car.isTicket = false;
		}
		car.getBody().setFixedRotation(true);
		// Returning false leaves the touch unclaimed, but takeDownPicture has already handled the
		// tap.
		car.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				takeDownPicture((BoxActor) event.getListenerActor(),
						((BoxActor) event.getListenerActor()).isLeft,
						photoradars, x, y);

				return false;
			}
		});
		// Vehicles starting on the left get a positive speed, and those starting on the right a
		// negative one.
		if (!box.isLeft) {
			car.isLeft = false;
			car.speed = -vel;
		} else {
			car.isLeft = true;
			car.speed = vel;
		}
		car.isLeft = box.isLeft;
		// Non-convoy vehicles receive the current convoy id as well; only isPeleton marks the
		// riders.
		car.peletonNumber = peletonNumber;
		preparedActors.add(car);
	}

	/**
	 * Stages a prepared vehicle, records it in the lists, starts its sound and gives it a move
	 * action toward the static targets.
	 */
	public void addActorToWorld(BoxActor car) {
		// From level 7, helicopters are drawn over traffic. Only the first helicopter, and a later
		// one on the other half, are staged; once a helicopter is staged, every other vehicle is
		// inserted below it.
		if (level >= 7) {
			if (car.getName().equals("helicopter")) {
				car.isHelicopter = true;
				if (lastHelicopterActor == null) {
					lastHelicopterActor = car;
					addActor(car);
				} else if (lastHelicopterOpposite == null) {
					if (car.isUp != lastHelicopterActor.isUp) {
						lastHelicopterOpposite = car;
						addActor(car);
					}
				}
			} else {
				if (lastHelicopterActor != null) {
					addActorBefore(lastHelicopterActor, car);
				} else {
					addActor(car);
				}
			}
		} else {
			addActor(car);
		}

		if (!car.getName().equals("helicopter")) {
			if (car.isLeft) {
				cars.add(car);
			} else {
				carsRight.add(car);
			}
		}

		vehicles.add(car);

		// Only a lone vehicle or a convoy's first rider starts a sound, so a whole convoy plays a
		// single engine sound.
		if (vehicleToSound.get(car.nameSound) != null
				&& (car.inPeletonNumber == 1 || car.inPeletonNumber == 0)) {
			new PlaySound(car, car.nameSound).execute("cos");
		}

		// Speeders aim at TRUNK_X2_VEL and other vehicles at TRUNK_X_VEL, signed by direction.
		// Helicopters use a quarter of the faster target, and trunks use their own action with the
		// same choice made by ticket state.
		if (!car.getName().equals("trunk")) {
			if (!car.getName().equals("helicopter")) {
				if (Math.abs(car.speed) > photoradarSpeed) {
					car.addCarAction(car.speed > 0 ? BoxActor.TRUNK_X2_VEL
							: -BoxActor.TRUNK_X2_VEL);
				} else {
					car.addCarAction(car.speed > 0 ? BoxActor.TRUNK_X_VEL
							: -BoxActor.TRUNK_X_VEL);
				}
			} else {
				car.addCarAction(car.speed > 0 ? BoxActor.TRUNK_X2_VEL / 4
						: -BoxActor.TRUNK_X2_VEL / 4);
			}
		} else {
			if (car.isTicket) {
				car.addTrunkAction(car.speed > 0 ? BoxActor.TRUNK_X2_VEL
						: -BoxActor.TRUNK_X2_VEL);
			} else {
				car.addTrunkAction(car.speed > 0 ? BoxActor.TRUNK_X_VEL
						: -BoxActor.TRUNK_X_VEL);
			}
		}
		car.isInitialized = true;
		// Counts ticketable spawns as overtaking cars.
		if (car.isTicket) {
			totalOvertakingCars++;
		}
	}

	/**
	 * Builds and stages a helicopter directly, without going through preparedActors, using the
	 * shared helicopter animation.
	 */
	private void addHelicopterToWorld(StageData.Box box, int vel,
			boolean revert) {

		if (revert) {
			box.angle = (float) Math.PI;
		}
		BoxActor helicopter = new BoxActor(this, box, true);

		makeBoxMaterialAnimation(helicopter, helicopterAnimation, null);

		helicopter.isFirst = false;
		helicopter.isUp = box.isUp;
		if (!box.isLeft) {
			helicopter.isLeft = false;
			helicopter.speed = -vel;
		} else {
			helicopter.isLeft = true;
			helicopter.speed = vel;
		}

		helicopter.getBody().setFixedRotation(true);
		addActor(helicopter);

		helicopter.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				takeDownPicture((BoxActor) event.getListenerActor(),
						((BoxActor) event.getListenerActor()).isLeft,
						photoradars, x, y);

				return false;
			}
		});
		helicopter.isLeft = box.isLeft;
		helicopter.isHelicopter = true;
	}

	/**
	 * Adds a textured box body to the stage and to the teeth list.
	 */
	private void addToothToWorld(StageData.Box box,
			TextureAtlas.AtlasRegion atlasRegion, Vector2 trainPointCopy,
			Vector2 trainPoint) {
		BoxActor boxActor = new BoxActor(this, box, true);
		makeBoxMaterial(boxActor, atlasRegion);
		boxActor.isFirst = false;
		addActor(boxActor);
		teeth.add(boxActor);
	}

	/**
	 * Texture kinds 1 and 2 both apply the region; any other value leaves the actor without a
	 * texture.
	 */
	public void makeBoxMaterial(BoxActor actor,
			TextureAtlas.AtlasRegion atlasRegion) {
		if (actor.getBox().texture == 1) {
			actor.setTexture(atlasRegion);
		}
		if (actor.getBox().texture == 2) {
			actor.setTexture(atlasRegion);
		}
	}

	/**
	 * Creates the world only once, and sets its contact listener at the same time.
	 */
	private void initWorld() {
		if (world == null) {
			world = new World(Global.WORLD_GRAVITY, true);
			world.setContactListener(new WorldContactListener());
		}
	}

	public void updateFont() {
		isLoadFontTimer = true;
		loadFontTimer = 1;
	}

	public void makeBoxMaterialAnimation(BoxActor actor, Animation animation,
			Animation animationDestroyed) {
		actor.setAnimation(animation);
		actor.setAnimationDestroyed(animationDestroyed);
	}

	/**
	 * Reloads the font and refreshes every TextActor on stage so none keeps the old glyphs. If the
	 * time-up layer asked for a rating, the loader then moves on as if the level was passed.
	 */
	public void swapFont() {
		Assets.setKremlinFont();
		for (Actor actor : getActors()) {
			if (actor instanceof TextActor) {
				TextActor woodActor = (TextActor) actor;
				woodActor.update();
			}
		}
		if (tul != null) {
			if (tul.isRate) {
				addLoader(true);
			}
		}
	}

	/**
	 * Catching the back key keeps the system from handling it, and holding it opens the pause
	 * menu.
	 */
	private void touchActions(float delta) {
		Gdx.input.setCatchBackKey(true);
		wasBackPressed = Gdx.input.isKeyPressed(Input.Keys.BACK);
		if (wasBackPressed) {
			addPauseOptions();
		}
		wasTouched = Gdx.input.isTouched();
	}

	public void showFlash() {
	}

	/**
	 * Disposes the debug renderer and the world, then empties the lookup tables before calling the
	 * base dispose.
	 */
	@Override
	public void dispose() {
		Gdx.app.log("tag", "WorldScreen - dispose().");

		if (debugRenderer != null) {
			debugRenderer.dispose();
			debugRenderer = null;
		}
		if (world != null) {
			world.dispose();
			world = null;
		}
		nullAll();
		super.dispose();
	}

	/**
	 * Centres a quarter-screen flash on the given point; at most one flash is kept on stage.
	 */
	public void addFlash(float x, float y) {
		StageData.Box flashBox = new StageData.Box();
		initializeFlash(flashBox, x, y);
		addFlashToWorld(flashBox, Assets.flash);
	}

	private void initializeFlash(StageData.Box flashBox, float x, float y) {
		flashBox.width = Global.SCREEN_WIDTH / 4f;
		flashBox.height = Global.SCREEN_HEIGHT / 4f;
		flashBox.x = x - flashBox.width / 2;
		flashBox.y = y - flashBox.height / 2;
		flashBox.name = "flash";
		flashBox.friction = 1f;
		flashBox.density = 0.5f;
		// A static body, so the flash stays where it was placed.
		flashBox.type = BodyDef.BodyType.StaticBody;
		flashBox.shape = BoxActor.BoxShape.RECTANGLE;

		flashBox.filterBits = 17;

		flashBox.race = StageData.BoxRace.BOX;
		flashBox.texture = 1;
	}

	private void addFlashToWorld(StageData.Box box,
			TextureAtlas.AtlasRegion atlasRegion) {
		BoxActor boxActor = new BoxActor(this, box, false);
		makeBoxMaterial(boxActor, atlasRegion);
		boxActor.isFirst = false;
		boxActor.getBody().setFixedRotation(true);
		addActor(boxActor);
		if (isFlash) {
			flash.remove();
		}
		flash = boxActor;
		isFlash = true;
		flashTimer = 0.3f;
	}

	/**
	 * Drops the name and sound tables. After this, the screen must not spawn vehicles or play
	 * vehicle sounds again.
	 */
	public void nullAll() {
		randomNumberToCar.clear();
		randomNumberToCar = null;
		vehicleNameToAtlasRegions.clear();
		vehicleNameToAtlasRegions = null;
		vehicles.clear();
		cars.clear();
		carsRight.clear();
		vehicleToSound.clear();
		vehicleToSound = null;
	}

	/**
	 * Red label at the right that fades to alpha 0.2 over 2 s; an argument of -3 reads "-3sec".
	 */
	public void addRightDistract(int substract) {
		subtractLabelRight = new Label(substract + "sec", materialManager
				.getBitmapFont().getStyle(1, 2.0f));
		subtractLabelRight.setColor(Color.RED);

		subtractLabelRight.setWidth(100f*Global.HEIGHT_RATIO);
		subtractLabelRight.setX(380f*Global.HEIGHT_RATIO);
		subtractLabelRight.setY(150f*Global.HEIGHT_RATIO);
		addActor(subtractLabelRight);
		AlphaAction action = Actions.action(AlphaAction.class);
		action.setAlpha(0.2f);
		action.setDuration(2.0f);
		subtractLabelRight.addAction(action);
	}

	public void addLeftDistract(int substract) {
		subtractLabelLeft = new Label(substract + "sec", materialManager
				.getBitmapFont().getStyle(1, 2.0f));
		subtractLabelLeft.setColor(Color.RED);

		subtractLabelLeft.setWidth(100f*Global.HEIGHT_RATIO);
		subtractLabelLeft.setX(0f*Global.HEIGHT_RATIO);
		subtractLabelLeft.setY(150f*Global.HEIGHT_RATIO);
		addActor(subtractLabelLeft);
		AlphaAction action = Actions.action(AlphaAction.class);
		action.setAlpha(0.2f);
		action.setDuration(2.0f);
		subtractLabelLeft.addAction(action);
	}

	/**
	 * Shows the penalty at the tapped vehicle. takeDownPicture passes -timerDecrease, so the first
	 * penalty reads "-3sec".
	 */
	public void addDistract(float x, float y, int substract) {
		subtractLabel = new Label(substract + "sec", materialManager
				.getBitmapFont().getStyle(1, 2.0f));
		subtractLabel.setColor(Color.RED);

		subtractLabel.setWidth(100f*Global.HEIGHT_RATIO);
		subtractLabel.setX(x);
		subtractLabel.setY(y);
		addActor(subtractLabel);
		AlphaAction action = Actions.action(AlphaAction.class);
		action.setAlpha(0.2f);
		action.setDuration(2.0f);
		subtractLabel.addAction(action);
	}

	/**
	 * Green reward label, used for level 16's "2sec" ticket bonus; it fades like the red labels.
	 */
	public void addHajs(float x, float y, String substract) {
		hajsLabel = new Label(substract, materialManager.getBitmapFont()
				.getStyle(1, 2.0f));
		hajsLabel.setColor(Color.GREEN);

		hajsLabel.setWidth(100f*Global.HEIGHT_RATIO);
		hajsLabel.setX(x);
		hajsLabel.setY(y);
		addActor(hajsLabel);
		AlphaAction action = Actions.action(AlphaAction.class);
		action.setAlpha(0.2f);
		action.setDuration(2f);
		hajsLabel.addAction(action);
	}

    /**
     * Resets per-level state in place and rebuilds the traffic for nextLevel, a one-based number.
     * Order matters here: timer and level must be set before prepareCarsRandomly runs.
     */
    public void setNewLevel(int nextLevel) {
        if (world != null) {
            world.dispose();
            world = null;
        }
        game.showAd();
        game.loadNewAd();

        index = 0;
        carIndex = 0;
        lastActorAdded = null;
        game.increaseGameNumber();
        numCars = 0;
        bonusInTheRows = 0;
        enemyTimeAppearenceSum = 0;
        bonusTime = 0;
        initWorld();
        enemiesList.clear();
        lastHelicopterActor = null;
        lastHelicopterOpposite = null;
        carIndex = 0;
        randomNumberToCar.clear();
        totalOvertakingCars = 0;
        totalPlayedTime = 0;
        totalTicketCars = 0;
        totalTime = 0;
        score = 0;
        timerDecrease = 3;

        // The street atlas is disposed before prepareLevel loads street 1 again and adds 20 new
        // streets.
        Assets.streetAtlas.dispose();

        // timeArray is indexed by level - 1, so nextLevel 1 gives 30 s.
        timer = timeArray[nextLevel - 1];
        isFontRefreshed = false;
        // Prepared vehicles still on stage are removed before the pool is emptied.
        for (BoxActor ba : preparedActors)
            ba.remove();
        randomNumberToCar.clear();
        randomNumberToPolice.clear();
        preparedActors.clear();

        level = nextLevel;

        //wygenerowanie kolejnych aut
        cars.clear();
        carsRight.clear();
        vehicles.clear();
        overspeedingList.clear();
        // Streets, name tables and traffic are rebuilt in this order. prepareCarsRandomly reads
        // the name tables through prepareCars and needs this.level already set.
        prepareLevel(level);
        prepareNumberToCar(level);
        // Passes the zero-based index, while the level field stays one-based.
        prepareCarsRandomly(level - 1);


        achievementsLayer = new TrainerSpeach(this, materialManager, isTutorial);
        achievementsUnlocked = achievementsUnlocked;
        addActor(achievementsLayer);
        isAchievements = true;

        // The rate prompt appears on entering level 6 and level 11, once each per screen, and only
        // while the saved game.rate is 0.
        if (((nextLevel == 6) && !wasFifthLevelRate ||
                ((nextLevel == 11) && !wasTenLevelRate))
                && game.rate == 0) {
            if (nextLevel == 6)
                wasFifthLevelRate = true;
            if (nextLevel == 11)
                wasTenLevelRate = true;
            rate = new Image(Assets.rate2);
            rate.setWidth(380 * HEIGHT_RATIO);
            rate.setHeight(190 * HEIGHT_RATIO);
            rate.setX(Global.SCREEN_WIDTH / 2.0f - rate.getWidth() / 2);
            rate.setY(50 * HEIGHT_RATIO);
            rate.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // right half closes the prompt, left half opens the store page
                    if (x > event.getListenerActor().getWidth() / 2f) {
                        rate.remove();
                    } else {
                        // Rating is recorded both in the saved parameters and in game.rate, so the
                        // prompt stops appearing; the store page is then opened.
                        game.setParameter(1, "RATE");
                        game.fetchURL("https://play.google.com/store/apps/details?id=com.example.wintergames");
                        game.rate = 1;
                        rate.remove();
                    }
                    return true;
                }
            });
            addActor(rate);
        }
    }

    /**
     * The parameter is the zero-based level index used for carAppearance and moneyToPassLevel,
     * while this.level is the one-based level. The branch below tests the one-based field, so it
     * must be assigned before this is called.
     */
    private void prepareCarsRandomly(int level) {
        int i = 0;
        // Below level 16, cars are added while the running sum of gaps stays under timer; the gap
        // that crosses it is stored but not counted. Level index 0, with timer 30 and gaps of 1.3
        // to 2.3 s, gives about 16 cars.
        if (this.level < 16) {
            for (i = 0; i < 75; i++) {
                enemyTimeAppearence[i] = carAppearance[level] + random.nextFloat();
                enemyTimeAppearenceSum += enemyTimeAppearence[i];
                if (enemyTimeAppearenceSum < timer)
                    numCars++;
                else
                    break;
            }

            // Integer division: a requirement of 550 gives 5 speeders. Indexes 2 to 7 and 10,
            // which are levels 3 to 8 and 11, get 15 more.
            int numberOfCarsOverspeeding = Assets.moneyToPassLevel.get(level) / 100;
            if (level == 2 || level == 4 || level == 3 || level == 5 || level == 6 || level == 7 || level == 10)
                numberOfCarsOverspeeding += 15;
            // The list holds the speeders first, then ordinary entries up to numCars. If speeders
            // outnumber numCars, no ordinary entries are added and the loop below uses only the
            // first numCars entries.
            for (i = 0; i < numberOfCarsOverspeeding; i++)
                overspeedingList.add(1);
            for (i = 0; i < numCars - numberOfCarsOverspeeding; i++)
                overspeedingList.add(0);
            // Shuffling spreads the speeders through the spawn order.
            Collections.shuffle(overspeedingList);

            for (i = 0; i < numCars; i++) {
                prepareCars((overspeedingList.get(i)));
            }
        } else {
            // Level 16 and above always prepare 75 cars, three quarters of them speeding: 75 * 3 /
            // 4 = 56 in integer arithmetic.
            for (i = 0; i < 75; i++) {
                enemyTimeAppearence[i] = carAppearance[level] + random.nextFloat();
                enemyTimeAppearenceSum += enemyTimeAppearence[i];
                numCars++;
            }

            int numberOfCarsOverspeeding = (numCars * 3) / 4;
            for (i = 0; i < numberOfCarsOverspeeding; i++)
                overspeedingList.add(1);
            for (i = 0; i < numCars - numberOfCarsOverspeeding; i++)
                overspeedingList.add(0);
            Collections.shuffle(overspeedingList);

            for (i = 0; i < numCars; i++) {
                prepareCars((overspeedingList.get(i)));
            }
        }
    }

    /**
     * Pops a label into a box. Starting at scale 0, it turns a full circle while growing to 2 in
     * 0.8 s, then shrinks to 1 in 0.2 s. Only args[0] is shown, and the inner delay always comes
     * out 0, so actionDelay alone sets the start.
     */
    public static TextActor addTaskText(String[] args, Stage stage, float xx, float yy,
                                        float actionDelay, final float width, final float height) {
        int iMax = args.length;
        float delayTime = 0.5f;
        float actionTime = 1f;
        final float actionTimeScaleIn = actionTime * 0.8f;
        final float actionTimeScaleOut = actionTime - actionTimeScaleIn;
        final float rotateTo = 360f;
        final float scaleInX = 2f;
        final float scaleInY = 2f;
        final float scaleOutX = 1f;
        final float scaleOutY = 1f;

        TextActor ff = new TextActor(Assets.kremlinFont, args[0]);
        GlyphLayout bounds = ff.getTextBounds();

        // The origin sits below the text, so it swings around a point under it; with a box height,
        // that point drops further by the height.
        if (height == 0)
            ff.setOrigin(bounds.width / 2, -bounds.height / 2);
        else
            ff.setOrigin(bounds.width / 2, -height + bounds.height / 2);
        ff.setPosition(xx + width / 2 - bounds.width / 2, yy + height / 2 - bounds.height);
        ff.setScale(0, 0);

        float x = xx + ff.getTextBounds().width;

        ScaleToAction action1 = scaleTo(scaleInX, scaleInY, actionTimeScaleIn);

        SequenceAction sq = Actions.sequence(
                Actions.parallel(Actions.rotateTo(rotateTo, actionTimeScaleIn), action1),
                Actions.parallel(Actions.scaleTo(scaleOutX, scaleOutY, actionTimeScaleOut))
        );

        ff.addAction(delay(actionDelay, delay(iMax - 1 == 0 ? 0f * actionTime : 0f * delayTime, sq)));
        stage.addActor(ff);
        return ff;
    }

    /**
     * Same pop-in, with a caller-chosen peak scale and resting scale; the origin and y depend on
     * the resting scale.
     */
    public static TextActor addTaskText(String[] args, Stage stage, float xx, float yy,
                                        float actionDelay, final float width, final float height,
                                        final float scaleInX, final float scaleInY,
                                        final float scaleOutX, final float scaleOutY) {
        int iMax = args.length;
        float delayTime = 0.5f;
        float actionTime = 1f;
        final float actionTimeScaleIn = actionTime * 0.8f;
        final float actionTimeScaleOut = actionTime - actionTimeScaleIn;
        final float rotateTo = 360f;

        TextActor ff = new TextActor(Assets.kremlinFont, args[0]);
        GlyphLayout bounds = ff.getTextBounds();

        if (height == 0)
            ff.setOrigin(bounds.width / 2 * scaleOutX, -bounds.height / 2 * scaleOutY);
        else
            ff.setOrigin(bounds.width / 2, -height);
        ff.setPosition(xx + width / 2 - bounds.width / 2, yy - height / 2 - bounds.height / 2 * scaleOutY);
        ff.setScale(0, 0);

        float x = xx + ff.getTextBounds().width;

        ScaleToAction action1 = scaleTo(scaleInX, scaleInY, actionTimeScaleIn);

        SequenceAction sq = Actions.sequence(
                Actions.parallel(Actions.rotateTo(rotateTo, actionTimeScaleIn), action1),
                Actions.parallel(Actions.scaleTo(scaleOutX, scaleOutY, actionTimeScaleOut))
        );

        ff.addAction(delay(actionDelay, delay(iMax - 1 == 0 ? 0f * actionTime : 0f * delayTime, sq)));
        stage.addActor(ff);
        return ff;
    }

    /**
     * Countdown: string i appears after i seconds, grows from 0 to 6 times its size in 1 s and
     * then removes itself. isInitialTimer stays set until the last string, kept in lastTextActor,
     * leaves the stage; with three strings that happens after 3 s.
     */
    public void addTaskTextInitial(String[] args, Stage stage, float xx, float yy,
                                   float actionDelay) {
        int iMax = args.length;
        float actionTime = 1f;
        final float actionTimeScaleIn = actionTime;
        final float actionTimeScaleOut = actionTime - actionTimeScaleIn;
        final float scaleInX = 6;
        final float scaleInY = 6;

        for (int i = 0; iMax > i; i++) {
            TextActor ff = new TextActor(Assets.kremlinFont, args[i]);
            GlyphLayout bounds = ff.getTextBounds();

            ff.setOrigin(bounds.width / 2, bounds.height / 2);
            ff.setPosition(xx - bounds.width / 2, yy - bounds.height / 2);
            ff.setScale(0, 0);

            ScaleToAction action1 = scaleTo(scaleInX, scaleInY, actionTimeScaleIn);

            SequenceAction sq = Actions.sequence(action1, Actions.removeActor(ff));


            ff.addAction(delay(i * 1f, sq));
            lastTextActor = ff;
            isInitialTimer = true;
            stage.addActor(ff);
        }
    }

    /**
     * Same spin-in for an image at a fixed point; the origin below the actor makes it swing into
     * place.
     */
    public static void addTaskImage(Stage stage, float xx, float yy, float actionDelay, Actor actor) {

        float actionTime = 1f;
        float actionTimeScaleIn = actionTime * 0.8f;
        float actionTimeScaleOut = actionTime - actionTimeScaleIn;
        float rotateTo = 360f;
        float scaleInX = 2f;
        float scaleInY = 2f;
        float scaleOutX = 1f;
        float scaleOutY = 1f;


        actor.setOrigin(actor.getWidth() / 2, -actor.getHeight() / 2);
        actor.setPosition(xx, yy);
        actor.setScale(0, 0);


        ScaleToAction action1 = scaleTo(scaleInX, scaleInY, actionTimeScaleIn);

        SequenceAction sq = Actions.sequence(
                Actions.parallel(Actions.rotateTo(rotateTo, actionTimeScaleIn), action1),
                Actions.parallel(Actions.scaleTo(scaleOutX, scaleOutY, actionTimeScaleOut))
        );

        actor.addAction(delay(actionDelay, sq));
        stage.addActor(actor);
    }

    /**
     * Places static text centred on the given point, at normal scale.
     */
    public TextActor addTaskScore(String text, Stage stage, float xx, float yy, float actionDelay) {

        TextActor ff = new TextActor(Assets.kremlinFont, text);
        GlyphLayout bounds = ff.getTextBounds();

        ff.setOrigin(bounds.width / 2, bounds.height / 2);
        ff.setPosition(xx - bounds.width / 2, yy - bounds.height / 2);
        ff.setScale(1, 1);

        stage.addActor(ff);
        return ff;
    }

    /**
     * Text that rises 500 units over 2 s while fading out over 4 s.
     */
    public TextActor addSecondsDecrease(String text, Stage stage, float xx, float yy, float actionDelay) {

        TextActor ff = new TextActor(Assets.kremlinFont, text);
        GlyphLayout bounds = ff.getTextBounds();

        ff.setOrigin(bounds.width / 2, bounds.height / 2);
        ff.setPosition(xx, yy);
        ff.setScale(1, 1);

        ff.addAction(parallel(moveTo(xx, yy + 500 * HEIGHT_RATIO, 2f), fadeOut(4f)));

        stage.addActor(ff);
        return ff;
    }

    /**
     * A short pulse: up to 1.5 in 0.4 s, then back to 1 in 0.1 s.
     */
    public void scaleActor(TextActor ff) {
        float actionTime = 0.5f;
        float actionTimeScaleIn = actionTime * 0.8f;
        float actionTimeScaleOut = actionTime - actionTimeScaleIn;
        float scaleInX = 1.5f;
        float scaleInY = 1.5f;
        float scaleOutX = 1f;
        float scaleOutY = 1f;

        ScaleToAction action1 = scaleTo(scaleInX, scaleInY, actionTimeScaleIn);

        SequenceAction sq = Actions.sequence(action1, scaleTo(scaleOutX, scaleOutY, actionTimeScaleOut));
        ff.addAction(sq);

    }

    /**
     * Turns speed into motion. Every street and item gets an endless move of one screen width to
     * the left that takes minSpeed - speedStep * speed seconds, so a higher speed means a shorter
     * time. At speed 0 no move is added, so everything stops.
     */
    public void setSpeed() {
        if (snowman.speed < 0)
            snowman.speed = 0;
        for (Actor street : streets) {
            street.clearActions();
            if (snowman.speed != 0)
                street.addAction(forever(moveBy(-Global.SCREEN_WIDTH, 0, snowman.minSpeed - snowman.speedStep * snowman.speed)));
        }

        for (Actor obstacle : snowmanObstacles) {
            // Coins that were already hit are skipped, so whatever actions they are running are
            // not cut short.
            if (obstacle instanceof ImageCoin)
                if ((!(obstacle instanceof ImageCoin) || ((ImageCoin) obstacle).wasHit)) {

                    continue;
                }
            // clearActions also removes any other action on an item, such as a tapped iceberg's
            // pending ClearActions.
            obstacle.clearActions();
            if (snowman.speed != 0)
                obstacle.addAction(forever(moveBy(-Global.SCREEN_WIDTH, 0, snowman.minSpeed - snowman.speedStep * snowman.speed)));
        }
    }

    /**
     * Builds the speed bar and the hidden HUD icons for boost, magnes, klepsydra, bottle and
     * gates.
     */
    public void setSpeedActors() {
        speedBackground = newImage(Assets.snowVelocityTlo, WIDTH_RATIO * 300, HEIGHT_RATIO * 280, HEIGHT_RATIO * 35);
        addActor(speedBackground);
        for (int i = 0; i < 10; i++) {
            Image image;
            // Segments 0 to 4 are green, 5 to 7 yellow, and 8 and 9 red. Each starts half its
            // width after the previous one, so they overlap.
            if (i < 5)
                image = newImage(Assets.snowVelocityGreen, 0, speedBackground.getY(), speedBackground.getHeight() * 0.8f);
            else if (i < 8)
                image = newImage(Assets.snowVelocityYellow, 0, speedBackground.getY(), speedBackground.getHeight() * 0.8f);
            else image = newImage(Assets.snowVelocityRed, 0, speedBackground.getY(), speedBackground.getHeight() * 0.8f);
            speeds[i] = image;
            image.setX(speedBackground.getX() + i * image.getWidth() * 0.5f);
            image.setY(speedBackground.getY() + (speedBackground.getHeight() - image.getHeight()) / 2);
            addActor(image);
            image.setVisible(false);
        }
        // The power-up icons share one spot at (10, 230); each is shown only while its effect
        // lasts.
        speedBoost = new Image(Assets.snowBoost);
        speedBoost.setHeight(HEIGHT_RATIO * 35);
        speedBoost.setWidth(speedBoost.getHeight() * Assets.snowBoost.getRegionWidth() / Assets.snowBoost.getRegionHeight());
        speedBoost.setX(WIDTH_RATIO * 10);
        speedBoost.setY(HEIGHT_RATIO * 230);
        addActor(speedBoost);
        speedBoost.setVisible(false);

        magnes = new Image(Assets.snowMagnes2);
        magnes.setHeight(HEIGHT_RATIO * 35);
        magnes.setWidth(magnes.getHeight() * Assets.snowMagnes.getRegionWidth() / Assets.snowMagnes.getRegionHeight());
        magnes.setX(WIDTH_RATIO * 10);
        magnes.setY(HEIGHT_RATIO * 230);
        addActor(magnes);
        magnes.setVisible(false);

        klepsydra = new Image(Assets.snowKlepsydra);
        klepsydra.setHeight(HEIGHT_RATIO * 35);
        klepsydra.setWidth(klepsydra.getHeight() * Assets.snowKlepsydra.getRegionWidth() / Assets.snowKlepsydra.getRegionHeight());
        klepsydra.setX(WIDTH_RATIO * 10);
        klepsydra.setY(HEIGHT_RATIO * 230);
        addActor(klepsydra);
        klepsydra.setVisible(false);

        bottle = new Image(Assets.snowOlej);
        bottle.setHeight(HEIGHT_RATIO * 35);
        bottle.setWidth(bottle.getHeight() * Assets.snowOlej.getRegionWidth() / Assets.snowOlej.getRegionHeight());
        bottle.setX(WIDTH_RATIO * 10);
        bottle.setY(HEIGHT_RATIO * 230);
        addActor(bottle);
        bottle.setVisible(false);

        // Three gate icons in a row, 30 units apart, hidden until the gates are shown.
        for (int i = 0; i < 3; i++) {
            Image gate = new Image(Assets.snowBramka);
            gate.setHeight(50 * Global.WIDTH_RATIO);
            gate.setWidth(gate.getHeight() * 269 / 338);
            gate.setX(380 * Global.WIDTH_RATIO + i * 30 * Global.WIDTH_RATIO);
            gate.setY(270 * Global.HEIGHT_RATIO);
            gate.addAction(alpha(100));
            gate.setVisible(false);
            gates.add(gate);
            addActor(gate);
        }
    }

    /**
     * Lights the first speed segments and hides the rest. speed must be 0 to 10, because there are
     * ten segments.
     */
    public void setSpeedImages(int speed) {
        for (int i = 0; i < speed; i++) {
            speeds[i].setVisible(true);
        }
        for (int i = speed; i < 10; i++)
            speeds[i].setVisible(false);
    }

    public void setSpeedBoost() {
        speedBoost.setVisible(true);
    }

    /**
     * Ends the run. It stops the looping sound, undoes any boost, then slows one step every 0.3 s
     * through SlowAction, and runs FinishAction when the slow-down is due to end. From speed 6
     * that is six steps, with FinishAction at 1.8 s.
     */
    public void finish() {
        Assets.snowBobslejSound.stop();

        isFinish = true;
        if (snowman.isSpeedBoost) {
            speedBoost.clearActions();
            snowman.speed = lastSnowmanSpeed;
            setSpeed();
        }
        SequenceAction sa = sequence();
        float delay = 0.3f;
        for (int i = 0; i < snowman.speed; i++) {
            sa.addAction(Actions.delay(delay));
            sa.addAction(new SlowAction(this));
        }
        snowman.addAction(sa);
        addAction(sequence(delay(snowman.speed * delay), new FinishAction(this)));
    }

    /**
     * A boost sets speed 12 for 3 s plus four 0.5 s blinks, 5 s in all; then SpeedBoostOverAction
     * restores the saved speed. A second boost during the first cancels the pending end and keeps
     * the original saved speed.
     */
    public void addBoost() {
        if (snowman.isSpeedBoost) {
            speedBoost.clearActions();
        } else {
            lastSnowmanSpeed = snowman.speed;
        }
        setSpeedBoost();
        snowman.isSpeedBoost = true;
        speedBoost.setVisible(true);
        if(snowmanAccelerator != null) {
            snowmanAccelerator.setVisible(false);
        }
        speedBoost.addAction(Actions.sequence(Actions.delay(3f), Actions.repeat(4, Actions.sequence(Actions.delay(0.25f), Actions.visible(false), Actions.delay(0.25f), Actions.visible(true))), new SpeedBoostOverAction(wsz, lastSnowmanSpeed)));
        snowman.speed = 12;
        snowman.addAction(Actions.alpha(100f));
        setSpeed();
    }

    /**
     * Restores speed, scrolling, the speed bar, the icons and the player's opacity after a boost.
     */
    public void speedBoostOver(int lastSpeed) {
        snowman.speed = lastSpeed;
        if(snowmanAccelerator != null) {
            snowmanAccelerator.setVisible(true);
        }
        speedBoost.setVisible(false);
        setSpeed();
        setSpeedImages(lastSpeed);
        snowman.addAction(Actions.alpha(1f));
        snowman.isSpeedBoost = false;
    }

    /**
     * The magnes effect lasts 3 s plus four 0.5 s blinks; then MagnesOverAction calls magnesOver.
     */
    public void addMagnes() {
        snowman.isMagnes = true;
        magnes.setVisible(true);
        magnes.addAction(Actions.sequence(Actions.delay(3f), Actions.repeat(4, Actions.sequence(Actions.delay(0.25f), Actions.visible(false), Actions.delay(0.25f), Actions.visible(true))), new MagnesOverAction(wsz)));
    }

    public void magnesOver() {
        magnes.setVisible(false);
        snowman.isMagnes = false;
    }

    /**
     * Brightens the next gate icon. Only three icons exist, matching the three gates each level
     * layout places.
     */
    public void gateCollect() {
        gates.get(gatesCollected).addAction(Actions.alpha(1f));
        gatesCollected++;
    }

    /**
     * Builds the results layer from score, gates, time and level, and keeps it for swapFont.
     */
    public void timeUpLayerAction() {
        tul = new TimeUpLayer(this, materialManager, score, gatesCollected, oneSecond, level);
    }

    /**
     * The bottle effect reverses lane directions for 5 s and is ended by BottleOverAction.
     */
    public void addBottle() {
        snowman.isBottle = true;
        bottle.setVisible(true);
        bottle.addAction(Actions.sequence(Actions.delay(3f), Actions.repeat(4, Actions.sequence(Actions.delay(0.25f), Actions.visible(false), Actions.delay(0.25f), Actions.visible(true))), new BottleOverAction(wsz)));
    }

    public void bottleOver() {
        bottle.setVisible(false);
        snowman.isBottle = false;
    }

    /**
     * Pauses and shows a message banner. A tap on the banner, on any street, or on the accelerator
     * while its hint is showing resumes the game once. The listeners stay attached afterwards, but
     * isInfoPause makes later taps do nothing.
     */
    public void displayInfo(Image texture, String text) {
        isPause = true;
        tlo = new Image(Assets.snowMagButton);
        tlo.setWidth(Global.SCREEN_WIDTH + 300 * Global.WIDTH_RATIO);
        tlo.setHeight(100 * Global.WIDTH_RATIO);
        tlo.setX(-150 * Global.WIDTH_RATIO);
        tlo.setY(250 * Global.HEIGHT_RATIO);
        addActor(tlo);
        textActor = new TextActor(Assets.kremlinFont, text);
        textActor.setScale(0.7f);
        textActor.setPosition(tlo.getX() + (tlo.getWidth() - textActor.getTextBounds().width * 0.7f) / 2, tlo.getY() + 30 * Global.HEIGHT_RATIO);
        addActor(textActor);
        textActor2 = new TextActor(Assets.kremlinFont, "Click to play");
        textActor2.setScale(0.7f);
        textActor2.setPosition(tlo.getX() + (tlo.getWidth() - textActor2.getTextBounds().width * 0.7f) / 2, tlo.getY() + 10 * Global.HEIGHT_RATIO);
        addActor(textActor2);
        isInfoPause = true;
        ClickListener listener = new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (isInfoPause) {
                    isInfoPause = false;
                    wsz.isPause = false;
                    textActor.remove();
                    textActor2.remove();
                    tlo.remove();
                }
                return true;
            }
        };
        tlo.addListener(listener);
        for (Actor actor : streets) {
            actor.addListener(listener);
        }
        if(snowmanAccelerator != null && isAccelInfo) {
            snowmanAccelerator.addListener(listener);
        }
    }

    /**
     * Shows one tutorial step. It stops the looping sound and adds a banner whose text pulses five
     * times. Earlier banners are not removed, so each step draws over the last. On the final step,
     * NewLevelAction runs after 3 s, and any tap shows the loader.
     */
    public void displayTutorialInfo(String text, boolean isFinished) {
        Assets.snowBobslejSound.stop();
        Image background = new Image(Assets.snowMagButton);
        background.setWidth(Global.SCREEN_WIDTH + 300 * Global.WIDTH_RATIO);
        background.setHeight(100 * Global.WIDTH_RATIO);
        background.setX(-150 * Global.WIDTH_RATIO);
        background.setY(250 * Global.HEIGHT_RATIO);
        addActor(background);
        TextActor textActor = new TextActor(Assets.kremlinFont, text);
        textActor.setScale(0.5f);
        textActor.addAction(Actions.repeat(5, Actions.sequence(Actions.sequence(Actions.parallel(Actions.scaleTo(0.6f, 0.6f, 1f), Actions.moveBy(-textActor.getTextBounds().width * 0.1f / 2, -textActor.getTextBounds().height * 0.1f / 2, 1f)),
                Actions.parallel(Actions.scaleTo(0.5f, 0.5f, 1f), Actions.moveBy(textActor.getTextBounds().width * 0.1f / 2, textActor.getTextBounds().height * 0.1f / 2, 1f))))));
        textActor.setPosition(Global.SCREEN_WIDTH / 2f - textActor.getTextBounds().width * 0.5f / 2, background.getY() + 30 * Global.HEIGHT_RATIO);
        addActor(textActor);
        if (isFinished) {
            addAction(Actions.sequence(Actions.delay(3f), new NewLevelAction(wsz)));
            TextActor textActor2 = new TextActor(Assets.kremlinFont, "Click to start real game");
            textActor2.setScale(0.7f);
            textActor2.setPosition(background.getX() + (background.getWidth() - textActor2.getTextBounds().width * 0.7f) / 2, background.getY() + 10 * Global.HEIGHT_RATIO);
            addActor(textActor2);
            ClickListener listener = new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    addLoader(false);
                    return true;
                }
            };
            background.addListener(listener);
            for (Actor street : streets) {
                street.addListener(listener);
            }
        }
    }

    /**
     * Covers the screen with the loader and arms render's 0.5 s switch; isPassed chooses between
     * the next level and the same one.
     */
    public void addLoader(boolean isPassed) {
        Assets.loadAndGetLoader();
        initloader = new Image(Assets.currentLoader);
        initloader.setWidth(Global.SCREEN_WIDTH);
        initloader.setHeight(Global.SCREEN_HEIGHT);
        initloader.setX(0);
        initloader.setY(Global.HEIGHT_RATIO * 0);
        addActor(initloader);
        isNewLevel = true;
        isNewLevelTimer = 0.5f;
        isLevelPassed = isPassed;
    }

    /**
     * Same loader, but render's switch leads to the main menu.
     */
    public void newSport() {
        Assets.loadAndGetLoader();
        initloader = new Image(Assets.currentLoader);
        initloader.setWidth(Global.SCREEN_WIDTH);
        initloader.setHeight(Global.SCREEN_HEIGHT);
        initloader.setX(0);
        initloader.setY(Global.HEIGHT_RATIO * 0);
        addActor(initloader);
        isNewSport = true;
        isNewSportTimer = 0.5f;
    }

    /**
     * One SlowAction step; setSpeed clamps speed at 0.
     */
    public void slowAction() {
        snowman.speed--;
        setSpeed();
        setSpeedImages(wsz.snowman.speed);
    }

    /**
     * The klepsydra effect stops the stopwatch for 5 s and is ended by KlepsydraOverAction.
     */
    public void addKlepsydra() {
        snowman.isKlepsydra = true;
        klepsydra.setVisible(true);
        klepsydra.addAction(Actions.sequence(Actions.delay(3f), Actions.repeat(4, Actions.sequence(Actions.delay(0.25f), Actions.visible(false), Actions.delay(0.25f), Actions.visible(true))), new KlepsydraOverAction(wsz)));
    }

    public void klepsydraOver() {
        klepsydra.setVisible(false);
        snowman.isKlepsydra = false;
    }

    /**
     * Tilt steering for CURLING. Each frame it compares the accelerometer reading with the last
     * one and with a reference position. Arming, triggering and re-arming happen in stages, so
     * small wobbles do not move the player.
     */
    private void addPoints(float delta) {
        accelZ = Gdx.input.getAccelerometerX();
        // Change since the last frame; a reading held steady gives 0.
        accelZDifference = accelZ - currentAccelZ;
        currentAccelZ = accelZ;
        accelWait -= delta;
        accelWait2 -= delta;

        //making sure the user is moving steadily up or down on phone
        //before setting accel to true
        //this prevents accidental changes for up or down
        if (isAccelReset && accelWait < 0
                && ((accelZDifference > 0.15f) || (accelZDifference < -0.25f))) {
            // Reached when armed, past accelWait, and after a sudden change: up by more than 0.15
            // or down by more than 0.25. Otherwise the reference position follows the current
            // reading.
            isAccel = true;
        } else {
            initialPosition = accelZ;
            isAccel = false;
        }
        //after accel is triggered we want to reset in order to
        //make sure the second switch is not accidental
        if (!isAccelReset && (accelZDifference < 0.1f && accelZDifference > -0.1f)) {
            // Re-arming after a move needs one steady frame. It opens a 0.3 s dead time and a 0.45
            // s block on reversing, or no block if the last attempt hit the edge lane.
            accelWait = 0.3f;
            if (isAccelOpposite) {
                accelWait2 = 0.0F;
            } else {
                accelWait2 = 0.45f;
            }
            isAccelReset = true;
        }
        //if phone has been steadily moving
        //for half a second, this will trigger the action
        if ((accelZDifference > 0.1f || accelZDifference < -0.1f)) {
            // Movement held for more than 0.5 s also counts, which catches slow tilts.
            movementTimer += delta;
            if (movementTimer > 0.5f) {
                isAccel = true;
            }
        } else {
            movementTimer = 0;
        }
        //evaluating current physical position of phone as opposed to
        //initial position
        if (isAccel && (accelZ > initialPosition + 0.75f || accelZ < initialPosition - 1.f)) {
            // Triggers once the reading is more than 0.75 above the reference or more than 1.0
            // below it; the move disarms steering until the next steady frame.
            isAccel = false;
            isAccelReset = false;
            // A reading below the reference moves the player up a lane, or down under the bottle
            // effect.
            if (accelZ < initialPosition - 1.f) {
                // The move is refused if the last move went down and the reversing block is still
                // on.
                if (!wasAccelUp && accelWait2 > 0) {
                    //movement is prevented here until certain conditions are met
                    //used to allow for curling
                } else {
                    if (!snowman.isBottle) {
                        if (snowman.track < 2) {
                            wasAccelUp = true;
                            snowman.isTurningOver = false;
                            snowman.clearActions();
                            snowman.addAction(Actions.sequence(
                                    Actions.moveTo(snowman.getX(), tracks[snowman.track + 1] - snowman.getHeight() / 2, snowman.snowmanTurnTime),
                                    new ChangeTrackAction(snowman, snowman.track + 1, wsz)
                            ));
                            snowman.track++;
                            lastDragTimer = snowman.snowmanTurnTime;
                            if (isTutorialCurling && tutNumber == 1) {
                                tutNumber = 2;
                                displayTutorialInfo("Tilt/Rotate the phone to you to move right", false);
                            }
                            isAccelOpposite = false;
                        } else {
                            // At the edge lane nothing moves; the flag lifts the reversing block
                            // at the next re-arm.
                            isAccelOpposite = true;
                        }
                    } else {
                        if (snowman.track > 0) {
                            wasAccelUp = true;
                            snowman.isTurningOver = false;
                            snowman.clearActions();
                            snowman.addAction(Actions.sequence(
                                    Actions.moveTo(snowman.getX(), tracks[snowman.track - 1] - snowman.getHeight() / 2, snowman.snowmanTurnTime),
                                    new ChangeTrackAction(snowman, snowman.track - 1, wsz)
                            ));
                            snowman.track--;
                            lastDragTimer = snowman.snowmanTurnTime;
                            isAccelOpposite = false;
                        } else {
                            isAccelOpposite = true;
                        }
                    }
                }
            } else {
                // A reading above the reference moves the player down a lane, or up under the
                // bottle effect. It is refused if the last move went up and the block is still on.
                if (wasAccelUp && accelWait2 > 0) {
                } else {
                    if (!snowman.isBottle) {
                        if (snowman.track > 0) {
                            wasAccelUp = false;
                            snowman.isTurningOver = false;
                            snowman.clearActions();
                            snowman.addAction(Actions.sequence(
                                    Actions.moveTo(snowman.getX(), tracks[snowman.track - 1] - snowman.getHeight() / 2, snowman.snowmanTurnTime),
                                    new ChangeTrackAction(snowman, snowman.track - 1, wsz)
                            ));
                            snowman.track--;
                            lastDragTimer = snowman.snowmanTurnTime;
                            if (isTutorialCurling && tutNumber == 2) {
                                tutNumber = 3;
                                displayTutorialInfo("You finished the tutorial. Congratulation!", true);
                                game.setParameter(1, "TUTEK_CURLING");
                            }
                            isAccelOpposite = false;
                        } else {
                            isAccelOpposite = true;
                        }
                    } else {
                        if (snowman.track < 2) {
                            wasAccelUp = false;
                            snowman.isTurningOver = false;
                            snowman.clearActions();
                            snowman.addAction(Actions.sequence(
                                    Actions.moveTo(snowman.getX(), tracks[snowman.track + 1] - snowman.getHeight() / 2, snowman.snowmanTurnTime),
                                    new ChangeTrackAction(snowman, snowman.track + 1, wsz)
                            ));
                            snowman.track++;
                            lastDragTimer = snowman.snowmanTurnTime;
                            isAccelOpposite = false;
                        } else {
                            isAccelOpposite = true;
                        }
                    }
                }
            }
            // Stores a copy of the accumulated samples, then clears both lists for the next move.
            pointsRemember.add(new ArrayList<Float>(pointsAccumulated2));
            pointsAccumulated.clear();
            pointsAccumulated2.clear();
        }
    }

	/**
	 * Builds the upgrade shop over the screen: three kinds (speed, endurance, turning) shown one
	 * at a time, arrows to cycle through them, a buy button and a back button. Each price depends
	 * on the current level of that upgrade.
	 */
	public void chooseUpgrade(){
		Assets.loadMenu();
		final List<String> upgradesText = new ArrayList<String>();
		final List<String> upgradesMoneyText = new ArrayList<String>();
		
		final int[] moneyToBuyUpgrades = {200,400,600,800,1000,1500,1800,2000,2500,5000};
		
		// Levels 0 to 8 can be bought at moneyToBuyUpgrades[level]; at level 9 the upgrade is
		// full. A saved speed of 2 shows "Speed Level 3" at 600$.
		if(game.getParameter("snowmanspeed")+1 < 10){
			upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanspeed")]+"$");
			upgradesText.add("Speed Level " + (game.getParameter("snowmanspeed")+1));
		}
		else{
			upgradesMoneyText.add("");
			upgradesText.add("Speed fully upgraded");
			// Full speed unlocks achievement 4 each time the shop opens.
			game.activity.getmContext().unlockAchievements(4);
		}
		if(game.getParameter("snowmanstamina")+1 < 10){
			upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanstamina")]+"$");
			upgradesText.add("Endurance Level " + (game.getParameter("snowmanstamina")+1));
		}
		else{
			upgradesMoneyText.add("");
			upgradesText.add("Endurance fully upgraded");
		}
		if(game.getParameter("snowmanturn")+1 < 10){
			upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanturn")]+"$");
			upgradesText.add("Turning Speed " + (game.getParameter("snowmanturn")+1));
		}
		else{
			upgradesMoneyText.add("");
			upgradesText.add("Turning Speed fully upgraded");
		}
			

		
		// Every shop actor goes into this list, so the back button can remove them all.
		final List<Actor> chooseCountryActors=new ArrayList<Actor>();
		
		Image background=new Image(Assets.snow_layout);
		background.setWidth(Global.SCREEN_WIDTH);
		background.setHeight(Global.SCREEN_HEIGHT);
		addActor(background);
		chooseCountryActors.add(background);
		
		final List<Actor> upgradeKinds=new ArrayList<Actor>();
		
		Image velocity=new Image(Assets.snow_velocity);
		velocity.setWidth(165*Global.HEIGHT_RATIO);
		velocity.setHeight(163*Global.HEIGHT_RATIO);
		velocity.setX((Global.SCREEN_WIDTH-velocity.getWidth())/2);
		velocity.setY((Global.SCREEN_HEIGHT-velocity.getHeight())/2);
		addActor(velocity);
		upgradeKinds.add(velocity);
		chooseCountryActors.add(velocity);
		
		Image endurance=new Image(Assets.snow_endurance);
		endurance.setWidth(119*Global.HEIGHT_RATIO);
		endurance.setHeight(149*Global.HEIGHT_RATIO);
		endurance.setX((Global.SCREEN_WIDTH-endurance.getWidth())/2);
		endurance.setY((Global.SCREEN_HEIGHT-endurance.getHeight())/2);
		addActor(endurance);
		upgradeKinds.add(endurance);
		endurance.setVisible(false);
		chooseCountryActors.add(endurance);
		
		Image turning=new Image(Assets.snow_turning);
		turning.setWidth(163*Global.HEIGHT_RATIO);
		turning.setHeight(79*Global.HEIGHT_RATIO);
		turning.setX((Global.SCREEN_WIDTH-turning.getWidth())/2);
		turning.setY((Global.SCREEN_HEIGHT-turning.getHeight())/2);
		addActor(turning);
		upgradeKinds.add(turning);
		chooseCountryActors.add(turning);
		turning.setVisible(false);
		
		
		upgradeText=new TextActor(Assets.kremlinFont, upgradesText.get(upgradeNumber));
		upgradeText.setPosition((Global.SCREEN_WIDTH-(upgradeText.getTextBounds().width)*1)/2, 50*Global.HEIGHT_RATIO);
		addActor(upgradeText);
		chooseCountryActors.add(upgradeText);
		
		int money = game.getParameter("MONEY");
		moneyText=new TextActor(Assets.kremlinFont, "MONEY " + money);
		moneyText.setPosition(10*Global.WIDTH_RATIO,Global.SCREEN_HEIGHT-50*Global.HEIGHT_RATIO);
		addActor(moneyText);
		chooseCountryActors.add(moneyText);
		
		Image arrowLeft=new Image(Assets.snow_arrowLeft);
		arrowLeft.setWidth(80*Global.WIDTH_RATIO);
		arrowLeft.setHeight(48*Global.WIDTH_RATIO);
		arrowLeft.setX(35*Global.WIDTH_RATIO);
		arrowLeft.setY((Global.SCREEN_HEIGHT-arrowLeft.getHeight())/2);
		addActor(arrowLeft);
		chooseCountryActors.add(arrowLeft);
		
		arrowLeft.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				// The arrows cycle upgradeNumber through 0, 1 and 2 with wrap-around, swapping the
				// visible image and both texts.
				upgradeKinds.get(upgradeNumber).setVisible(false);
				upgradeNumber--;
				if(upgradeNumber==-1)
					upgradeNumber=2;
				
				upgradeKinds.get(upgradeNumber).setVisible(true);
				
				upgradeText.setText(upgradesText.get(upgradeNumber));
				upgradeMoneyText.setText(upgradesMoneyText.get(upgradeNumber));
				
				upgradeText.setPosition((Global.SCREEN_WIDTH-(upgradeText.getTextBounds().width)*1)/2, upgradeText.getY());
				return true;
			}
			});
		
		Image arrowRight=new Image(Assets.snow_arrowRight);
		arrowRight.setWidth(80*Global.WIDTH_RATIO);
		arrowRight.setHeight(48*Global.WIDTH_RATIO);
		arrowRight.setX(352*Global.WIDTH_RATIO);
		arrowRight.setY((Global.SCREEN_HEIGHT-arrowRight.getHeight())/2);
		addActor(arrowRight);
		chooseCountryActors.add(arrowRight);
		
		arrowRight.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				
				upgradeKinds.get(upgradeNumber).setVisible(false);
				upgradeNumber++;
				if(upgradeNumber==3)
					upgradeNumber=0;
				
				upgradeKinds.get(upgradeNumber).setVisible(true);
				
				upgradeText.setText(upgradesText.get(upgradeNumber));
				upgradeMoneyText.setText(upgradesMoneyText.get(upgradeNumber));
				
				upgradeText.setPosition((Global.SCREEN_WIDTH-(upgradeText.getTextBounds().width)*1)/2, upgradeText.getY());
				
				return true;
			}
			});
		
		Image chooseVehicle=new Image(Assets.snow_button_blank);
		chooseVehicle.setWidth(274*Global.WIDTH_RATIO);
		chooseVehicle.setHeight(48*Global.WIDTH_RATIO);
		chooseVehicle.setX(274*Global.WIDTH_RATIO);
		chooseVehicle.setY(Global.SCREEN_HEIGHT-256*Global.HEIGHT_RATIO-chooseVehicle.getHeight());
		addActor(chooseVehicle);
		chooseCountryActors.add(chooseVehicle);
		
		
		Image exit=new Image(Assets.snow_button_blank);
		exit.setWidth(163*Global.WIDTH_RATIO);
		exit.setHeight(48*Global.WIDTH_RATIO);
		exit.setX(14*Global.WIDTH_RATIO);
		exit.setY(Global.SCREEN_HEIGHT-256*Global.HEIGHT_RATIO-exit.getHeight());
		addActor(exit);
		chooseCountryActors.add(exit);
			
			exitText=new TextActor(Assets.kremlinFont, "BACK");
			addActor(exitText);
			chooseCountryActors.add(exitText);
			exitText.setPosition(exit.getX()+(exit.getWidth()-(exitText.getTextBounds().width)*1)/2, exit.getY());
			
			exit.addListener(new ClickListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
					Assets.disposeStoreTextures();
					for(Actor actor: chooseCountryActors)
						if(actor!=null)
							actor.remove();
					
					return true;
				}
			});
			
			// Created before any arrow can be tapped, so the arrow listeners always find it set.
			upgradeMoneyText=new TextActor(Assets.kremlinFont, upgradesMoneyText.get(upgradeNumber));
			addActor(upgradeMoneyText);
			chooseCountryActors.add(upgradeMoneyText);
			
			
			upgradeMoneyText.setPosition(chooseVehicle.getX()+(chooseVehicle.getWidth()-(upgradeMoneyText.getTextBounds().width)*1)/2, chooseVehicle.getY());
			
			chooseVehicle.addListener(new ClickListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
					
					if(upgradeNumber==0){
						if(game.getParameter("snowmanspeed")+1 < 10){//zeby nie dalo sie wybrac gdy 10/10 upgrade
							// Buying needs strictly more money than the price: with 200 money and
							// a price of 200, the shop shows "Not enough money".
							if(game.getParameter("MONEY")>moneyToBuyUpgrades[game.getParameter("snowmanspeed")]){
								game.setParameter(game.getParameter("MONEY")-moneyToBuyUpgrades[game.getParameter("snowmanspeed")],"MONEY");
								game.setParameter(game.getParameter("snowmanspeed")+1,"snowmanspeed");
								displayQuickInfo("You upgraded speed");
								updatesUpgrades(upgradesText, upgradesMoneyText,moneyToBuyUpgrades);
							}else{
								displayQuickInfo("Not enough money");
							}
						}
					}
					
					if(upgradeNumber==1){
						if(game.getParameter("snowmanstamina")+1 < 10 ){
							if(moneyToBuyUpgrades[game.getParameter("snowmanstamina")] <  game.getParameter("MONEY")){
								game.setParameter(game.getParameter("MONEY")-moneyToBuyUpgrades[game.getParameter("snowmanstamina")],"MONEY");
								game.setParameter(game.getParameter("snowmanstamina")+1,"snowmanstamina");
								displayQuickInfo("You upgraded endurance");
								updatesUpgrades(upgradesText, upgradesMoneyText,moneyToBuyUpgrades);
							}else{
								displayQuickInfo("Not enough money");
							}
						}
					}
					
					if(upgradeNumber==2){
						if(game.getParameter("snowmanturn")+1 < 10){
							if(game.getParameter("snowmanturn")+1 < 10 && moneyToBuyUpgrades[game.getParameter("snowmanturn")] <  game.getParameter("MONEY")){
								game.setParameter(game.getParameter("MONEY")-moneyToBuyUpgrades[game.getParameter("snowmanturn")],"MONEY");
								game.setParameter(game.getParameter("snowmanturn")+1,"snowmanturn");
								displayQuickInfo("You upgraded turning speed");
								updatesUpgrades(upgradesText, upgradesMoneyText,moneyToBuyUpgrades);
							}else{
								displayQuickInfo("Not enough money");
							}
						}
					}
					return true;
				}

				// Rebuilds the two lists in place. The arrow listeners hold the same list objects,
				// so they show the new texts as well.
				private void updatesUpgrades(List<String> upgradesText,
						List<String> upgradesMoneyText, int[] moneyToBuyUpgrades) {

					upgradesText.clear();
					upgradesMoneyText.clear();
					
					//przelicz wszystkie upgrady
					if(game.getParameter("snowmanspeed")+1 == 10){
						upgradesText.add("Speed fully upgraded");
						upgradesMoneyText.add("");
					}else{
						upgradesText.add("Speed Level " + (game.getParameter("snowmanspeed")+1));
						upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanspeed")]+"$");
					}
					
					if(game.getParameter("snowmanstamina")+1 == 10){
						upgradesText.add("Endurance fully upgraded");
						upgradesMoneyText.add("");
					}else{
						upgradesText.add("Endurance Level " + (game.getParameter("snowmanstamina")+1));
						upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanstamina")]+"$");
					}
					
					
					
					if(game.getParameter("snowmanturn")+1 == 10){
						upgradesText.add("Turning speed fully upgraded");
						upgradesMoneyText.add("");
					}else{
						upgradesText.add("Turning Speed Level " + (game.getParameter("snowmanturn")+1));
						upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanturn")]+"$");
					}
					
					
					upgradeText.setText(upgradesText.get(upgradeNumber));
					upgradeMoneyText.setText(upgradesMoneyText.get(upgradeNumber));
					moneyText.setText("MONEY " + game.getParameter("MONEY"));
					upgradeText.setPosition((Global.SCREEN_WIDTH-(upgradeText.getTextBounds().width)*1)/2, upgradeText.getY());
					
				}
			});
	}

	/**
	 * Centred banner with a message; the banner and its text both remove themselves after 3 s.
	 */
	public void displayQuickInfo(String info){
			
			
			Image banner=new Image(Assets.snowMagButton);
			banner.setWidth(Global.SCREEN_WIDTH);
			banner.setHeight(50*Global.WIDTH_RATIO);
			banner.setX((Global.SCREEN_WIDTH-banner.getWidth())/2);
			banner.setY((Global.SCREEN_HEIGHT-banner.getHeight())/2);
			addActor(banner);
			
			TextActor textActor=new TextActor(Assets.kremlinFont, info);
			textActor.setScale(0.7f);
			textActor.setPosition(banner.getX()+(banner.getWidth()-((textActor.getTextBounds().width)*0.7f))/2, banner.getY()+15*Global.HEIGHT_RATIO);
			addActor(textActor);
			
			textActor.addAction(Actions.sequence(
					Actions.delay(3), Actions.removeActor()));
			banner.addAction(Actions.sequence(
					Actions.delay(3), Actions.removeActor()));
		}

	/**
	 * Writes every stored tilt snapshot to a text file at the external storage root; any I/O
	 * failure is only printed.
	 */
	private void writeToSDFile(){
	    
	    // Find the root of the external storage.

	    File root = android.os.Environment.getExternalStorageDirectory();
	    File file = new File(root.getAbsolutePath()  + File.separator + "dokument.txt");
	    File file2 = new File(root.getAbsolutePath()  + File.separator + "dokumen.txt");
	    

	    				
	    try
	    {

	        FileOutputStream maxPrinter = new FileOutputStream(file);
	        PrintWriter pw = new PrintWriter(maxPrinter);
	        FileOutputStream minPrinter=new FileOutputStream(file2);
	        PrintWriter pw2=new PrintWriter(maxPrinter);
	        
	        String maxPorownywalne="";
	        int index=1;
	        // Each snapshot gets the prefix 1 and the PRZERWA marker, then its values, each
	        // followed by a comma: [0.5] and [1.2, 0.3] give 1PRZERWA0.5,1PRZERWA1.2,0.3,
	        for(int i=0;i<pointsRemember.size();i++){
	        	maxPorownywalne+=index+"PRZERWA";
	        	
	        for(int j=0; j<pointsRemember.get(i).size();j++){
	        	maxPorownywalne+=pointsRemember.get(i).get(j) + ",";
	        	}
	        
	        }
	        // getBytes encodes with the platform's default charset.
	        maxPrinter.write(maxPorownywalne.getBytes());
	        
	        maxPrinter.flush();
	        maxPrinter.close();
	        minPrinter.close();
	    }
	    catch(FileNotFoundException e)
	    {
	        e.printStackTrace();
	    }
	    catch(IOException e)
		    {
	        e.printStackTrace();
	    }
	}

	/**
	 * Reads both files byte by byte, turning each byte into one char, so only single-byte text
	 * comes back unchanged. A missing file raises FileNotFoundException, a subclass of
	 * IOException, which is caught and printed; try-with-resources closes whichever streams were
	 * opened.
	 */
	public void read(){
		
		
		StringBuffer maxPorownywalne = new StringBuffer("");
		StringBuffer minPorownywalne = new StringBuffer("");
		File root = android.os.Environment.getExternalStorageDirectory();
	    File file = new File(root.getAbsolutePath()  + File.separator + "dokument.txt");
	    File file2 = new File(root.getAbsolutePath()  + File.separator + "dokumen.txt");
		
		try (FileInputStream maxInputStream = new FileInputStream(file);
				FileInputStream minInputStream = new FileInputStream(file2)) {
			int c;
			while((c = maxInputStream.read())!= -1){
				char b=(char)c;
				maxPorownywalne.append(b);				
			}
			
			int d;
			while((d = minInputStream.read())!= -1){
				char b=(char)d;
				minPorownywalne.append(b);				
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		String maxPorownywalneString=new String(maxPorownywalne);
		String minPorownywalneString=new String(minPorownywalne);
		 
		 System.out.print("cos");
	}

	public enum Upgrades{ ACCELEROMETER,STAMINA,TURNING}

	/**
	 * Stands in for the old libGDX constructor Image(region, x, y, height): the image is placed at
	 * x, y and is height tall, its width following the region's aspect ratio.
	 */
	private static Image newImage(TextureRegion region, float x, float y, float height) {
		Image image = new Image(region);
		// The width follows the region's aspect ratio: a 200 by 100 region at height 35 is 70
		// wide.
		image.setBounds(x, y, height * region.getRegionWidth() / region.getRegionHeight(), height);
		return image;
	}

}
