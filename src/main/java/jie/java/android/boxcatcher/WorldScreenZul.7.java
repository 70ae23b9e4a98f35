package jie.java.android.boxcatcher;
import android.util.Pair;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.ellerio.grandtheftradar.Assets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Game screen that spawns traffic along a street past a speed radar, with a pause menu. The most
 * recently added street is the reference for all spawn positions.
 */
public class WorldScreenZul extends BCScreen {
    private DragListener snowmanMoveListener;
    List<Actor> streets = new ArrayList<Actor>();
    public Map<String, Pair<Animation, Animation>> vehicleNameToAtlasRegions = new HashMap<String, Pair<Animation, Animation>>();
    public Image street;
    /**
     * Vehicles spawned at this speed pass the radar; those spawned at photoradarSpeed + 1 are
     * overspeeding.
     */
    int photoradarSpeed;
    private boolean isMotor;


    private Random random;
    private Random randomPosition;
    private Random randomCar;
    private Random randomLeft;
    LaikaMenu.VEHICLES vehicle;
    public int level;
    public Image street2;
    /**
     * Starts true, so addPauseOptions does nothing until something sets this to false.
     */
    public boolean isPause = true;
    /**
     * Keys must run from 0 to size - 1, because prepareCars draws a key with nextInt(size) and
     * calls equals on the result. An empty map makes nextInt throw.
     */
    private Map<Integer, String> randomNumberToCar;
    private Map<Integer, String> randomNumberToPolice;
    /**
     * Goes up by one for each motorbike convoy spawned.
     */
    private int peletonNumber;
    /**
     * Holds 1 to 5 while a convoy is being spawned and 0 otherwise; initializeCar uses it to
     * stagger the riders.
     */
    private int motorCouter;
    private TextActor menuText;
    private TextActor restartText;
    private TextActor resumeText;
    public int score;




