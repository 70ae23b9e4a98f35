package jie.java.android.boxcatcher;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.BottleOverAction;
import com.badlogic.gdx.scenes.scene2d.actions.ChangeTrackAction;
import com.badlogic.gdx.scenes.scene2d.actions.KlepsydraOverAction;
import com.badlogic.gdx.scenes.scene2d.actions.MagnesOverAction;
import com.badlogic.gdx.scenes.scene2d.actions.NewLevelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SpeedBoostOverAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx2.Gdx;
import com.ellerio.grandtheftradar.Assets;
import java.util.ArrayList;
import java.util.List;

// Screen that manages the snowman, the power-up actors, the tutorial and info overlays,
// and accelerometer-driven track changes.
public class WorldScreenZul extends BCScreen {
    ImageSnowman snowman, snowmanAcceleretor;
    public Image street;
    private Image tlo;
    public int score;
    private TextActor textActor;
    private TextActor textActor2;
    private ArrayList<ArrayList<Float>> pointsRemember = new ArrayList<ArrayList<Float>>();
    private MaterialManager materialManager = null;
    private float oneSecond = 0;
    private TimeUpLayer tul;
    public boolean isPause = true;

    /**
     * A boost picked up while one is active cancels the pending end sequence, which restarts the
     * timer. lastSnowmanSpeed is saved only on the first pickup, so the speed restored later is
     * the pre-boost one, not 12.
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
        if(snowmanAcceleretor != null) {
            snowmanAcceleretor.visible = false;
        }
        // The icon shows for 3 s, then blinks 4 times at 0.5 s each, so 5 s in all before the over
        // action runs. Magnes, bottle and klepsydra use the same timing.
        speedBoost.addAction(Actions.sequence(Actions.delay(3f), Actions.repeat(4, Actions.sequence(Actions.delay(0.25f), Actions.visible(false), Actions.delay(0.25f), Actions.visible(true))), new SpeedBoostOverAction(wsz, lastSnowmanSpeed)));
        snowman.speed = 12;
        snowman.addAction(Actions.alpha(100f));
        setSpeed();
    }

    public void speedBoostOver(int lastSpeed) {
        snowman.speed = lastSpeed;
        if(snowmanAcceleretor != null) {
            snowmanAcceleretor.visible = true;
        }
        speedBoost.setVisible(false);
        setSpeed();
        setSpeedImages(lastSpeed);
        snowman.addAction(Actions.alpha(1f));
        snowman.isSpeedBoost = false;
    }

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
     * gatesCollected is both the count and the index of the next gate to light.
     */
    public void gateCollect() {
        gates.get(gatesCollected).addAction(Actions.alpha(1f));
        gatesCollected++;
    }

    public void timeUpLayerAction() {
        tul = new TimeUpLayer(this, materialManager, score, gatesCollected, oneSecond, level);
    }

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
     * The overlay is dismissed by touching it, any street, or the accelerometer snowman when
     * isAccelInfo is set. The listeners stay attached, so isInfoPause makes every touch after the
     * first do nothing.
     */
    public void displayInfo(Image texture, String text) {
        isPause = true;
        tlo = new Image(Assets.snowMagButton);
        tlo.width = Global.SCREEN_WIDTH + 300 * Global.WIDTH_RATIO;
        tlo.height = 100 * Global.WIDTH_RATIO;
        tlo.x = -150 * Global.WIDTH_RATIO;
        tlo.y = 250 * Global.HEIGHT_RATIO;
        addActor(tlo);
        textActor = new TextActor(Assets.kremlinFont, text);
        textActor.setScale(0.7f);
        // Text bounds are scaled by the same 0.7 as the actor so the line centres within the
        // background.
        textActor.setPosition(tlo.x + (tlo.width - textActor.getTextBounds().width * 0.7f) / 2, tlo.y + 30 * Global.HEIGHT_RATIO);
        addActor(textActor);
        textActor2 = new TextActor(Assets.kremlinFont, "Click to play");
        textActor2.setScale(0.7f);
        textActor2.setPosition(tlo.x + (tlo.width - textActor2.getTextBounds().width * 0.7f) / 2, tlo.y + 10 * Global.HEIGHT_RATIO);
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
        if(snowmanAcceleretor != null && isAccelInfo) {
            snowmanAcceleretor.addListener(listener);
        }
    }

