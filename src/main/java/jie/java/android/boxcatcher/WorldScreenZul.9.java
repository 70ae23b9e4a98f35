package jie.java.android.boxcatcher;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import static jie.java.android.boxcatcher.Global.HEIGHT_RATIO;
import static jie.java.android.boxcatcher.Global.WIDTH_RATIO;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.FinishAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.SlowAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ellerio.grandtheftradar.Assets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A playing screen. setNewLevel resets all per-level state, and snowman.speed drives how fast
 * streets and obstacles scroll.
 */
public class WorldScreenZul extends BCScreen {

    public World world = null;
    private MaterialManager materialManager = null;
    public int level;
    public float totalOvertakingCars;
    public float totalTicketCars;
    public int totalPlayedTime;
    public int score;
    private boolean isFontRefreshed;
    Integer timer;
    private float totalTime;
    private float enemyTimeAppearenceSum;
    private boolean wasFifthLevelRate;
    private boolean wasTenLevelRate;
    /**
     * Seconds per level, indexed by level - 1. Level 1 gets 30.
     */
    private int[] timeArray = {30, 60, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 30};
    /**
     * Base gap in seconds between cars, indexed by the zero-based level. A random 0 to 1 s is
     * added per car.
     */
    private float[] carAppearence = {1.3f, 0.8f, 0.9f, 0.6f, 0.5f, 0.4f, 0.3f, 0.3f, 0.5f, 0.4f, 0.4f, 0.3f, 0.3f, 0.5f, 0.4f, 0.8f};
    private float bonusTime = BONUS_TIME;
    private List<BoxActor> preparedActors = new ArrayList<BoxActor>();
    int timerDecrease = 3;
    private boolean isFinish;
    private boolean isInitialTimer;
    private int index;
    private int carIndex;
    private int numCars;
    private int bonusInTheRows;
    /**
     * At most 75 slots are filled.
     */
    private float[] enemyTimeAppearence = new float[100];
    public Image street;
    List<Actor> streets = new ArrayList<Actor>();
    List<Actor> snowmanObstacles = new ArrayList<Actor>();
    public List<BoxActor> cars = new ArrayList<BoxActor>();
    public List<BoxActor> carsRight = new ArrayList<BoxActor>();
    public List<BoxActor> vehicles = new ArrayList<BoxActor>();
    private List<Integer> overspeedingList;
    private BoxActor lastActorAdded;
    BoxActor lastHelicopterActor;
    BoxActor lastHelicopterOpposite;
    private Image[] speeds = new Image[10];
    private Image speedBackground;
    ImageSnowman snowman;
    private int lastSnowmanSpeed;
    private Image speedBoost;
    private Image magnes;
    private Image klepsydra;
    private Actor bottle;
    private List<Image> gates = new ArrayList<Image>();
    private Map<Integer, String> randomNumberToCar;
    private Map<Integer, String> randomNumberToPolice;
    private Random random;
    private TextActor textActor;
    private Actor lastTextActor;
    private List<ENEMIES> enemiesList;
    private boolean isTutorial;
    private Map<Integer, Boolean> achievementsUnlocked;
    boolean isAchievements;
    TrainerSpeach achievementsLayer;
    private Image rate;