    // i == 0: ordinary or police traffic; any other value: an overspeeding vehicle that gets a ticket
    public void prepareCars(int i) {
        // Only levels 9, 10 and 15 can send traffic from the right; every other level spawns from
        // the left.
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

        // The same Box is refilled on every initializeCar pass, including each of the five convoy
        // riders.
        StageData.Box dk = new StageData.Box();

        switch(i){
            default:
                // An overspeeding vehicle always takes the second animation, moves at
                // photoradarSpeed + 1 and carries a ticket. Every drawn name must be a key of
                // vehicleNameToAtlasRegions.
                int element = randomCar.nextInt(randomNumberToCar.size());
                if(randomNumberToCar.get(element).equals("motor")){
                    isTicket = true;
                    isMotor = true;
                    peletonNumber ++;
                    // A motorbike comes as a convoy of five, with motorCouter set to 1..5 so each
                    // rider gets its own slot.
                    for(int pelton =1 ;pelton<6;pelton++){
                        motorCouter = pelton;
                        initializeCar(dk, 1, isLeft, isLaterLevel, randomNumberToCar.get(element));
                        Pair<Animation, Animation> pair = vehicleNameToAtlasRegions.get(randomNumberToCar.get(element));
                        Animation animation = pair.second;


                        if (isLeft){
                            isRevert = false;
                            addCarToWorld(dk, animation ,photoradarSpeed + 1 , isRevert, isTicket);
                        }else {
                            // Traffic from the right is drawn mirrored.
                            isRevert = true;
                            addCarToWorld(dk, animation ,photoradarSpeed + 1  ,isRevert, isTicket);
                        }

                    }
                    // Must be reset after the loop, otherwise the next single motorbike would
                    // still be placed as convoy rider 5.
                    motorCouter = 0;
                }else {
                    initializeCar(dk, 1, isLeft, isLaterLevel, randomNumberToCar.get(element));

                    Pair<Animation, Animation> pair = vehicleNameToAtlasRegions.get(randomNumberToCar.get(element));
                    isTicket = true;
                    Animation vehicle = pair.second;
                    if (isLeft){
                        isRevert = false;
                        addCarToWorld(dk, vehicle ,photoradarSpeed + 1, isRevert, isTicket);
                    }else {
                        isRevert = true;
                        addCarToWorld(dk, vehicle ,photoradarSpeed + 1,  isRevert, isTicket);
                    }
                }
                break;
            case 0:
                // nextInt(4) > 1 is true for 2 or 3, so about half of the ordinary spawns are
                // police when any police vehicle is registered.
                if (random.nextInt(4) > 1 && randomNumberToPolice.size() > 0) {
                    int element2 = randomCar.nextInt(randomNumberToPolice.size());
                    // A police motorbike convoy uses the second animation. Other police vehicles
                    // use the first. Both move at photoradarSpeed + 1 and carry no ticket.
                    if(randomNumberToPolice.get(element2).equals("policeMotor")){
                        isTicket = false;
                        isMotor = true;
                        peletonNumber ++;
                        for(int pelton =1 ;pelton<6;pelton++){
                            motorCouter = pelton;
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
                        motorCouter = 0;
                    }else{
                        initializeCar(dk, 1, isLeft, isLaterLevel, randomNumberToPolice.get(element2));

                        Pair<Animation, Animation> pair = vehicleNameToAtlasRegions.get(randomNumberToPolice.get(element2));
                        Animation vehicle = pair.first;
                        if (isLeft){
                            isRevert = false;
                            addCarToWorld(dk, vehicle ,photoradarSpeed + 1, isRevert, isTicket);
                        }else {
                            isRevert = true;
                            addCarToWorld(dk, vehicle ,photoradarSpeed + 1 ,isRevert, isTicket);
                        }
                    }

                }else{
                    // Ordinary traffic moves exactly at photoradarSpeed, uses the first animation
                    // and carries no ticket.
                    int element3 = randomCar.nextInt(randomNumberToCar.size());
                    if(randomNumberToCar.get(element3).equals("motor")){
                        isTicket = false;
                        isMotor = true;
                        peletonNumber ++;
                        for(int pelton =1 ;pelton<6;pelton++){
                            motorCouter = pelton;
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
                        motorCouter = 0;
                    }else {
                        initializeCar(dk, 1, isLeft, isLaterLevel, randomNumberToCar.get(element3));

                        Pair<Animation, Animation> pair = vehicleNameToAtlasRegions.get(randomNumberToCar.get(element3));
                        Animation vehicle = pair.first;
                        if (isLeft){
                            isRevert = false;
                            addCarToWorld(dk, vehicle ,photoradarSpeed, isRevert, isTicket);
                        }else {
                            isRevert = true;
                            addCarToWorld(dk, vehicle ,photoradarSpeed, isRevert, isTicket);
                        }
                    }
                }
                break;

        }
    }



    public void addPauseOptions() {
        // Does nothing while already paused, so repeated calls cannot stack a second set of
        // buttons.
        if (!isPause) {
            Assets.snowBobslejSound.pause();
            isPause = true;
            Image resumeimage = new Image(Assets.snowGreenButton);
            Image menuimage = new Image(Assets.snowMagButton);
            Image restartImage = new Image(Assets.snowMagButton);
            resumeimage.width = Global.HEIGHT_RATIO * 300;
            resumeimage.height = Global.HEIGHT_RATIO * 75;
            // The two SCREEN_WIDTH / 2 terms cancel, so the button is centred on the camera. With
            // HEIGHT_RATIO 1 it is 300 wide, and x = camera.position.x - 150.
            resumeimage.x = camera.position.x - Global.SCREEN_WIDTH / 2.0f + Global.SCREEN_WIDTH / 2.0f - resumeimage.width / 2;
            resumeimage.y = 220.0f * Global.HEIGHT_RATIO;
            addTaskImage(this, resumeimage.x, resumeimage.y, 0, resumeimage);
            resumeText = addTaskText(new String[]{"RESUME"}, this, resumeimage.x, resumeimage.y,  0, resumeimage.width, resumeimage.height);
            resumeText.setColor(Color.WHITE);
            // The handlers read menuText, restartText and resumeText when touched, after all three
            // buttons below have been created.
            resumeimage.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Restarts the sound paused when the menu opened.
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
            menuimage.width = Global.HEIGHT_RATIO * 300;
            menuimage.height = Global.HEIGHT_RATIO * 75;
            menuimage.x = camera.position.x - Global.SCREEN_WIDTH / 2.0f + Global.SCREEN_WIDTH / 2.0f - menuimage.width / 2;
            menuimage.y = 60.0f * Global.HEIGHT_RATIO;
            addTaskImage(this, menuimage.x, menuimage.y, 0, menuimage);
            menuText = addTaskText(new String[]{"MENU"}, this, menuimage.x, menuimage.y, 0, menuimage.width, menuimage.height);
            menuText.setColor(Color.WHITE);
            menuimage.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Puts the camera back at its start position before leaving for the main menu.
                    // The score is stored as money first.
                    camera.position.x = 250.0f * Global.HEIGHT_RATIO;
                    resumeimage.remove();
                    menuimage.remove();
                    menuText.remove();
                    resumeText.remove();
                    isPause = false;
                    game.setMoney(score);
                    WorldScreenZul.this.clear();
                    game.setMainMenuScreen(false);
                    return true;
                }
            });
            restartImage.width = Global.HEIGHT_RATIO * 300;
            restartImage.height = Global.HEIGHT_RATIO * 75;
            restartImage.x = camera.position.x - Global.SCREEN_WIDTH / 2.0f + Global.SCREEN_WIDTH / 2.0f - menuimage.width / 2;
            // The buttons stack downward: resume at 220, restart at 140, menu at 60, each scaled
            // by HEIGHT_RATIO.
            restartImage.y = 140.0f * Global.HEIGHT_RATIO;
            addTaskImage(this, restartImage.x, restartImage.y, 0, restartImage);
            restartText = addTaskText(new String[]{"RESTART"}, this, restartImage.x, restartImage.y, 0, restartImage.width, restartImage.height);
            restartText.setColor(Color.WHITE);
            restartImage.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Clears this stage before the loader is added.
                    WorldScreenZul.this.clear();
                    addLoader(false);
                    return true;
                }
            });


        }
    }

    /**
     * Replaces the street field, so later spawns are positioned against this street. y is scaled
     * by HEIGHT_RATIO here, unlike in addSecondStreetToWorld.
     */
    private void addStreetToWorld(TextureAtlas.AtlasRegion border, float x, float y, float width, float height) {
        street = new ImageSnowman(border, this);
        street.width = width;
        street.height = height;
        street.x = x;
        street.y = Global.HEIGHT_RATIO * y;
        streets.add(street);
        addActor(street);
        street.addListener(snowmanMoveListener);
    }

    private void addSecondStreetToWorld(TextureAtlas.AtlasRegion border, float x, float y, float width, float height) {
        street2 = new Image(border);
        street2.width = width;
        street2.height = height;
        street2.x = x;
        street2.y = y;

        addActor(street2);

    }

    /**
     * Fills dk with the size, start position and lane of one vehicle. From the left it starts just
     * before street.x; from the right it starts at street.x + street.width. isUp marks the upper
     * lane.
     */
    private void initializeCar(StageData.Box dk, int index, boolean isLeft, boolean isLaterLevel, String typeOfVehicle) {

        dk.isLeft = isLeft;
        if (dk.isLeft) {
            if (typeOfVehicle.equals("trunk")) {
                dk.width = 160* Global.HEIGHT_RATIO;
                dk.height = 80 * Global.HEIGHT_RATIO;
                // A value is drawn here, but both branches place the truck the same way.
                int positions = randomPosition.nextInt(2);
                if ((positions != 0) && (level!=9)&&(level!=10)&&(level!=15)) {
                    int additional = random.nextInt(3);
                    // The truck starts 1, 1.5 or 4/3 of its width before the street. At
                    // HEIGHT_RATIO 1 that is 160, 240 or about 213.3 to the left of street.x.
                    if (additional== 0){
                        dk.x = street.x - dk.width;
                    }else if(additional == 1){
                        dk.x = street.x - 3*dk.width/2;
                    }else{
                        dk.x = street.x - 4*dk.width/3;
                    }
                    // The truck's y is absolute, not relative to the street.
                    dk.y = 50 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                } else {
                    int additional = random.nextInt(3);
                    if (additional== 0){
                        dk.x = street.x - dk.width;
                    }else if(additional == 1){
                        dk.x = street.x - 3*dk.width/2;
                    }else{
                        dk.x= street.x - 4*dk.width/3;
                    }
                    dk.y = 50 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                }
            } else if (typeOfVehicle.equals("motor") || typeOfVehicle.equals("policeMotor")){
                dk.width = 80* Global.HEIGHT_RATIO;
                dk.height = 40 * Global.HEIGHT_RATIO;

                int positions2 = randomPosition.nextInt(2);
                // On levels 9, 10 and 15 a vehicle from the left always takes the lower lane (90
                // above the street) and never the upper one (190).
                if ((positions2 != 0) && (level!=9)&&(level!=10)&&(level!=15)) {

                    dk.x = street.x - dk.width;
                    dk.y = street.y + 190* Global.HEIGHT_RATIO;
                    dk.isUp = true;

                } else {
                    dk.x = street.x -  dk.width;
                    dk.y = street.y + 90 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                }
                // motorbikes of a convoy are staggered around the middle of the screen
                switch(motorCouter){
                    case 1:
                        dk.x = -dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f - dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 1;
                        break;
                    case 2:
                        dk.x = -2*dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f + dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 2;
                        break;
                    case 3:
                        dk.x = -2*dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f -3*dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 3;
                        break;
                    case 4:
                        dk.x = -3*dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f + 3*dk.height/2;
                        dk.isPeleton = true;
                        dk.inPeletonNumber = 4;
                        break;
                    case 5:
                        dk.x = -3*dk.width;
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
                    dk.x = street.x - dk.width;
                    // Helicopters use 160 and 0 above the street as their upper and lower
                    // positions.
                    dk.y = street.y + 160 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                } else {
                    dk.x = street.x - dk.width;
                    dk.y = street.y + 0 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                }
            } else if (typeOfVehicle.equals("limo")) {
                dk.width = 160 * Global.HEIGHT_RATIO;
                dk.height = 60 * Global.HEIGHT_RATIO;
                int positions4 = randomPosition.nextInt(2);
                if ((positions4 != 0) && (level!=9)&&(level!=10)&&(level!=15)) {
                    dk.x = street.x - dk.width;
                    dk.y = street.y + 190 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                } else {
                    dk.x = street.x - dk.width;
                    dk.y = street.y + 90 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                }
            } else {
                dk.width = 120 * Global.HEIGHT_RATIO;
                dk.height = 60 * Global.HEIGHT_RATIO;
                int positions5 = randomPosition.nextInt(2);
                if ((positions5 != 0) && (level!=9)&&(level!=10)&&(level!=15)) {
                    dk.x = street.x - dk.width;
                    dk.y = street.y + 190 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                } else {
                    dk.x = street.x - dk.width;
                    dk.y = street.y + 90 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                }
            }
        } else {
            // From the right, vehicles always take the upper lane.
            if (typeOfVehicle.equals("trunk")) {
                dk.width = 160 * Global.HEIGHT_RATIO;
                dk.height = 80 * Global.HEIGHT_RATIO;
                int positions6= 1;
                if (positions6 == 0) {
                    dk.x = street.x - dk.width;
                    dk.y = street.y + 90 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                } else {
                    dk.x = street.x + street.width;
                    dk.y = street.y + 190 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                }
            } else if (typeOfVehicle.equals("motor") || typeOfVehicle.equals("policeMotor")){
                dk.width = 80 * Global.HEIGHT_RATIO;
                dk.height = 40 * Global.HEIGHT_RATIO;


                int positions7 = 1;
                if (positions7 == 0) {
                    dk.x = street.x  - dk.width;
                    dk.y = street.y + 90 * Global.HEIGHT_RATIO;
                    dk.isUp = false;

                } else {
                    dk.x = street.x + street.width;
                    dk.y = street.y + 190 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                }
                // The right-side convoy mirrors the left one, but its columns are measured from
                // the street's right edge.
                switch(motorCouter){
                    case 1:
                        dk.x = street.x + street.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f - dk.height/2;
                        break;
                    case 2:
                        dk.x = street.x + street.width + dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f + dk.height/2;
                        break;
                    case 3:
                        dk.x = street.x + street.width + dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f -3*dk.height/2;
                        break;
                    case 4:
                        dk.x = street.x + street.width + 2*dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f + 3*dk.height/2;
                        break;
                    case 5:
                        dk.x = street.x + street.width + 2*dk.width;
                        dk.y = Global.SCREEN_HEIGHT/2.0f - 5*dk.height/2;
                        break;
                }
            } else if (typeOfVehicle.equals("helicopter")) {
                dk.width = 180 *Global.HEIGHT_RATIO;
                dk.height = 180 * Global.HEIGHT_RATIO;
                int positions8 = 1;
                if (positions8 == 0) {
                    dk.x = street.x - dk.width;
                    dk.y = street.y + 0 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                } else {
                    dk.x = street.x + street.width;
                    dk.y = street.y + 160 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                }
            } else {
                dk.width = 120 * Global.HEIGHT_RATIO;
                dk.height = 60 * Global.HEIGHT_RATIO;

                int positions9 = 1;
                if (positions9 == 0) {
                    dk.x = street.x -  dk.width;
                    dk.y = street.y + 90 * Global.HEIGHT_RATIO;
                    dk.isUp = false;
                } else {
                    dk.x = street.x + street.width;
                    dk.y = street.y + 190 * Global.HEIGHT_RATIO;
                    dk.isUp = true;
                }
            }
        }

        // Fields below are common to every vehicle and are set after the position.
        dk.isLeft = isLeft;
        dk.name = typeOfVehicle;
        dk.friction = 0f;
        // prepareCars always passes index 1, so density keeps whatever value the Box already had.
        if (index == 0)
            dk.density = 0.5f;
        dk.type = BodyDef.BodyType.DynamicBody;
        dk.shape = BoxActor.BoxShape.RECTANGLE;
        dk.filterBits = 17;
        dk.race = StageData.BoxRace.BOX;
        dk.texture = 1;


    }

    /**
     * Unlike initializeCar, this gives a kinematic body. From the left it starts at -width; from
     * the right it starts at an absolute x of 480 * HEIGHT_RATIO in the upper lane.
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
        // The index is appended to the name, so each helicopter gets a distinct name.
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
}
