package jie.java.android.boxcatcher;
import android.util.Pair;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation2;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ChangeTrackAction;
import com.badlogic.gdx.scenes.scene2d.actions.ClearActions;
import com.badlogic.gdx.scenes.scene2d.actions.IncreaseSpeedAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx2.Gdx;
import com.ellerio.grandtheftradar.Assets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class WorldScreenZul extends BCScreen {
    public int level;
    public Map<String, Pair<Animation, Animation>> vehicleNameToAtlasRegions = new HashMap<>();
    public Map<String, Sound> vehicleToSound = new HashMap<>();
    boolean isAchievements;
    public boolean wasMagnesInfoDisplayed;
    public boolean wasObstacleInfoDisplayed;
    public boolean wasIcebergInfoDisplayed;
    public boolean wasOilInfoDisplayed;
    private boolean wasAccelInfoDisplayed;
    public boolean wasKlepsydraInfoDisplayed;
    public boolean wasCoinInfoDisplayed;
    public boolean wasBoxInfoDisplayed;
    Map<Float, Float> carLevelToSpeed = new HashMap<Float, Float>();
    public Map<Integer, TextureAtlas.AtlasRegion> bonusInTheRowToImage = new HashMap<>();
    private Image saneczkiDownButton;
    private Image saneczkiUpButton;
    ImageSnowman snowman;
    private Image speedBackground;
    private int tutNumber;

    protected boolean isNowDragging;

    protected float lastDragTimer;
    private MaterialManager materialManager = null;
    private boolean isTutorialLyzwy;
    private boolean isTutorialSanki;
    private Image palec;
    private Map<Integer, Integer> bonusToMoney = new HashMap<>();
    private Map<Integer, Boolean> achievementsUnlocked;
    private boolean isTutorial;
    private boolean isTutorialBobslej;
    private boolean isTutorialCurling;
    private boolean isTutorialMis;
    TrainerSpeach achievementsLayer;

    private Random randomPosition;

    /**
     * These are three track centre lines as fractions of the screen height, indexed 0 to 2.
     * snowman.track is always used as an index into this array.
     */
    private float[] tracks = {0.23684211f * Global.SCREEN_HEIGHT, 0.42105263f * Global.SCREEN_HEIGHT,
            0.6052632f * Global.SCREEN_HEIGHT};
    private Image[] speeds = new Image[10];
    private float[] maxSpeed = new float[10];
    LaikaMenu.VEHICLES vehicle;
    private TextActor scoreActor;
    private TextActor timeActor;
    private Image playerPositionMapImage;
    private Image playerPositionImage;

    public WorldScreenZul(BCGame game, boolean isFirst, Map<String, Integer> weaponsUnlocked, int hpLevel, Map<Integer, Boolean> achievementsUnlocked, boolean isFromMenu, int level, LaikaMenu.VEHICLES vehicle) {
        super(game);
        this.vehicle = vehicle;
        // A tutorial hint counts as already shown when its stored parameter is 1.
        this.wasMagnesInfoDisplayed = game.getParameter("tutmagnes") == 1;
        this.wasObstacleInfoDisplayed = game.getParameter("tuthole") == 1;
        this.wasIcebergInfoDisplayed = game.getParameter("tuticeberg") == 1;
        this.wasOilInfoDisplayed = game.getParameter("tutoil") == 1;
        this.wasAccelInfoDisplayed = game.getParameter("tutaccel") == 1;
        this.wasKlepsydraInfoDisplayed = game.getParameter("tuthourglass") == 1;
        this.wasCoinInfoDisplayed = game.getParameter("tutcoin") == 1;
        this.wasBoxInfoDisplayed = game.getParameter("tutbox") == 1;
        float speedStep = 0.1f;
        for (int i = 0 ; i < 10 ; i++) {
            // Max speeds fall linearly from 2.5 at index 0 to 1.6 at index 9, in steps of 0.1.
            maxSpeed[i] = 2.5f - speedStep * i;
        }
        read();
        // The drag listener reaches the screen through wsz.
        wsz = this;
        game.increaseGameNumber();
        overspeedingList = new ArrayList<>();
        // Bonus streaks of 3, 6 and 9 pay 50, 100 and 200. These keys match the images in
        // bonusInTheRowToImage.
        bonusToMoney.put(3, 50);
        bonusToMoney.put(6, 100);
        bonusToMoney.put(9, 200);
        Gdx.worldLayer = this;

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

                // The deltas are cleared on every event, so only the movement since the last
                // sample is added to the accumulators.
                deltaXMine = 0;
                deltaZMine = 0;
                // A stored value of 0 means there is no previous sample. Because of this, a real
                // touch at exactly y = 0 also gives no delta for that event. Resetting lastY to 0
                // after a move makes the next sample start a fresh accumulation.
                if (lastY != 0) {
                    deltaXMine += y - lastY;
                }
                lastY = y;
                if (lastZ != 0) {
                    deltaZMine +=  x - lastZ;
                }
                lastZ = x;
                acumulatedDrag += deltaXMine;
                acumulatedDragZ += deltaZMine;
                if (wsz.vehicle.equals(LaikaMenu.VEHICLES.BOBSLEJ) || vehicle.equals(LaikaMenu.VEHICLES.MIS)) {
                    // A drag of more than 30 * HEIGHT_RATIO moves one track up the index. When
                    // isBottle is set, the drag direction is inverted. The guard track < 2 keeps
                    // the index within the three entries of tracks. isNowDragging allows one move
                    // per touch until touchUp clears it.
                    if (!isNowDragging && (acumulatedDrag > 30 * Global.HEIGHT_RATIO && !snowman.isBottle|| acumulatedDrag < -30 * Global.HEIGHT_RATIO && snowman.isBottle) && snowman.track < 2) {
                        isNowDragging = true;
                        snowman.isTurningOver = false;
                        lastY = 0;
                        acumulatedDrag = 0;
                        snowman.clearActions();
                        // The target y is read from tracks[track + 1] before track is incremented,
                        // so this order must be kept. After the increment, track already names the
                        // destination while the move is still animating, and ChangeTrackAction
                        // runs only once the move ends.
                        snowman.addAction(Actions.sequence(
                                Actions.moveTo(snowman.x, tracks[snowman.track + 1] + snowman.correctionY- snowman.height / 2, snowman.snowmanTurnTime),
                                new ChangeTrackAction(snowman, snowman.track + 1, wsz)
                        ));
                        snowman.track++;
                        lastDragTimer = snowman.snowmanTurnTime;
                        // Step 1 of the bobsleigh tutorial is done by the first move. The finger
                        // is moved back to the middle track and now loops toward track 0 to show
                        // the opposite drag.
                        if (isTutorialBobslej && tutNumber == 1) {
                            tutNumber = 2;
                            palec.clearActions();
                            palec.y = tracks[1] - palec.height;
                            displayTutorialInfo("Slide your finger down to move right", false);
                            palec.addAction(Actions.forever(Actions.sequence(
                                    Actions.moveTo(palec.x, tracks[0] - palec.height, 0.5f),
                                    Actions.delay(0.5f),
                                    Actions.moveTo(palec.x, tracks[1] - palec.height, 0),
                                    Actions.delay(0.5f)
                            )));
                        }
                        // The bear tutorial advances here only when it has already reached step 2.
                        if (isTutorialMis && tutNumber == 2) {
                            tutNumber = 3;
                            displayTutorialInfo("Slide your finger down to move right", false);
                        }
                    }
                    // This mirrors the branch above: it moves one track down the index. The guard
                    // track > 0 keeps the index from going below 0.
                    if (!isNowDragging && (acumulatedDrag < -30 * Global.HEIGHT_RATIO && !snowman.isBottle|| acumulatedDrag > 30 * Global.HEIGHT_RATIO && snowman.isBottle) && snowman.track > 0) {
                        isNowDragging = true;
                        snowman.isTurningOver = false;
                        snowman.clearActions();
                        snowman.addAction(Actions.sequence(
                                Actions.moveTo(snowman.x, tracks[snowman.track - 1] + snowman.correctionY- snowman.height / 2, snowman.snowmanTurnTime),
                                new ChangeTrackAction(snowman, snowman.track - 1, wsz)
                        ));
                        lastY = 0;

                        snowman.track--;
                        acumulatedDrag = 0;
                        lastDragTimer = snowman.snowmanTurnTime;
                        // Storing 1 under TUTEK_BOBSLEJ ends the tutorial permanently, because the
                        // constructor only starts it while the parameter is 0. The same applies to
                        // TUTEK_MIS below.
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
                        // For MIS, horizontal drags change speed: a rightward drag past the
                        // threshold slows down, and a leftward drag speeds up. This shares
                        // isNowDragging with the track moves, so a single touch can cause only one
                        // action of either kind.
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
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (event.getTarget() != null && event.getTarget() instanceof ImageIceberg) {
                    ImageIceberg iceberg = (ImageIceberg)event.getTarget();
                    // wasRemoved makes the break animation and removal happen only once per
                    // iceberg, even if it is tapped again during the 0.2 s delay.
                    if (!iceberg.wasRemoved) {
                        iceberg.wasRemoved = true;
                        iceberg.setAnimation(new Animation2(0.2f, new TextureRegionDrawable(Assets.snowGóry), new TextureRegionDrawable(Assets.snowGóry2), new TextureRegionDrawable(Assets.snowGóry3)));
                        iceberg.animation.setPlayMode(0);
                        iceberg.addAction(Actions.sequence(Actions.delay(0.2f), new ClearActions(snowman, iceberg)));
                    }
                }
                if (event.getTarget() != null && event.getTarget().name != null) {
                    // Any actor named "box" is cast to ImageBox, and its imageToTrap is read. Such
                    // actors must therefore be ImageBox instances with a named imageToTrap.
                    // Tapping the box removes an iceberg trapped inside it.
                    if (event.getTarget().name.equals("box")) {
                        ImageBox ib = (ImageBox) event.getTarget();
                        if (ib.imageToTrap.name.equals("iceberg")) {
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
                // Returning true keeps this listener receiving the drag and up events of the same
                // touch.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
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

        // Car speeds rise by 20 per level up to level 6, then stay at 180 for levels 7 to 9.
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

        // The level is stored one-based: a level of 0 passed in becomes 1 for this screen,
        // prepareLevel and prepareNumberToCar.
        int send_level = level + 1;
        this.level = send_level;
        if (isFromMenu) {
            Assets.disposeStoreTextures();
            Assets.loadZul();
            Assets.snowBobslejSound.stop();

        }
        // initWorld runs before hpLevel, the Random fields and enemiesList are assigned. At this
        // point those still hold 0 and null, so initWorld must not depend on them.
        initWorld();

        this.hpLevel = hpLevel;
        random = new Random();
        randomPosition = new Random();
        randomCar = new Random();
        randomPolice = new Random();
        randomLeft = new Random();
        enemiesList = new ArrayList<>();
        prepareLevel(send_level);

        vehicleToSound.put("trunk", Assets.soundTrunk);
        vehicleToSound.put("helicopter", Assets.soundHelicopter);
        vehicleToSound.put("carWolny", Assets.soundWolny);
        vehicleToSound.put("carSzybki", Assets.soundSzybki);
        vehicleToSound.put("police", Assets.soundPolice);
        vehicleToSound.put("motor", Assets.soundMotor);
        vehicleToSound.put("radar", Assets.soundRadar);


        // A tutorial starts for the chosen vehicle only while its stored parameter is still 0.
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

        addActor(achievementsLayer);
        isAchievements = true;



        // In each pair, the first animation is the plain one and the second adds the shine frame.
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


        prepareNumberToCar(send_level);

        policeAnimation = new Animation(0.2f, Assets.police1, Assets.police2);
        helicopterAnimation = new Animation(0.2f, Assets.helicopter1, Assets.helicopter2, Assets.helicopter3, Assets.helicopter4, Assets.helicopter5, Assets.helicopter6);

        bonusInTheRowToImage.put(3, Assets.bonus1);
        bonusInTheRowToImage.put(6, Assets.bonus2);
        bonusInTheRowToImage.put(9, Assets.bonus3);

        // A tutorial only adds the snowman, with no level content. Both this path and
        // prepareLevels must leave snowman set, because the listener is attached to it below.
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
        // Only SANKI and LYZWY get the up and down buttons. The skates tutorial finger is
        // positioned from those buttons, so it has to be created after them.
        if (vehicle.equals(LaikaMenu.VEHICLES.SANKI) || vehicle.equals(LaikaMenu.VEHICLES.LYZWY)) {
            addSnowmanDownButton();
            addSnowmanUpButton();
            if (isTutorialLyzwy) {
                palec = new Image(Assets.palec);
                palec.height = 100 * Global.HEIGHT_RATIO;
                // The width keeps the region's aspect ratio. For example, a 50 x 100 region at a
                // height of 100 * HEIGHT_RATIO gets a width of 50 * HEIGHT_RATIO.
                palec.width = palec.height * Assets.palec.getRegionWidth() / Assets.palec.getRegionHeight();
                palec.x = saneczkiUpButton.x + saneczkiUpButton.width / 2 - palec.width / 2;
                palec.setTouchable(Touchable.disabled);
                palec.y = saneczkiDownButton.y - palec.height / 2;
                addActor(palec);
                palec.addAction(Actions.forever(Actions.sequence(
                        Actions.moveTo(saneczkiUpButton.x + saneczkiUpButton.width / 2 - palec.width / 2, saneczkiDownButton.y - palec.height / 2, 0.5f),
                        Actions.moveTo(saneczkiUpButton.x + saneczkiUpButton.width / 2 - palec.width / 2, saneczkiUpButton.y - palec.height / 2, 0.5f)
                )));
            }
        }
        // The bobsleigh finger loops from the middle track toward track 2, matching the first
        // tutorial move, which goes up the index.
        if (isTutorialBobslej) {
            palec = new Image(Assets.palec);
            palec.height = 100 * Global.HEIGHT_RATIO;
            palec.width = palec.height * Assets.palec.getRegionWidth() / Assets.palec.getRegionHeight();
            palec.x = Global.SCREEN_WIDTH / 2f;
            palec.setTouchable(Touchable.disabled);
            palec.y = tracks[1] - palec.height;
            addActor(palec);
            palec.addAction(Actions.forever(Actions.sequence(
                    Actions.moveTo(palec.x, tracks[2] - palec.height, 0.5f),
                    Actions.delay(0.5f),
                    Actions.moveTo(palec.x, tracks[1] - palec.height, 0f),
                    Actions.delay(0.5f)
            )));
        }
        Image scoreImage = new Image(Assets.snowKasa, 10 * Global.WIDTH_RATIO, 270 * Global.HEIGHT_RATIO, 40 * Global.HEIGHT_RATIO);
        addActor(scoreImage);
        scoreActor = new TextActor(Assets.kremlinFont, "0");
        scoreActor.setScale(0.7f);
        scoreActor.setPosition(scoreImage.x + scoreImage.width * 0.6f, scoreImage.y);
        addActor(scoreActor);
        Image timeImage = new Image(Assets.snowTime, 130 * Global.WIDTH_RATIO, 270 * Global.HEIGHT_RATIO, 40 * Global.HEIGHT_RATIO);
        addActor(timeImage);
        timeActor = new TextActor(Assets.kremlinFont, "0.00");
        timeActor.setScale(0.5f);
        timeActor.setPosition(timeImage.x + timeImage.width * 0.45f, timeImage.y + timeImage.height / 5);
        addActor(timeActor);
        setSpeedActors();

        // Score and time are hidden during tutorials.
        if (isTutorial) {
            scoreImage.setVisible(false);
            timeActor.setVisible(false);
            scoreActor.setVisible(false);
            timeImage.setVisible(false);
        }

        snowman.addListener(snowmanMoveListener);
        // Every vehicle except LYZWY and MIS speeds up automatically every 0.5 s. Those two change
        // speed only through the player's input.
        if (!vehicle.equals(LaikaMenu.VEHICLES.LYZWY) && !vehicle.equals(LaikaMenu.VEHICLES.MIS)) {
            this.addAction(Actions.forever(Actions.sequence(Actions.delay(0.5f), new IncreaseSpeedAction(this))));
        }
        if (!isTutorial) {

            playerPositionMapImage = new Image(Assets.snowTrasaTlo, 300 * Global.WIDTH_RATIO, 245 * Global.HEIGHT_RATIO, 35 * Global.HEIGHT_RATIO);
            addActor(playerPositionMapImage);

            // The marker is 35 * HEIGHT_RATIO * 23/42, about 19.2 * HEIGHT_RATIO, tall. It sits at
            // the top of the map image, 3 * HEIGHT_RATIO below its upper edge.
            playerPositionImage = new Image(Assets.snowTrasaZnacznik, 310 * Global.WIDTH_RATIO, playerPositionMapImage.y + playerPositionMapImage.height - 35 * Global.HEIGHT_RATIO * (23f / 42f) - 3 * Global.HEIGHT_RATIO, 35 * Global.HEIGHT_RATIO * (23f / 42f));
            addActor(playerPositionImage);
        }
        else {
            // In a tutorial, the speed bar is moved to y = 220 * HEIGHT_RATIO and each speed image
            // is re-centred in it. This needs all ten entries of speeds to be set by
            // setSpeedActors first.
            speedBackground.y = 220 * Global.HEIGHT_RATIO;
            for (Image speed : speeds) {
                speed.y = speedBackground.y + (speedBackground.height - speed.height) / 2;
            }
        }
        achievementsLayer = new TrainerSpeach(this, materialManager, isTutorial);
        addActor(achievementsLayer);

    }

    private Map<Integer, String> randomNumberToCar;
    private Map<Integer, String> randomNumberToPolice;
    private List<Image> photoradars;

    private int hpLevel;
    private DragListener snowmanMoveListener;
    private WorldScreenZul wsz;
    private List<Integer> overspeedingList;
    private Random random;
    private Random randomCar;
    private Random randomPolice;
    private Random randomLeft;

    private List<ENEMIES> enemiesList;

    private Animation policeAnimation;
    private Animation helicopterAnimation;
}