    public void displayTutorialInfo(String text, boolean isFinished) {
        Assets.snowBobslejSound.stop();
        Image background = new Image(Assets.snowMagButton);
        background.width = Global.SCREEN_WIDTH + 300 * Global.WIDTH_RATIO;
        background.height = 100 * Global.WIDTH_RATIO;
        background.x = -150 * Global.WIDTH_RATIO;
        background.y = 250 * Global.HEIGHT_RATIO;
        addActor(background);
        TextActor textActor = new TextActor(Assets.kremlinFont, text);
        textActor.setScale(0.5f);
        // Pulses 5 times, 2 s each. Scaling 0.5 to 0.6 moves the text by half the growth, which
        // keeps it centred.
        textActor.addAction(Actions.repeat(5, Actions.sequence(Actions.sequence(Actions.parallel(Actions.scaleTo(0.6f, 0.6f, 1f), Actions.moveBy(-textActor.getTextBounds().width * 0.1f / 2, -textActor.getTextBounds().height * 0.1f / 2, 1f)),
                Actions.parallel(Actions.scaleTo(0.5f, 0.5f, 1f), Actions.moveBy(textActor.getTextBounds().width * 0.1f / 2, textActor.getTextBounds().height * 0.1f / 2, 1f))))));
        textActor.setPosition(Global.SCREEN_WIDTH / 2f - textActor.getTextBounds().width * 0.5f / 2, background.y + 30 * Global.HEIGHT_RATIO);
        addActor(textActor);
        if (isFinished) {
            // NewLevelAction runs after 3 s whether or not the player clicks. A click calls
            // addLoader(false) instead.
            addAction(Actions.sequence(Actions.delay(3f), new NewLevelAction(wsz)));
            TextActor textActor2 = new TextActor(Assets.kremlinFont, "Click to start real game");
            textActor2.setScale(0.7f);
            textActor2.setPosition(background.x + (background.width - textActor2.getTextBounds().width * 0.7f) / 2, background.y + 10 * Global.HEIGHT_RATIO);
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
     * Covers the screen with the loader and sets isNewLevel with a 0.5 s timer.
     */
    public void addLoader(boolean isPassed) {
        Assets.loadAndGetLoader();
        initloader = new Image(Assets.currentLoader);
        initloader.width = Global.SCREEN_WIDTH;
        initloader.height = Global.SCREEN_HEIGHT;
        initloader.x = 0;
        initloader.y = Global.HEIGHT_RATIO * 0;
        addActor(initloader);
        isNewLevel = true;
        isNewLevelTimer = 0.5f;
        isLevelPassed = isPassed;
    }

    public void newSport() {
        Assets.loadAndGetLoader();
        initloader = new Image(Assets.currentLoader);
        initloader.width = Global.SCREEN_WIDTH;
        initloader.height = Global.SCREEN_HEIGHT;
        initloader.x = 0;
        initloader.y = Global.HEIGHT_RATIO * 0;
        addActor(initloader);
        isNewSport = true;
        isNewSportTimer = 0.5f;
    }

    /**
     * Lowers speed by one step and refreshes the speed images to match.
     */
    public void slowAction() {
        snowman.speed--;
        setSpeed();
        setSpeedImages(wsz.snowman.speed);
    }

    public void addKlepsydra() {
        snowman.isKlepsydra = true;
        klepsydra.setVisible(true);
        klepsydra.addAction(Actions.sequence(Actions.delay(3f), Actions.repeat(4, Actions.sequence(Actions.delay(0.25f), Actions.visible(false), Actions.delay(0.25f), Actions.visible(true))), new KlepsydraOverAction(wsz)));
    }

    public void klepsydraOver() {
        klepsydra.setVisible(false);
        snowman.isKlepsydra = false;
    }

    protected float lastDragTimer;
    /**
     * Track centre lines as fractions of screen height. On an 800-pixel screen they are about 189,
     * 337 and 484.
     */
    private float[] tracks = new float[]{
            0.23684211f * Global.SCREEN_HEIGHT, 0.42105263f * Global.SCREEN_HEIGHT, 0.6052632f * Global.SCREEN_HEIGHT
    };
    List<Actor> streets = new ArrayList<Actor>();
    private Image magnes;
    private Image speedBoost;
    private Image klepsydra;
    private List<Image> gates = new ArrayList<Image>();
    private int gatesCollected = 0;
    public boolean isAccel = false;
    private boolean wasAccelUp;
    private float movementTimer;
    private ArrayList<Float> pointsAccumulated = new ArrayList<Float>();
    private ArrayList<Float> pointsAccumulated2 = new ArrayList<Float>();
    private float accelZ, initialPosition, accelZDifference, currentAccelZ, accelWait2;
    private float accelWait = 0.1f;
    private boolean isAccelReset;
    private int lastSnowmanSpeed;
    private boolean isAccelOpposite;
    private WorldScreenZul wsz;
    public int level;
    private Actor bottle;
    private boolean isInfoPause;
    private boolean isLevelPassed;
    private boolean isNewLevel;
    private boolean isNewSport;
    private float isNewLevelTimer, isNewSportTimer;
    private boolean isAccelInfo;
    private boolean isTutorialCurling;
    private int tutNumber;

    private void addPoints(float delta) {
        accelZ = Gdx.input.getAccelerometerX();
        accelZDifference = accelZ - currentAccelZ;
        currentAccelZ = accelZ;
        accelWait -= delta;
        accelWait2 -= delta;

        //making sure the user is moving steadily up or down on phone
        //before setting accel to true
        //this prevents accidental changes for up or down
        if (isAccelReset && accelWait < 0
                && ((accelZDifference > 0.15f) || (accelZDifference < -0.25f))) {
            // A jump between two frames of more than 0.15 upward or 0.25 downward arms a move, but
            // only after a reset and once accelWait has run out.
            isAccel = true;
        } else {
            // Every frame that does not arm a move re-bases initialPosition, so the band below is
            // measured from the last reading before movement began.
            initialPosition = accelZ;
            isAccel = false;
        }
        //after accel is triggered we want to reset in order to
        //make sure the second switch is not accidental
        if (!isAccelReset && (accelZDifference < 0.1f || accelZDifference > -0.1f)) {
            // After a move, the next one cannot arm for 0.3 s. accelWait2 opens a 0.45 s window in
            // which a tilt back the other way is ignored. The window is zero when the last attempt
            // hit an edge track.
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
            // Steady change of more than 0.1 per frame arms a move after 0.5 s, even without a
            // single large jump.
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
            // A move fires only while armed and once the reading leaves the band from
            // initialPosition - 1 to initialPosition + 0.75. With a baseline of 2.0, readings
            // above 2.75 or below 1.0 trigger. Clearing isAccelReset here means the next move has
            // to wait for a fresh reset.
            isAccel = false;
            isAccelReset = false;
            // A reading below the band normally raises the track index and one above lowers it.
            // The bottle reverses both. wasAccelUp records which way the last move went.
            if (accelZ < initialPosition - 1.f) {
                // Skip the move while accelWait2 runs and the previous move went the other way, so
                // the return swing of one tilt does not undo it.
                if (!wasAccelUp && accelWait2 > 0) {
                    //movement is prevented here until certain conditions are met
                    //used to allow for curling
                } else {
                    if (!snowman.isBottle) {
                        // Track indexes run 0..2, matching tracks. At an edge no move is made and
                        // isAccelOpposite is set instead.
                        if (snowman.track < 2) {
                            wasAccelUp = true;
                            snowman.isTurningOver = false;
                            snowman.clearActions();
                            // clearActions first drops any unfinished move. The target y places
                            // the snowman's middle on the track line, and ChangeTrackAction runs
                            // only after the move ends.
                            snowman.addAction(Actions.sequence(
                                    Actions.moveTo(snowman.x, tracks[snowman.track + 1] - snowman.height / 2, snowman.snowmanTurnTime),
                                    new ChangeTrackAction(snowman, snowman.track + 1, wsz)
                            ));
                            // The track changes at once, so a following tilt starts from the
                            // target track rather than the position mid-move.
                            snowman.track++;
                            lastDragTimer = snowman.snowmanTurnTime;
                            // Tutorial steps: 1 waits for a move to a higher track, 2 for a move
                            // to a lower one, and 3 is finished.
                            if (isTutorialCurling && tutNumber == 1) {
                                tutNumber = 2;
                                displayTutorialInfo("Tilt/Rotate the phone to you to move right", false);
                            }
                            isAccelOpposite = false;
                        } else {
                            isAccelOpposite = true;
                        }
                    } else {
                        if (snowman.track > 0) {
                            wasAccelUp = true;
                            snowman.isTurningOver = false;
                            snowman.clearActions();
                            snowman.addAction(Actions.sequence(
                                    Actions.moveTo(snowman.x, tracks[snowman.track - 1] - snowman.height / 2, snowman.snowmanTurnTime),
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
                if (wasAccelUp && accelWait2 > 0) {
                } else {
                    if (!snowman.isBottle) {
                        if (snowman.track > 0) {
                            wasAccelUp = false;
                            snowman.isTurningOver = false;
                            snowman.clearActions();
                            snowman.addAction(Actions.sequence(
                                    Actions.moveTo(snowman.x, tracks[snowman.track - 1] - snowman.height / 2, snowman.snowmanTurnTime),
                                    new ChangeTrackAction(snowman, snowman.track - 1, wsz)
                            ));
                            snowman.track--;
                            lastDragTimer = snowman.snowmanTurnTime;
                            if (isTutorialCurling && tutNumber == 2) {
                                tutNumber = 3;
                                displayTutorialInfo("You finished the tutorial. Congratulation!", true);
                                // Stores that the curling tutorial is done.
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
                                    Actions.moveTo(snowman.x, tracks[snowman.track + 1] - snowman.height / 2, snowman.snowmanTurnTime),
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
            // A copy is stored because both lists are cleared right after.
            pointsRemember.add(new ArrayList<Float>(pointsAccumulated2));
            pointsAccumulated.clear();
            pointsAccumulated2.clear();
        }
    }
}
