package jie.java.android.boxcatcher;

import android.util.Pair;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation2;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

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
	 * Evaluated once when the class loads, so Global.HEIGHT_RATIO must already be set by then;
	 * later changes to the ratio never reach this value.
	 */
	private static final float MONEY_LABEL_WIDTH = 200f * Global.HEIGHT_RATIO;
	private float MONEY_LABEL_HEIGHT;

	private static float BONUS_TIME = 1.5f;
	private static float BONUS_LABEL_TIME = 1.5f;
	/**
	 * Also fixed at class load from Global.HEIGHT_RATIO, but it is not final and can be
	 * reassigned.
	 */
	private static Float scrollValue = 80f * Global.HEIGHT_RATIO;

	// Coins and time needed to pass each level
	public static int[] coinsToPassLevel = { 55, 95, 90, 80, 65, 85, 75, 70, 80, 80, 75, 100, 90, 65, 60, 50, 90, 90, 70,
			60, 75, 100, 90, 65, 60 };
	/**
	 * Indexed in step with coinsToPassLevel; both hold 25 entries, more than LEVELS, so any level
	 * index from 0 to 24 stays in range.
	 */
	public static float[] timesToPassLevel = { 40f, 50f, 45f, 45f, 45f, 55f, 45f, 45f, 45f, 45f,
			45f, 50f, 45f, 45f, 45f, 40f, 50f, 45f, 40f, 45f, 50f, 55f, 50f, 50f, 50f };

	public World world = null;

	private TimeUpLayer tul;

	private WorldDebugRenderer debugRenderer;
	private MaterialManager materialManager = null;
	private List<BoxActor> teeth = new ArrayList<BoxActor>();
	public List<BoxActor> cars = new ArrayList<BoxActor>();
	public List<BoxActor> carsRight = new ArrayList<BoxActor>();
	public List<BoxActor> vehicles = new ArrayList<BoxActor>();
	public int score;

	enum ENEMIES {
		SPEED1, SPEED2, SPEED3, SPEED4, SPEED5, SPEED6, SPEED7
	}

	private int numCars;
	private int carIndex;

	private float accelX;
	private float accelY;
	private float accelZ;

	private int index;
	/**
	 * Starts true, so the screen begins paused.
	 */
	public boolean isPause = true;
	public boolean pauseTimer;
	public boolean isTutorialPause;
	private boolean isInfoPause;
	private Image klepsydra;
	private Image magnes;
	Integer timer;
	int timerDecrease = 3;
	private boolean isInitialTimer;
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
	private BoxActor lastActorAdded;
	private Actor lastAddedActor;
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
	private float oneSecond = 0.0f;
	private int timeDifferenceCounter;
	private boolean isToothThrown;
	private int bonusInTheRows;
	/**
	 * Copied from the static BONUS_TIME when an instance is created, so reassigning BONUS_TIME
	 * later does not change this instance's value.
	 */
	private float bonusTime = WorldScreenZul.BONUS_TIME;
	private boolean isBonus = false;
	private boolean isBonusLabel;
	private float bonusLabelTime;
	private Map<Integer, Integer> bonusToMoney = new HashMap<Integer, Integer>();
	public Map<Integer, TextureAtlas.AtlasRegion> bonusInTheRowToImage = new HashMap<Integer, TextureAtlas.AtlasRegion>();
	private Label hajsLabel;
	float delta2;
	private boolean wasMeassured;
	private double meassureTimer;
	ImageSnowman snowman;
	ImageSnowman snowmanAcceleretor;
	private float snowmanX;
	private boolean isWindowOpen;
	private RepeatAction snowmanAction;
	private boolean isLevelPassed;
	private boolean isFinish;
	private Image rate;
	private int lastSnowmanSpeed;
	private boolean isNewLevel;
	private float isNewLevelTimer;
	private boolean isPlayCashSound;
	private boolean isPlayRadarSound;
	private Image takePhotoUp;
	private float upPhotoTimer;
	private float downPhotoTimer;
	private BoxActor flash;
	private boolean isFlash;
	private float flashTimer;
	private ImageFinish imageFinish;
	private Label subtractLabel;
	private Label subtractLabelLeft;
	private Label subtractLabelRight;
	private float imageFinishDistance;

	List<Actor> streets = new ArrayList<Actor>();
	List<Actor> snowmanObstacles = new ArrayList<Actor>();

	/**
	 * Pads to at least two integer digits and two decimals: 5.3 prints as "05.30" and 123.456 as
	 * "123.46".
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
	 * Every slot is null until an Image is assigned to it.
	 */
	private Image[] speeds = new Image[10];

	private List<Image> gates = new ArrayList<Image>();
	private int gatesCollected = 0;
	/**
	 * Ten times falling by 0.05 from 0.7 to 0.25. This matches the length of snowmanStamina,
	 * maxSpeed and speeds, so any shared index must stay within 0 to 9.
	 */
	private float[] snowmanTurnTimes = { 0.7f, 0.65f, 0.6f, 0.55f, 0.5f, 0.45f, 0.4f, 0.35f, 0.3f, 0.25f };
	private Image speedBoost;
	private DragListener snowmanSaneczkiUpButtonListener;
	private DragListener snowmanSaneczkiDownButtonListener;
	private DragListener snowmanSaneczkiButtonListener;
	private Image saneczkiUpButton;
	private Image saneczkiDownButton;
	protected int upButtonClickedCounter;
	protected int downButtonClickedCounter;
	protected boolean downButtonDragged;
	protected float clickButtonCounter;
	protected float dragButtonCounter;
	protected boolean isDragButtonCounter;
	protected float gestureStartTimer;
	protected boolean isGestureStartTimer;
	protected boolean isGestureUpButton;
	protected boolean isNowDragging;
	protected float lastDragTimer;
	private float lastMoveTimer;
	private boolean isMoving;
	private int moveNumber;
	private float movementTimer;
	private Actor lastTextActor;
	private float[] snowmanStamina = { 9, 8, 7, 6, 5, 4, 3, 2, 1, 0 };
	/**
	 * Every entry starts at 0 until it is assigned.
	 */
	private float[] maxSpeed = new float[10];
	private float initialPosition;
	public float icebergWaitTimer = -0.5f;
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
	int photoradarSpeed;
	private List<Image> photoradars;
	private Map<Image, Integer> photoradarToLimit = new HashMap<Image, Integer>();
	private boolean wasFifthLevelRate;
	private boolean wasTenLevelRate;
	private boolean isAccelInfo;
	private boolean isAccelOpposite;
	private boolean wasAccelUp;
	public boolean isAccel = false;
	public boolean isAccel2 = false;
	private float accelSecondTenth = 0.2f;
	private int numberOfSecondTens;
	private ArrayList<Float> pointsAccumulated = new ArrayList<Float>();
	private ArrayList<Float> pointsAccumulated2 = new ArrayList<Float>();
	private boolean isAsimuthOver = true;
	private float accelWait = 0.1f;
	private float accelWait2;
	private float accumulatedAccel;

	private boolean isComingBack;
	private boolean isComingBack2;
	private boolean isCurling;
	private boolean isMotor;
	private int motorCouter;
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

	private boolean isAccelReset;

	private List<Integer> overspeedingList;
	private DragListener snowmanMoveListener;

	private boolean wasWritten;

	/**
	 * Keys are boxed floats, so a lookup succeeds only on an exact bit-for-bit match; 0.0f and
	 * -0.0f are different keys.
	 */
	Map<Float, Float> carLevelToSpeed = new HashMap<Float, Float>();
	boolean isScrollingLeft = false;
	boolean isScrollingRight = false;
	public Map<String, Pair<Animation, Animation>> vehicleNameToAtlasRegions = new HashMap<String, Pair<Animation, Animation>>();
	/**
	 * Holds 17 entries, one more than LEVELS, so it does not share carAppearence's bounds.
	 */
	private int[] timeArray = { 30, 60, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 30 };
	/**
	 * Holds exactly LEVELS (16) entries, so an index of 16 or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private float[] carAppearence = { 1.3f, 0.8f, 0.9f, 0.6f, 0.5f, 0.4f, 0.3f, 0.3f, 0.5f, 0.4f, 0.4f, 0.3f, 0.3f, 0.5f,
			0.4f, 0.8f };
	public Map<String, Sound> vehicleToSound = new HashMap<String, Sound>();
	public Map<BoxActor, Long> actorToSound = new HashMap<BoxActor, Long>();
	private List<BoxActor> preparedActors = new ArrayList<BoxActor>();
	private float increaseTime = 60.0f;
	private float enemyTime;
	private float enemyTimeAppearenceSum;
	/**
	 * Fixed at 100 slots, so an index of 100 or more throws ArrayIndexOutOfBoundsException.
	 */
	private float[] enemyTimeAppearence = new float[100];
	Map<Actor, Float> delayedActorsMap = new HashMap<Actor, Float>();

	// Vertical positions of the three tracks
	private float[] tracks = { 0.23684211f * Global.SCREEN_HEIGHT, 0.42105263f * Global.SCREEN_HEIGHT,
			0.6052632f * Global.SCREEN_HEIGHT };
	/**
	 * The three track positions above are evenly spaced, 7/38 of the screen height apart; on a
	 * 760-pixel-high screen they fall at 180, 320 and 460.
	 */
	float tracksHeight = 50.0f * Global.HEIGHT_RATIO;
	float tracksWidth = 80.0f * Global.HEIGHT_RATIO;
	/**
	 * Two entries, each four screen widths long, fixed when the instance is created.
	 */
	private float[] trackLength = { 4.0f * Global.SCREEN_WIDTH, 4.0f * Global.SCREEN_WIDTH };

	private Map<Integer, String> randomNumberToCar;
	private Map<Integer, String> randomNumberToPolice;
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

	private Image palec;

	private TextActor scoreActor;

	private TextActor timeActor;

	private Image playerPositionMapImage;
	private Image playerPositionImage;

}