    public void setNewLevel(int nextLevel) {
        if (world != null) {
            world.dispose();
            world = null;
        }
        game.showAdd();
        game.loadNewAdd();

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

        Assets.streetAtlas.dispose();

        // Levels are one-based. This must be set before prepareCarsRandomly, which stops adding
        // cars once their summed gaps reach timer.
        timer = timeArray[nextLevel - 1];
        isFontRefreshed = false;
        // Actors from the previous level are taken off the stage before the list is emptied.
        // Otherwise they would stay on the stage with nothing referencing them.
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
        // prepareCarsRandomly appends to this list and shuffles it, so it has to start empty.
        // numCars and enemyTimeAppearenceSum are reset above for the same reason.
        overspeedingList.clear();
        prepareLevel(level);
        prepareNumberToCar(level);
        prepareCarsRandomly(level - 1);


        achievementsLayer = new TrainerSpeach(this, materialManager, isTutorial);
        achievementsUnlocked = achievementsUnlocked;
        addActor(achievementsLayer);
        isAchievements = true;

        // The rating prompt appears at most once at level 6 and once at level 11 per screen, and
        // only while game.rate is still 0.
        if (((nextLevel == 6) && !wasFifthLevelRate ||
                ((nextLevel == 11) && !wasTenLevelRate))
                && game.rate == 0) {
            if (nextLevel == 6)
                wasFifthLevelRate = true;
            if (nextLevel == 11)
                wasTenLevelRate = true;
            rate = new Image(Assets.rate2);
            // Both sides scale by HEIGHT_RATIO, which keeps the 380:190 (2:1) shape. The x value
            // centres it horizontally.
            rate.width = 380 * HEIGHT_RATIO;
            rate.height = 190 * HEIGHT_RATIO;
            rate.x = Global.SCREEN_WIDTH / 2.0f - rate.width / 2;
            rate.y = 50 * HEIGHT_RATIO;
            rate.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // right half closes the prompt, left half opens the store page
                    if (x > event.getListenerActor().width / 2f) {
                        rate.remove();
                    } else {
                        game.setParameter(1, "RATE");
                        game.fetchURL("https://play.google.com/store/apps/details?id=com.example.wintergames");
                        // A non-zero rate stops every later prompt.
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
     * The parameter is the zero-based level index used for carAppearence and moneyToPassLevel,
     * while this.level is the one-based level. The branch below tests the one-based field, so it
     * must be assigned before this is called.
     */
    private void prepareCarsRandomly(int level) {
        int i = 0;
        if (this.level < 16) {
            for (i = 0; i < 75; i++) {
                // Each gap is the level's base gap plus a random 0 to 1 second. For index 0 that
                // is 1.3 to 2.3 s, so a 30 s timer fits about 16 cars.
                enemyTimeAppearence[i] = carAppearence[level] + random.nextFloat();
                enemyTimeAppearenceSum += enemyTimeAppearence[i];
                // A car is counted only while the running sum stays under timer. The first gap
                // that reaches timer ends the loop, and there are never more than 75 cars.
                if (enemyTimeAppearenceSum < timer)
                    numCars++;
                else
                    break;
            }

            int numberOfCarsOverspeeding = Assets.moneyToPassLevel.get(level) / 100;
            // These are zero-based indices, so levels 3 to 8 and 11 get 15 extra speeders.
            if (level == 2 || level == 4 || level == 3 || level == 5 || level == 6 || level == 7 || level == 10)
                numberOfCarsOverspeeding += 15;
            for (i = 0; i < numberOfCarsOverspeeding; i++)
                overspeedingList.add(1);
            // If the speeder count reaches numCars, no zeros are added. Only the first numCars
            // shuffled entries are used, so some speeders in the list are never placed.
            for (i = 0; i < numCars - numberOfCarsOverspeeding; i++)
                overspeedingList.add(0);
            Collections.shuffle(overspeedingList);

            for (i = 0; i < numCars; i++) {
                prepareCars((overspeedingList.get(i)));
            }
        } else {
            // From level 16 on, the level timer does not limit the count: there are always 75 cars
            // and 75 * 3 / 4 = 56 speeders.
            for (i = 0; i < 75; i++) {
                enemyTimeAppearence[i] = carAppearence[level] + random.nextFloat();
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
     * The text starts at scale 0 after actionDelay. Over 0.8 s it grows to 2x while turning 360
     * degrees, then settles to 1x in 0.2 s. Only args[0] is drawn.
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
        BitmapFont.TextBounds bounds = ff.getTextBounds();

        if (height == 0)
            ff.setOrigin(bounds.width / 2, -bounds.height / 2);
        else
            ff.setOrigin(bounds.width / 2, -height + bounds.height / 2);
        // This centres the text horizontally in the box that starts at xx and is width wide.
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
     * Same animation as above, but the caller sets the peak and final scales. Unlike the other
     * overload, half the height is subtracted from yy.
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
        BitmapFont.TextBounds bounds = ff.getTextBounds();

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
     * Each string shows one second after the previous one, grows from 0 to 6x over 1 s centred on
     * (xx, yy), and then removes itself.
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
            BitmapFont.TextBounds bounds = ff.getTextBounds();

            ff.setOrigin(bounds.width / 2, bounds.height / 2);
            ff.setPosition(xx - bounds.width / 2, yy - bounds.height / 2);
            ff.setScale(0, 0);

            ScaleToAction action1 = scaleTo(scaleInX, scaleInY, actionTimeScaleIn);

            SequenceAction sq = Actions.sequence(action1, Actions.removeActor(ff));


            ff.addAction(delay(i * 1f, sq));
            // This ends up holding the last string's actor, which is the last to finish.
            lastTextActor = ff;
            isInitialTimer = true;
            stage.addActor(ff);
        }
    }

    /**
     * Same pop-and-spin as addTaskText, but the actor is placed with its corner at (xx, yy), not
     * centred.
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


        actor.setOrigin(actor.width / 2, -actor.height / 2);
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

    public TextActor addTaskScore(String text, Stage stage, float xx, float yy, float actionDelay) {

        TextActor ff = new TextActor(Assets.kremlinFont, text);
        BitmapFont.TextBounds bounds = ff.getTextBounds();

        ff.setOrigin(bounds.width / 2, bounds.height / 2);
        ff.setPosition(xx - bounds.width / 2, yy - bounds.height / 2);
        ff.setScale(1, 1);

        stage.addActor(ff);
        return ff;
    }

    public TextActor addSecondsDecrease(String text, Stage stage, float xx, float yy, float actionDelay) {

        TextActor ff = new TextActor(Assets.kremlinFont, text);
        BitmapFont.TextBounds bounds = ff.getTextBounds();

        ff.setOrigin(bounds.width / 2, bounds.height / 2);
        ff.setPosition(xx, yy);
        ff.setScale(1, 1);

        // The move takes 2 s while the fade takes 4 s, so the text is still partly visible when it
        // stops rising.
        ff.addAction(parallel(moveTo(xx, yy + 500 * HEIGHT_RATIO, 2f), fadeOut(4f)));

        stage.addActor(ff);
        return ff;
    }

    /**
     * This is a short pulse: up to 1.5x in 0.4 s, then back to 1x in 0.1 s.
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

    public void setSpeed() {
        // Negative speed is clamped so it cannot lengthen the move duration past minSpeed.
        if (snowman.speed < 0)
            snowman.speed = 0;
        for (Actor street : streets) {
            // Clearing first keeps forever actions from piling up on each speed change.
            street.clearActions();
            if (snowman.speed != 0)
                street.addAction(forever(moveBy(-Global.SCREEN_WIDTH, 0, snowman.minSpeed - snowman.speedStep * snowman.speed)));
        }

        for (Actor street : snowmanObstacles) {
            // Non-coin obstacles are always re-timed. Coins are re-timed only if they have not
            // been hit, so a hit coin keeps its own actions.
            if (street instanceof ImageCoin)
                if ((!(street instanceof ImageCoin) || ((ImageCoin) street).wasHit)) {

                    continue;
                }
            street.clearActions();
            if (snowman.speed != 0)
                street.addAction(forever(moveBy(-Global.SCREEN_WIDTH, 0, snowman.minSpeed - snowman.speedStep * snowman.speed)));
        }
    }

    public void setSpeedActors() {
        speedBackground = new Image(Assets.snowVelocityTlo, WIDTH_RATIO * 300, HEIGHT_RATIO * 280, HEIGHT_RATIO * 35);
        addActor(speedBackground);
        // Segments 0 to 4 are green, 5 to 7 yellow and 8 to 9 red. Each one is offset by half its
        // width, so neighbours overlap. They are vertically centred in the background at 80% of
        // its height.
        for (int i = 0; i < 10; i++) {
            Image image;
            if (i < 5)
                image = new Image(Assets.snowVelocityGreen, 0, speedBackground.y, speedBackground.height * 0.8f);
            else if (i < 8)
                image = new Image(Assets.snowVelocityYellow, 0, speedBackground.y, speedBackground.height * 0.8f);
            else image = new Image(Assets.snowVelocityRed, 0, speedBackground.y, speedBackground.height * 0.8f);
            speeds[i] = image;
            image.x = speedBackground.x + i * image.width * 0.5f;
            image.y = speedBackground.y + (speedBackground.height - image.height) / 2;
            addActor(image);
            // Segments start hidden, and setSpeedImages reveals them.
            image.setVisible(false);
        }
        // The power-up icons all share the position (10, 230). Each width follows its region's
        // aspect ratio at a height of 35.
        speedBoost = new Image(Assets.snowBoost);
        speedBoost.height = HEIGHT_RATIO * 35;
        speedBoost.width = speedBoost.height * Assets.snowBoost.getRegionWidth() / Assets.snowBoost.getRegionHeight();
        speedBoost.x = WIDTH_RATIO * 10;
        speedBoost.y = HEIGHT_RATIO * 230;
        addActor(speedBoost);
        speedBoost.visible = false;

        magnes = new Image(Assets.snowMagnes2);
        magnes.height = HEIGHT_RATIO * 35;
        magnes.width = magnes.height * Assets.snowMagnes.getRegionWidth() / Assets.snowMagnes.getRegionHeight();
        magnes.x = WIDTH_RATIO * 10;
        magnes.y = HEIGHT_RATIO * 230;
        addActor(magnes);
        magnes.setVisible(false);

        klepsydra = new Image(Assets.snowKlepsydra);
        klepsydra.height = HEIGHT_RATIO * 35;
        klepsydra.width = klepsydra.height * Assets.snowKlepsydra.getRegionWidth() / Assets.snowKlepsydra.getRegionHeight();
        klepsydra.x = WIDTH_RATIO * 10;
        klepsydra.y = HEIGHT_RATIO * 230;
        addActor(klepsydra);
        klepsydra.setVisible(false);

        bottle = new Image(Assets.snowOlej);
        bottle.height = HEIGHT_RATIO * 35;
        bottle.width = bottle.height * Assets.snowOlej.getRegionWidth() / Assets.snowOlej.getRegionHeight();
        bottle.x = WIDTH_RATIO * 10;
        bottle.y = HEIGHT_RATIO * 230;
        addActor(bottle);
        bottle.setVisible(false);

        for (int i = 0; i < 3; i++) {
            Image gate = new Image(Assets.snowBramka);
            gate.height = 50 * Global.WIDTH_RATIO;
            // 269 by 338 keeps the gate image's proportions.
            gate.width = gate.height * 269 / 338;
            gate.x = 380 * Global.WIDTH_RATIO + i * 30 * Global.WIDTH_RATIO;
            gate.y = 270 * Global.HEIGHT_RATIO;
            gate.addAction(alpha(100));
            gate.visible = false;
            gates.add(gate);
            addActor(gate);
        }
    }

    /**
     * speed must be 0 to 10, because speeds has exactly 10 slots.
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

    public void finish() {
        Assets.snowBobslejSound.stop();

        isFinish = true;
        // A boost is undone first, so the slowdown starts from the speed saved before the boost.
        if (snowman.isSpeedBoost) {
            speedBoost.clearActions();
            snowman.speed = lastSnowmanSpeed;
            setSpeed();
        }
        SequenceAction sa = sequence();
        float delay = 0.3f;
        // This adds one SlowAction per speed unit, each after 0.3 s. For example, speed 5 gives
        // five steps over 1.5 s.
        for (int i = 0; i < snowman.speed; i++) {
            sa.addAction(Actions.delay(delay));
            sa.addAction(new SlowAction(this));
        }
        snowman.addAction(sa);
        // The screen's FinishAction waits speed * 0.3 s, the same length as the snowman's slowdown
        // sequence.
        addAction(sequence(delay(snowman.speed * delay), new FinishAction(this)));
    }
}
