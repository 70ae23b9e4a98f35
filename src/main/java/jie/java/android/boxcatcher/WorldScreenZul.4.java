package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.Animation2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellerio.grandtheftradar.Assets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Screen with three horizontal tracks; every item is placed on a grid of column (times tracksWidth
 * along x) and track index (into tracks for y).
 */
public class WorldScreenZul extends BCScreen {

    /**
     * Starts paused, so speed changes are ignored until this is cleared.
     */
    public boolean isPause = true;

    private Actor lastAddedActor;

    /**
     * Centre y of each of the three tracks as a fraction of screen height; every track index read
     * from a distances row must be 0, 1 or 2.
     */
    private float[] tracks = {0.23684211f * Global.SCREEN_HEIGHT, 0.42105263f * Global.SCREEN_HEIGHT,
            0.6052632f * Global.SCREEN_HEIGHT};
    /**
     * Width of one grid column, so column n starts at n * tracksWidth; with HEIGHT_RATIO 1, column
     * 5 starts at x 400.
     */
    float tracksWidth = 80f* Global.HEIGHT_RATIO;

    ImageSnowman snowman;

    List<Actor> snowmanObstacles = new ArrayList<Actor>();

    //tablica czasow skretu
    private float[] snowmanTurnTimes = {0.7f, 0.65f, 0.6f, 0.55f, 0.5f, 0.45f, 0.4f, 0.35f, 0.3f, 0.25f};

    //tablica z wytrzymalosciami
    private float[] snowmanStamina = {9f, 8f, 7f, 6f, 5f, 4f, 3f, 2f, 1f, 0f};

    //tablica z predkosciami
    private float[] maxSpeed = new float[10];

    private WorldScreenZul wsz;
    private Random random;
    private boolean isInitialTimer;
    private boolean isTutorialLyzwy;
    private boolean isTutorialMis;
    private int tutNumber;
    private Image palec;

    /**
     * The vehicle checks run in order, so the curling branch, last, wins whenever isCurling is
     * set. vehicle must be non-null because equals is called on it.
     */
    private void addSnowman() {
        if (vehicle.equals(LaikaMenu.VEHICLES.BOBSLEJ)) {
            snowman = new ImageSnowman(Assets.bobslej1, this);
            snowman.height = 60 * Global.HEIGHT_RATIO;
            // Aspect ratio of the sprite: at HEIGHT_RATIO 1 the height is 60 and the width 60 *
            // 104 / 39 = 160.
            snowman.width = snowman.height * 104 / 39;
        }
        if (vehicle.equals(LaikaMenu.VEHICLES.SANKI)) {
            snowman = new ImageSnowman(Assets.sanki, this);
            snowman.height = 60 * Global.HEIGHT_RATIO;
            snowman.width = snowman.height * 435 / 178;
        }
        if (vehicle.equals(LaikaMenu.VEHICLES.LYZWY)) {
            snowman = new ImageSnowman(Assets.lyzwy1, this);
            snowman.height = 80 * Global.HEIGHT_RATIO;
            snowman.width = snowman.height * 331 / 318;
        }
        if (vehicle.equals(LaikaMenu.VEHICLES.MIS)) {
            snowman = new ImageSnowman(Assets.mis1, this);
            snowman.height = 110 * Global.HEIGHT_RATIO;
            snowman.width = snowman.height * 382 / 299;
        }
        if (vehicle.equals(LaikaMenu.VEHICLES.CURLING) || isCurling) {
            snowman = new ImageSnowman(Assets.curling,this);
            snowman.height = 60 * Global.HEIGHT_RATIO;
            snowman.width = snowman.height * 239 / 224;
        }
        snowman.x = 60 * Global.WIDTH_RATIO;
        // Start x kept apart from the actor; addSnowmanFinishLine measures from it, so this method
        // must run first.
        snowmanX = 60 * Global.WIDTH_RATIO;
        if (vehicle.equals(LaikaMenu.VEHICLES.LYZWY)) {
            snowman.correctionY = 20 * Global.HEIGHT_RATIO;  // korekcja o grafike
        }else if (vehicle.equals(LaikaMenu.VEHICLES.MIS)) {
            snowman.correctionY = 20 * Global.HEIGHT_RATIO;  // korekcja o grafike
        }
        // Centres the sprite on its track; correctionY lifts the skate and bear graphics by 20
        // units.
        snowman.y = tracks[snowman.track]-snowman.height/2 + snowman.correctionY;
        //przypisanie predkosci zjezdalni
        snowman.maxSpeed = maxSpeed[game.getParameter("snowmanspeed")];
        //przypisanie wytrzymalosci zjezdalni
        snowman.stamina = snowmanStamina[game.getParameter("snowmanstamina")];
        // Splits the range between minSpeed and maxSpeed into ten steps, matching the speed cap of
        // 10 in increaseSnowmanSpeed.
        snowman.speedStep = (snowman.minSpeed - snowman.maxSpeed) / 10;
        // Starting at 0 makes the first accepted increase start the looping sound.
        snowman.speed = 0;
        //przypisanie czasu skretu zjezdalni
        snowman.snowmanTurnTime = snowmanTurnTimes[game.getParameter("snowmanturn")];
        addActor(snowman);
    }

