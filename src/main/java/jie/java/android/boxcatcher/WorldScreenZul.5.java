package jie.java.android.boxcatcher;
import com.badlogic.gdx.graphics.g2d.Animation2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellerio.grandtheftradar.Assets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Gameplay screen with three lanes, two alternating tap buttons that raise speed, a one-shot
 * accelerator, per-level traffic tables and street setup.
 */
public class WorldScreenZul extends BCScreen {


    /**
     * Static, so prepareLevel setting it to 3 also changes bonusTime for every WorldScreenZul
     * created afterwards.
     */
    private static float BONUS_TIME = 1.5f;

    LaikaMenu.VEHICLES vehicle;

    public boolean isPause = true;

    private Animation2 lyzwyAnimation;

    private Image saneczkiUpButton;
    private Image saneczkiDownButton;
    int photoradarSpeed;

    private WorldScreenZul wsz;


    ImageSnowman snowman;
    ImageSnowman snowmanAcceleretor;
    private boolean isMoving;

    /**
     * Lane centre heights as fractions of screen height, about 0.184 apart; index 0 is lowest.
     * Actors subtract half their height to sit centred on a lane.
     */
    private float[] tracks = new float[]{
            0.23684211f * Global.SCREEN_HEIGHT,
            0.42105263f * Global.SCREEN_HEIGHT,
            0.60526320f * Global.SCREEN_HEIGHT};

    private TextActor scoreActor;

    public int score;

    private float bonusTime = BONUS_TIME;
    private boolean isInitialTimer;

    public boolean isTutorialPause;

    protected float clickButtonCounter;

    protected int downButtonClickedCounter;
    protected int upButtonClickedCounter;

    protected boolean downButtonDragged;

    protected float dragButtonCounter;

    protected boolean isDragButtonCounter;

    enum ENEMIES {
        SPEED1,
        SPEED2,
        SPEED3,
        SPEED4,
        SPEED5,
        SPEED6,
        SPEED7
    }

    private List<ENEMIES> enemiesList;



    private boolean isTutorialLyzwy;