    private void addSnowmanFinishLine(int x) {
        imageFinish = new ImageFinish(Assets.snowMeta, this);
        imageFinish.name = "hole";
        imageFinish.height = 200*Global.HEIGHT_RATIO;
        imageFinish.y = 30*Global.HEIGHT_RATIO;
        imageFinish.width = 25*Global.HEIGHT_RATIO;
        // The finish sits at the left edge of the column after x, not centred in column x.
        imageFinish.x = (x + 1) * tracksWidth;
        addActor(imageFinish);
        // Distance from the snowman's start to the finish: x 100 at both ratios 1 gives 101 * 80 -
        // 60 = 8020.
        imageFinishDistance = imageFinish.x-snowmanX;
        snowmanObstacles.add(imageFinish);
    }

    /**
     * Each row of distances is {column, track}. Returns the last item created, or null when
     * distances is empty.
     */
    private ImageFagaloHole addSnowmanObstacles(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageFagaloHole obstacle = null;

        for (int i = 0; i<numberOfRocks; i++) {

            obstacle = new ImageFagaloHole(Assets.snowDziura, this);
            obstacle.name = "hole";
            obstacle.height = 80*Global.HEIGHT_RATIO;
            // Width keeps the texture's aspect ratio at the chosen height.
            obstacle.width = obstacle.height * Assets.snowDziura.getRegionWidth()/Assets.snowDziura.getRegionHeight();
            // Centres the item horizontally inside its column.
            obstacle.x = distances[i][0]*tracksWidth + (tracksWidth-obstacle.width)/2;
            obstacle.y = tracks[distances[i][1]]-obstacle.height/2;
            obstacle.track = distances[i][1];
            // Inserting before the snowman draws the item under it; before the snowman exists, the
            // item is appended and the snowman, added later, still draws on top.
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

    private ImageTrap addSnowmanTraps(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageTrap obstacle = null;

        for (int i = 0; i<numberOfRocks; i++) {

            obstacle = new ImageTrap(Assets.bearTrap, this);
            obstacle.name = "trap";
            obstacle.height = 60* Global.HEIGHT_RATIO;
            obstacle.width = obstacle.height * Assets.bearTrap.getRegionWidth()/Assets.bearTrap.getRegionHeight();
            obstacle.x = distances[i][0]*tracksWidth + (tracksWidth-obstacle.width)/2;
            obstacle.y = tracks[distances[i][1]]-obstacle.height/2;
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
     * Each row places a box and one random item hidden under it in the same cell. The item is
     * added before the box, so the box is inserted after it and drawn over it.
     */
    private void addSnowmanBox(int[][] distances) {

        int numberOfRocks = distances.length;

        for (int i = 0; i<numberOfRocks; i++) {

            ImageBox box = new ImageBox(Assets.snowBox, this);
            box.name = "box";
            box.height = 60*Global.HEIGHT_RATIO;
            box.width = box.height * Assets.snowBox.getRegionWidth()/Assets.snowBox.getRegionHeight();
            box.x = distances[i][0]*tracksWidth + (tracksWidth-box.width)/2;
            box.y = tracks[distances[i][1]]-box.height/2;
            box.track = distances[i][1];
            box.distanceX = distances[i][0];
            snowmanObstacles.add(box);
            box.addListener(snowmanMoveListener);

            // the box hides a randomly chosen item placed at the same spot
            Image imageToTrap = null;
            // nextInt(6) yields only 0 to 5, so one case always runs and imageToTrap is set before
            // it is used below.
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
            // The hidden item stays on stage and in snowmanObstacles but invisible, linked to the
            // box that covers it.
            imageToTrap.visible = false;
            box.imageToTrap = imageToTrap;
            imageToTrap.isTrap = true;
        }

    }

    private ImageIceberg addSnowmanIcebergs(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageIceberg obstacle = null;

        for (int i = 0; i<numberOfRocks; i++) {

            obstacle = new ImageIceberg(Assets.snowGóry, this);
            obstacle.name = "iceberg";
            obstacle.height = 90*Global.HEIGHT_RATIO;
            obstacle.width = obstacle.height * Assets.snowGóry.getRegionWidth()/Assets.snowGóry.getRegionHeight();
            obstacle.x = distances[i][0]*tracksWidth + (tracksWidth-obstacle.width)/2;
            // Icebergs sit 5 units lower than the track centre to fit the graphic.
            obstacle.y = tracks[distances[i][1]]-obstacle.height/2 + 5*Global.HEIGHT_RATIO;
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

    private ImageBoost addSnowmanBoost(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageBoost obstacle = null;

        for (int i = 0; i<numberOfRocks; i++) {

            obstacle = new ImageBoost(Assets.snowBoost, this);
            obstacle.name = "boost";
            obstacle.height = 40*Global.HEIGHT_RATIO;
            obstacle.width = obstacle.height * Assets.snowBoost.getRegionWidth()/Assets.snowBoost.getRegionHeight();
            obstacle.x = distances[i][0]*tracksWidth + (tracksWidth-obstacle.width)/2;
            obstacle.y = tracks[distances[i][1]]-obstacle.height/2;
            obstacle.track = distances[i][1];
            // Two frames alternating every 0.3 s.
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

    private ImageMagnes addSnowmanMagnes(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageMagnes obstacle = null;

        for (int i = 0; i<numberOfRocks; i++) {

            obstacle = new ImageMagnes(Assets.snowMagnes, this);
            obstacle.name = "magnes";
            obstacle.animation = new Animation2(0.2f,
                    new TextureRegionDrawable(Assets.snowMagnes),
                    new TextureRegionDrawable(Assets.snowMagnes2),
                    new TextureRegionDrawable(Assets.snowMagnes3));
            obstacle.height = 50*Global.HEIGHT_RATIO;
            obstacle.width = obstacle.height * Assets.snowMagnes.getRegionWidth()/Assets.snowMagnes.getRegionHeight();
            obstacle.x = distances[i][0]*tracksWidth + (tracksWidth-obstacle.width)/2;
            obstacle.y = tracks[distances[i][1]]-obstacle.height/2;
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
     * Remembers every actor passed through this method as lastAddedActor.
     */
    @Override
    public void addActor (Actor a) {
        super.addActor(a);
        lastAddedActor = a;
    }

    private boolean isFinish;
    private float snowmanX;
    private float imageFinishDistance;
    private ImageFinish imageFinish;
    private Image saneczkiUpButton;
    private Image saneczkiDownButton;
    /**
     * Starts negative so speeding up is allowed at once; while it is 0 or more,
     * increaseSnowmanSpeed does nothing.
     */
    public float icebergWaitTimer = -0.5f;
    private DragListener snowmanMoveListener;
    private boolean isCurling;
    /**
     * Raises speed by one step, at most to 10. It does nothing while paused, dead, in the initial
     * timer, boosted, finished or while icebergWaitTimer is not negative.
     */
    public void increaseSnowmanSpeed() {
        if (!isPause) {
            if (!snowman.isDead) {
                if (!isInitialTimer) {
                    if (!snowman.isSpeedBoost) {
                        if (snowman.speed < 10) {
                            if (!isFinish) {
                                if (icebergWaitTimer < 0) {
                                    // Only the step from 0 to 1 starts the sound;
                                    // decreaseSnowmanSpeed pauses it on the step from 1 to 0.
                                    if (snowman.speed==0) {
                                        Assets.snowBobslejSound.setLooping(true);
                                        Assets.snowBobslejSound.play();
                                    }
                                    snowman.speed++;
                                    // Bobsled and skate animations are built once, when the
                                    // vehicle starts moving.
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
                                    // The bear animation is rebuilt on every accepted increase,
                                    // not only at start.
                                    if (vehicle.equals(LaikaMenu.VEHICLES.MIS)) {
                                        snowman.animation = new Animation2(0.2f,
                                                new TextureRegionDrawable(Assets.mis1),
                                                new TextureRegionDrawable(Assets.mis2),
                                                new TextureRegionDrawable(Assets.mis3),
                                                new TextureRegionDrawable(Assets.mis4));
                                    }
                                    setSpeed();
                                    wsz.setSpeedImages(wsz.snowman.speed);

                                    // Skate tutorial moves from step 1 to 2 on reaching speed 4,
                                    // moves the finger onto the upper button and stops the button
                                    // actions.
                                    if (isTutorialLyzwy && tutNumber == 1 && snowman.speed==4) {
                                        tutNumber = 2;
                                        displayTutorialInfo("Hold the upper ice skate button to move left", false);
                                        palec.clearActions();
                                        palec.y = saneczkiUpButton.y - palec.height + saneczkiUpButton.height/2;
                                        saneczkiDownButton.clearActions();
                                        saneczkiUpButton.clearActions();
                                    }
                                    // Bear tutorial moves from step 1 to 2 on the first accepted
                                    // increase.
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
     * Lowers speed by one step down to 0, under the same guards as increaseSnowmanSpeed except the
     * iceberg timer.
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
                                    // Only the bobsled drops its animation at rest; other vehicles
                                    // keep theirs.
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

    private ImageKlepsydra addSnowmanKlepsydra(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageKlepsydra obstacle = null;

        for (int i = 0; i<numberOfRocks; i++) {

            obstacle = new ImageKlepsydra(Assets.snowKlepsydra, this);
            obstacle.name = "klepsydra";
            obstacle.height = 40*Global.HEIGHT_RATIO;
            obstacle.width = obstacle.height * Assets.snowKlepsydra.getRegionWidth()/Assets.snowKlepsydra.getRegionHeight();
            obstacle.x = distances[i][0]*tracksWidth + (tracksWidth-obstacle.width)/2;
            obstacle.y = tracks[distances[i][1]]-obstacle.height/2;
            obstacle.track = distances[i][1];
            if (snowman != null) {
                addActorBefore(snowman, obstacle);
            } else addActor(obstacle);
            snowmanObstacles.add(obstacle);
            obstacle.addListener(snowmanMoveListener);
        }
        return obstacle;
    }

    private ImageBottle addSnowmanBottle(int[][] distances) {

        int numberOfRocks = distances.length;

        ImageBottle obstacle = null;

        for (int i = 0; i < numberOfRocks; i++) {

            obstacle = new ImageBottle(Assets.snowOlej, this);
            obstacle.name = "oil";
            obstacle.height = 25*Global.HEIGHT_RATIO;
            obstacle.width = obstacle.height * Assets.snowOlej.getRegionWidth()/Assets.snowOlej.getRegionHeight();
            obstacle.x = distances[i][0]*tracksWidth + (tracksWidth-obstacle.width)/2;
            obstacle.y = tracks[distances[i][1]]-obstacle.height/2;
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

    private void addSnowmanGates(int[][] distances) {

        int numberOfRocks = distances.length;

        for (int i = 0; i<numberOfRocks; i++) {

            ImageGate gate = new ImageGate(Assets.snowBramka, this);
            gate.name = "gate";
            gate.height = 140*Global.HEIGHT_RATIO;
            // Fixed aspect ratio: at height 140, width is 140 * 269 / 338, about 111.4.
            gate.width = gate.height * 269/338;
            gate.x = distances[i][0]*tracksWidth + (tracksWidth-gate.width)/2;
            gate.y = tracks[distances[i][1]]-gate.height/2 + 20*Global.HEIGHT_RATIO;
            gate.track = distances[i][1];
            gate.addListener(snowmanMoveListener);
            // Gates and coins are appended instead of inserted before the snowman, so they draw
            // over any actor added earlier, the snowman included.
            addActor(gate);

            snowmanObstacles.add(gate);

        }

    }

    private void addSnowmanCoins(int[][] distances) {

        int numberOfRocks = distances.length;

        for (int i = 0; i<numberOfRocks; i++) {

            ImageCoin coin = new ImageCoin(Assets.snowCoinPrzod, this);
            coin.name = "coin";
            // Four frames at 0.1 s each, so one full turn of the coin takes 0.4 s.
            coin.animation = new Animation2(0.1f,
                    new TextureRegionDrawable(Assets.snowCoinPrzod),
                    new TextureRegionDrawable(Assets.snowCoinTrzyCzwarte),
                    new TextureRegionDrawable(Assets.snowCoinBok),
                    new TextureRegionDrawable(Assets.snowCoinTrzyCzwarte2));
            coin.height = 25*Global.HEIGHT_RATIO;
            // Coins are drawn square whatever the texture's proportions.
            coin.width = 25*Global.HEIGHT_RATIO;
            coin.x = distances[i][0]*tracksWidth + (tracksWidth-coin.width)/2;
            coin.y = tracks[distances[i][1]]-coin.height/2;
            coin.track = distances[i][1];
            coin.addListener(snowmanMoveListener);
            addActor(coin);

            snowmanObstacles.add(coin);
        }
    }

    LaikaMenu.VEHICLES vehicle;

}