    /**
     * Needs snowman set first, with snowman.track in 0..2.
     */
    private void addSnowmanAccelerator() {
        snowmanAcceleretor = new ImageSnowman(Assets.police1, this);
        snowmanAcceleretor.height = 71 * Global.HEIGHT_RATIO;
        snowmanAcceleretor.width = 50 * Global.HEIGHT_RATIO;
        snowmanAcceleretor.x = 0;
        snowmanAcceleretor.y = tracks[snowman.track] - snowmanAcceleretor.height / 2;

        addActor(snowmanAcceleretor);

        snowmanAcceleretor.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Ignored while paused or during the initial timer; the touch is still consumed.
                if (!isPause && !isInitialTimer) {


                    // Fires only at exactly speed 10 without a boost, raising it to 11, so later
                    // taps do nothing until speed returns to 10.
                    if (!snowman.isSpeedBoost && snowman.speed == 10) {

                        snowman.speed++;


                        // The vehicle animation is chosen only when the snowman first starts
                        // moving; a vehicle other than BOBSLEJ or LYZWY keeps its current
                        // animation.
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
                            snowmanAcceleretor.remove();
                        }

                    }
                }
                // Returning true keeps this listener receiving the rest of the touch.
                return true;
            }
        });

    }

    private void addSnowmanUpButton() {
        saneczkiUpButton = new Image(Assets.snowKierunek2);

        saneczkiUpButton.addAction(Actions.alpha(100));

        saneczkiUpButton.height = 71 * Global.HEIGHT_RATIO;
        // Keeps the aspect ratio of the snowKierunek region: a region twice as wide as tall gives
        // a width of 142 * HEIGHT_RATIO.
        saneczkiUpButton.width = (saneczkiUpButton.height * Assets.snowKierunek.getRegionWidth()) / Assets.snowKierunek.getRegionHeight();

        saneczkiUpButton.x = 0;
        saneczkiUpButton.y = tracks[2] - saneczkiUpButton.height / 2;

        addActor(saneczkiUpButton);

        saneczkiUpButton.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                saneczkiUpButton.addAction(Actions.alpha(1));


                // Within the 0.5 s window, a tap following a tap on the other button raises speed.
                // Down then up raises it; up then up only counts 2 up taps.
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

                downButtonDragged = false;

                // Reopens the window and restarts drag timing, which runs until touchUp.
                clickButtonCounter = 0.5f;
                dragButtonCounter = 0;
                isDragButtonCounter = true;

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                saneczkiUpButton.addAction(Actions.alpha(100));

                // Releasing either button restores the skating animation when one is set.
                if (snowman.lyzwyAnimation != null) {
                    snowman.animation = snowman.lyzwyAnimation;
                }

                isDragButtonCounter = false;
            }
        });


        // Blinks with a 0.5 s step. The down button uses the opposite phase, so the two buttons
        // light up in turn.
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

    private void addSnowmanDownButton() {
        saneczkiDownButton = new Image(Assets.snowKierunek);

        saneczkiDownButton.addAction(Actions.alpha(100));

        saneczkiDownButton.height = 71 * Global.HEIGHT_RATIO;
        saneczkiDownButton.width = (saneczkiDownButton.height * Assets.snowKierunek.getRegionWidth()) / Assets.snowKierunek.getRegionHeight();

        saneczkiDownButton.x = 0;
        saneczkiDownButton.y = tracks[0] - saneczkiDownButton.height / 2;



        addActor(saneczkiDownButton);


        saneczkiDownButton.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                saneczkiDownButton.addAction(Actions.alpha(1));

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

        // Opposite phase to the up button's blink, so the cue alternates between buttons.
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



    private Map<Integer, String> randomNumberToCar;
    private Map<Integer, String> randomNumberToPolice;

    /**
     * Keys run from 0 with no gaps within each level. Entries are only added or overwritten, never
     * removed, so higher keys from an earlier call stay. A repeated name under two keys appears
     * more often when keys are drawn evenly. Levels outside 1..16 add nothing.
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

        // This level puts every vehicle, police ones included, into the car table and adds nothing
        // to the police table.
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

    private void addTutorial(int level) {
        final Image tutorial;
        tutorial = new Image(Assets.loadAndGetTutorial(level));

        // Level 3 uses a square image as tall as the screen, centred horizontally; other levels
        // stretch to full screen.
        if (level == 3) {
            tutorial.width = Global.SCREEN_HEIGHT;
            tutorial.height = Global.SCREEN_HEIGHT;

            tutorial.x = (Global.SCREEN_WIDTH - tutorial.width) / 2 + 0;
            tutorial.y = 0 * Global.HEIGHT_RATIO;
        } else {
            tutorial.width = Global.SCREEN_WIDTH;
            tutorial.height = Global.SCREEN_HEIGHT;

            tutorial.x = 0 * Global.HEIGHT_RATIO;
            tutorial.y = 0 * Global.HEIGHT_RATIO;
        }
        addActor(tutorial);

        tutorial.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tutorial.remove();
                isTutorialPause = false;

                // Disposes the whole tutorial atlas, so any later tutorial must be loaded again
                // through loadAndGetTutorial.
                Assets.tutorialAtlas.dispose();
                return true;
            }
        });
        // The game stays paused until the tutorial image is tapped.
        isTutorialPause = true;
    }

    private void addPhotoradar(int levelIncreased, int x, int offsetSpeed, int offsetStreetLength, boolean isAttached) {

    }

    public void setScore(float scoreIncreease) {
        // The cast truncates toward zero and negatives clamp to 0: 5 + 2.9 gives 7, and 5 - 7.5
        // gives -2, then 0.
        score = (int) (score + scoreIncreease);

        if (score < 0) {
            score = 0;
        }

        scoreActor.setText(score);
    }



    private void prepareLevel(final int levelIncreased) {

        // SPEED2 is listed twice, so it makes up two of the three entries.
        enemiesList.addAll(Arrays.asList(new ENEMIES[]{
                ENEMIES.SPEED1,
                ENEMIES.SPEED2,
                ENEMIES.SPEED2}));
        // Tile width keeps the 2048:770 street aspect at full screen height; at a height of 770
        // each tile is 2048 wide.
        final float streetScale = Global.SCREEN_HEIGHT * 2048f/770f;


        Assets.loadAndGetStreet(1);

        for (int i = 0; i < 20; i++) {
            // Tiles are spaced streetScale apart but drawn 2 * WIDTH_RATIO wider, so neighbours
            // overlap and leave no gap. Twenty tiles give 20 * streetScale of street.
            addStreetToWorld(Assets.snowDay, i * streetScale, 0, streetScale + 2 * Global.WIDTH_RATIO, Global.SCREEN_HEIGHT);
        }


        int from = 400;

        int offsetSpeed = 30;
        int offsetStreetLength = 50;

        photoradarSpeed = 4;


        addPhotoradar(levelIncreased, from, offsetSpeed, offsetStreetLength, true);




        // Must run before bonusTime is copied so this level starts with the 3 second bonus.
        BONUS_TIME = 3;
        bonusTime = BONUS_TIME;


        // With speed 4 and offset 30, X2 is startX + 120 and X is 50 less, startX + 70.
        BoxActor.TRUNK_X2_VEL = BoxActor.startX + photoradarSpeed * offsetSpeed;
        BoxActor.TRUNK_X_VEL = BoxActor.TRUNK_X2_VEL - offsetStreetLength;


    }

}
