/*
 * Builds a level-selection screen on a LaikaMenu: one page of five level tiles per vehicle, with
 * arrows that cycle through five vehicle icons. The constructor works out the starting page from
 * the count of passed levels, and init creates every actor once. After that, updateLevels redraws
 * the same five tiles for whichever page levelStart and bobslejNumber point at, using per-level
 * star flags read from game parameters. Every actor goes to the screen through the overridden
 * addActor, which records it so the BACK button can remove them all. Picking an open tile writes
 * the level and vehicle into the screen and sets its start flag; on the bear page, if "MIS" is not
 * set, the tiles give way to a purchase prompt.
 */
package jie.java.android.boxcatcher.stagelayer;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellerio.grandtheftradar.Assets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jie.java.android.boxcatcher.Global;
import jie.java.android.boxcatcher.LaikaMenu;
import jie.java.android.boxcatcher.MaterialManager;
import jie.java.android.boxcatcher.TextActor;

public class RadarkiLevelChoose extends BaseStageLayer {

    private Label life = null;
    private Label enemiesKilled;
    /**
     * The three per-weapon counts and this total are declared but not read or written anywhere in
     * this class.
     */
    private int enemiesKilledAkNumber;
    private int enemiesKilledLaserNumber;
    private int enemiesKilledNumber;
    private int enemiesKilledBazookaNumber;
    private Label enemiesKilledWithAk;
    private Label enemiesKilledWithLaser;
    private Label enemiesKilledBazooka;
    private Label enemiesKilledValue;
    private Label enemiesKilledWithAkValue;
    private Label enemiesKilledWithLaserValue;
    private Label enemiesKilledBazookaValue;
    private Label score = null;
    private Image infinity;
    private Image wallpaper;
    private Image time;
    private Image wallpaper2;
    public Image backToMenuButton;
    /**
     * Maps each tile image to its slot 0 to 4 on the current page, so one shared lookup in the
     * click listener can turn a touched tile into a level number.
     */
    private Map<Image,Integer> imageToLevelMap = new HashMap();
    private Map<TextActor,Integer> labelToLevelMap = new HashMap();
    LaikaMenu screen;
    private int levelPassed;
    /**
     * Progress on the premium bear track, read from the "LEVELMIS" parameter; it is compared
     * against slot indexes, not against levelStart plus slot.
     */
    private int levelPassedMis;
    private int levelStart;
    /**
     * Index of the vehicle page from 0 to 4, in the order the icons are added to the vehicles list
     * in init; 4 is the bear page, which the purchase checks test for.
     */
    protected int bobslejNumber;
    public float backToMenuButtonInitialY;
    private Image misBuyButton;
    private TextActor misBuyText;
    private TextActor misText;
    /**
     * Every actor placed through addActor, kept so the BACK button can remove them all in one
     * pass.
     */
    private  List<Actor> actors = new ArrayList<Actor>();
    /**
     * images and levelNumbers are filled in slot order by init and indexed by slot in
     * updateLevels, so both must hold exactly five entries before updateLevels runs.
     */
    private  List<Image> images = new ArrayList<Image>();
    private  List<TextActor> levelNumbers = new ArrayList<TextActor>();

    public float finalX;
    /**
     * Lets the anonymous purchase listener pass this layer, since inside that listener this would
     * mean the listener itself.
     */
    private RadarkiLevelChoose rlc=this;
    public RadarkiLevelChoose(LaikaMenu screen, MaterialManager materialManager, int levelPassed) {

        super(screen, materialManager);
        this.screen = screen;
        this.levelPassed=levelPassed;
        // Read once here; later changes to "LEVELMIS" are not seen until a new chooser is built.
        this.levelPassedMis=screen.game.getParameter("LEVELMIS");
        // Each vehicle page holds five levels, and this start is capped at 20. For example,
        // levelPassed 12 gives 10, and 23 gives 20, the bear page.
        levelStart=levelPassed>=20?20:levelPassed/5*5;
        // Levels 25 to 29 give 5, which is pulled back to 4 so it indexes the bear icon; for
        // example, levelPassed 27 gives 27/5 = 5, then 4, with levelStart 20.
        bobslejNumber=levelPassed/5;
        if(bobslejNumber==5)bobslejNumber=4;

        init(levelPassed);
    }

    private int init(int levelPassed) {

        Assets.setKremlinFont();
        float x=14*Global.WIDTH_RATIO;
        List<Image> vehicles=new ArrayList<Image>();
        // The "country" parameter is taken as 1-based, so it must run from 1 to the number of
        // Bobsleje values or the array index throws.
        Assets.chooseBobsleje(Assets.Bobsleje.values()[ screen.game.getParameter("country")-1]);
        List<Actor> overlayActors=new ArrayList<Actor>();
        Image background=new Image(Assets.snow_layout);
        background.setWidth(Global.SCREEN_WIDTH);
        background.setHeight(Global.SCREEN_HEIGHT);

        addActor(background);
        overlayActors.add(background);
        // The five vehicle icons share one position and start hidden, and only the one at
        // bobslejNumber is shown, so their order in the vehicles list fixes which page index means
        // which vehicle.
        Image iceSkate=new Image(Assets.snow_lyzwy_ikona);
        iceSkate.setWidth(72*Global.WIDTH_RATIO);
        iceSkate.setHeight(73*Global.WIDTH_RATIO);
        iceSkate.setX(99*Global.WIDTH_RATIO);
        iceSkate.setY(Global.SCREEN_HEIGHT-23*Global.HEIGHT_RATIO-iceSkate.getHeight());
        addActor(iceSkate);
        overlayActors.add(iceSkate);
        vehicles.add(iceSkate);
        iceSkate.setVisible(false);

        Image bobslej=new Image(Assets.snow_bobsleje_ikona);
        bobslej.setWidth(72*Global.WIDTH_RATIO);
        bobslej.setHeight(72*Global.WIDTH_RATIO);
        bobslej.setX(99*Global.WIDTH_RATIO);
        bobslej.setY(Global.SCREEN_HEIGHT-23*Global.HEIGHT_RATIO-bobslej.getHeight());
        addActor(bobslej);
        bobslej.setVisible(false);
        overlayActors.add(bobslej);
        vehicles.add(bobslej);
        Image curling=new Image(Assets.snow_curling_ikona);
        curling.setWidth(72*Global.WIDTH_RATIO);
        curling.setHeight(73*Global.WIDTH_RATIO);
        curling.setX(99*Global.WIDTH_RATIO);
        curling.setY(Global.SCREEN_HEIGHT-23*Global.HEIGHT_RATIO-curling.getHeight());
        addActor(curling);
        overlayActors.add(curling);
        vehicles.add(curling);
        curling.setVisible(false);


        Image sledge=new Image(Assets.snow_saneczki_ikona);
        sledge.setWidth(72*Global.WIDTH_RATIO);
        sledge.setHeight(73*Global.WIDTH_RATIO);
        sledge.setX(99*Global.WIDTH_RATIO);
        sledge.setY(Global.SCREEN_HEIGHT-23*Global.HEIGHT_RATIO-sledge.getHeight());
        addActor(sledge);
        overlayActors.add(sledge);
        vehicles.add(sledge);
        sledge.setVisible(false);
        Image bear=new Image(Assets.snow_mis_ikona);
        bear.setWidth(72*Global.WIDTH_RATIO);
        bear.setHeight(73*Global.WIDTH_RATIO);
        bear.setX(99*Global.WIDTH_RATIO);
        bear.setY(Global.SCREEN_HEIGHT-23*Global.HEIGHT_RATIO-bear.getHeight());
        addActor(bear);
        overlayActors.add(bear);
        vehicles.add(bear);
        bear.setVisible(false);

        misText = new TextActor(Assets.kremlinFont, "Play with amazing bear");
        misText.setScale(.85f);
        // Centres the text using its width times the same 0.85 scale set above, since the bounds
        // are those of the unscaled text.
        misText.setPosition(Global.SCREEN_WIDTH/2 - (misText.getTextBounds().width*.85f)/2, 170*Global.HEIGHT_RATIO);
        addActor(misText);
        misText.setVisible(false);

        misBuyButton=new Image(Assets.snow_button_blank);
        misBuyButton.setWidth(440*Global.WIDTH_RATIO);
        misBuyButton.setHeight(40*Global.HEIGHT_RATIO);
        misBuyButton.setX(Global.SCREEN_WIDTH/2 - misBuyButton.getWidth()/2);
        misBuyButton.setY(50*Global.HEIGHT_RATIO);
        misBuyButton.setVisible(false);
        addActor(misBuyButton);
        misBuyButton.addListener(new ClickListener() {

            private TextActor chooseVehicleText;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                    String productId="bear3";
                    // Starts the purchase of the "bear3" product and hands over this layer, so the
                    // purchase code has a reference to the chooser.
                    screen.game.activity.getmContext().purchaseItem(productId,rlc);
                return true;
            }

        });
        misBuyText = new TextActor(Assets.kremlinFont, "Get premium levels");
        misBuyText.setScale(.85f);
        misBuyText.setPosition(Global.SCREEN_WIDTH/2 - (misBuyText.getTextBounds().width*.85f)/2, misBuyButton.getY());
        misBuyText.setVisible(false);
        addActor(misBuyText);

        // Shows the icon for the starting page; bobslejNumber must be 0 to 4 here or the list
        // lookup throws.
        vehicles.get(bobslejNumber).setVisible(true);

        Image arrowLeft=new Image(Assets.snow_arrowLeft);
        arrowLeft.setWidth(80*Global.WIDTH_RATIO);
        arrowLeft.setHeight(47*Global.WIDTH_RATIO);
        arrowLeft.setX(14*Global.WIDTH_RATIO);
        arrowLeft.setY(Global.SCREEN_HEIGHT-35*Global.HEIGHT_RATIO-arrowLeft.getHeight());
        addActor(arrowLeft);
        overlayActors.add(arrowLeft);
        arrowLeft.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Hides the current icon, steps back with wrap-around, and then reloads the page; for
            // example, from 0 it goes to -1, wraps to 4, and sets levelStart to 20.
            vehicles.get(bobslejNumber).setVisible(false);
            bobslejNumber--;
            if(bobslejNumber==-1)bobslejNumber=4;
            vehicles.get(bobslejNumber).setVisible(true);
                levelStart=bobslejNumber*5;
                updateLevels();
                return true;
            }

        });



        Image arrowRight=new Image(Assets.snow_arrowRight);
        arrowRight.setWidth(80*Global.WIDTH_RATIO);
        arrowRight.setHeight(47*Global.WIDTH_RATIO);
        arrowRight.setX(179*Global.WIDTH_RATIO);
        arrowRight.setY(Global.SCREEN_HEIGHT-35*Global.HEIGHT_RATIO-arrowRight.getHeight());
        addActor(arrowRight);
        overlayActors.add(arrowRight);
        arrowRight.addListener(new ClickListener() {


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            // Mirrors the left arrow: 4 steps to 5, wraps to 0, and levelStart becomes 0.
            vehicles.get(bobslejNumber).setVisible(false);
            bobslejNumber++;
            if(bobslejNumber==5)bobslejNumber=0;
            vehicles.get(bobslejNumber).setVisible(true);
                levelStart=bobslejNumber*5;
                updateLevels();
            return true;
            }
        });
        // Runs without end a sequence of half-second delays and alpha actions on both arrows.
        arrowRight.addAction(forever(sequence(
                delay(.5f),
                alpha(1),
                delay(.5f),
                alpha(100f)
        )));

        arrowLeft.addAction(forever(sequence(
                delay(.5f),
                alpha(1),
                delay(.5f),
                alpha(100f)
        )));


        // Claims any touch that lands on the bare background by returning true, so the touch is
        // handled here.
        background.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
               return true;
            }

        });
        for(int i=0;i<5;i++){

            // Labels always read 1 to 5 whatever the page, since they are built from the slot
            // index alone.
            TextActor levelLabel = new TextActor(Assets.kremlinFont, ""+(i+1));
            Image image = new Image(Assets.snow_locked);
            imageToLevelMap.put(image,i);
            if(levelStart+i==levelPassed) {
                // The pulse goes on the slot that holds the current level at build time; each
                // cycle grows the tile by 10% over one second while shifting it down-left by half
                // the growth, then reverses both, so its net position does not drift. updateLevels
                // never adds or removes this action.
                image.addAction(forever(sequence(
                        sequence(
                                parallel(
                                        scaleTo(1+.1f, 1+.1f, 1f),
                                        Actions.moveBy(-image.getWidth() * .1f / 2, -image.getHeight() * .1f / 2, 1f)
                                ),
                                parallel(
                                        scaleTo(1f, 1f, 1f),
                                        Actions.moveBy(image.getWidth() * .1f / 2, image.getHeight() * .1f / 2, 1f)
                                )
                        )
                )));
            }
            image.addListener(new ClickListener() {
             

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // a level opens if already reached, or on the premium bear track once bought
                        if (imageToLevelMap.get(event.getTarget())+levelStart <= levelPassed||(bobslejNumber==4&&screen.game.getParameter("MIS")==1&&imageToLevelMap.get(event.getTarget())<=levelPassedMis)) {
                        // Writes the chosen level and vehicle into the screen before raising
                        // isStartClicked, so whatever reacts to that flag sees both values.
                        screen.level = imageToLevelMap.get(event.getTarget())+levelStart;
                    screen.bobslejNumber=bobslejNumber;
                    screen.isStartClicked = true;
                    // Calls remove() on this layer, which is not a ClickListener method.
                    remove();
                        }
                    return true;
                }
            });

            addActor(image);
            addActor(levelLabel);

            image.setWidth(89*Global.WIDTH_RATIO);
            image.setHeight(66*Global.WIDTH_RATIO);


            if(i<5){
                // Tiles sit in one row, and x advances by the tile width, so the tiles touch edge
                // to edge; each label is centred across its tile and placed a third of the way up.
                image.setY(Global.SCREEN_HEIGHT-105*Global.HEIGHT_RATIO-image.getHeight());
                image.setX(x);
                levelLabel.setPosition(image.getX()+image.getWidth()/2-levelLabel.getTextBounds().width/2, image.getY()+image.getHeight()/3);
                x+=89*Global.WIDTH_RATIO;

            }else if(i<10){
                if(i==5)x=0*Global.WIDTH_RATIO;
                image.setY(160*Global.HEIGHT_RATIO);
                image.setX(x);
                x+=80*Global.WIDTH_RATIO;
            }else if(i<15){
                    if(i==10)x=0f;
                image.setY(80*Global.HEIGHT_RATIO);
                image.setX(x);
                x+=80*Global.WIDTH_RATIO;
            } else if(i<16){
                    if(i==12)x=0f;
                image.setY(200*Global.HEIGHT_RATIO);
                image.setX(x);
                x+=85*Global.WIDTH_RATIO;
            }
            // Recomputed after every slot; after the fifth, x is 14 + 5 × 89 = 459 ratio units, so
            // finalX ends at 659 × WIDTH_RATIO.
            finalX=200*Global.WIDTH_RATIO+x;
            int stars=0;
            images.add(image);
            levelNumbers.add(levelLabel);
            // Each star is a separate flag whose key joins a name and the absolute level, e.g.
            // "GATES12"; only the value 1 counts.
            if (screen.game.getParameter("GATES" + (levelStart+i)) == 1) {
                stars++;
            }
            if (screen.game.getParameter("COINS" + (levelStart+i)) == 1) {
                stars++;
            }
            if (screen.game.getParameter("TIME" + (levelStart+i)) == 1) {
                stars++;
            }
            // With no stars the tile keeps the locked texture it was created with.
            if(stars==1){image.setDrawable(new TextureRegionDrawable(Assets.snow_onestar));}
            if(stars==2){image.setDrawable(new TextureRegionDrawable(Assets.snow_twostar));}
            if(stars==3){image.setDrawable(new TextureRegionDrawable(Assets.snow_threestar));}

        }


        // This local shadows the public backToMenuButton field, which is not assigned anywhere in
        // this class.
        Image backToMenuButton=new Image(Assets.snow_button_blank);
        backToMenuButton.setWidth(164*Global.WIDTH_RATIO);
        backToMenuButton.setHeight(49*Global.WIDTH_RATIO);
        backToMenuButton.setX(301*Global.WIDTH_RATIO);
        backToMenuButton.setY(Global.SCREEN_HEIGHT-28*Global.HEIGHT_RATIO-backToMenuButton.getHeight());
        addActor(backToMenuButton);
        TextActor backToMenuButtonText =new TextActor(Assets.kremlinFont,"BACK");
        // The text is placed a quarter of the way across the button at its bottom edge, not
        // centred.
        backToMenuButtonText.setPosition(backToMenuButton.getX()+backToMenuButton.getWidth()/4,backToMenuButton.getY());
        addActor(backToMenuButtonText);

        backToMenuButton.addListener(new ClickListener(){


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Removes every actor recorded by addActor, including this button and its text,
                // and then tells the screen that the chooser is gone.
                for (Actor actor:actors
                        ) {
                    actor.remove();

                }
              screen.isLevelChooserShown=false;
                return true;
        }});

        // Score and life start with empty text until setScore or setLife is called.
        score = new Label("", materialManager.getBitmapFont().getStyle(1, 0.0f));
        addActor(score);
        life = new Label("", materialManager.getBitmapFont().getStyle(1, 0.0f));
        addActor(life);

        // Runs the same redraw as a page change, so the first page gets its textures, labels and
        // bear-purchase state.
        updateLevels();

        return 0;
    }

    /**
     * The purchase widgets are hidden first and shown again inside the loop only on the unbought
     * bear page, so turning away from that page clears them.
     */
    public void updateLevels() {
        misBuyButton.setVisible(false);
        misBuyText.setVisible(false);
        misText.setVisible(false);
        int stars;
        for(int i=0;i<5;i++) {
            stars=0;
            Image image=images.get(i);
            TextActor textActor=levelNumbers.get(i);
            // Each slot is made visible again before its checks, undoing any hiding done for the
            // bear page.
            image.setVisible(true);
            textActor.setVisible(true);
            if (screen.game.getParameter("GATES" + (levelStart + i)) == 1) {
                stars++;
            }
            if (screen.game.getParameter("COINS" + (levelStart + i)) == 1) {
                stars++;
            }
            if (screen.game.getParameter("TIME" + (levelStart + i)) == 1) {
                stars++;
            }
            if(stars==0)
            {
                image.setDrawable(new TextureRegionDrawable(Assets.snow_locked));
                textActor.setVisible(false);
            }
            // This runs after the zero-star check and before the star checks, so the current level
            // shows an empty-star tile unless it already has stars, which then replace it. On the
            // bear page, the slot equal to levelPassedMis is marked the same way.
            if(levelPassed==levelStart+i||(bobslejNumber==4&&levelPassedMis==i))
            {
                image.setDrawable(new TextureRegionDrawable(Assets.snow_zerostar));

                textActor.setVisible(true);
            }
            if(stars==1){image.setDrawable(new TextureRegionDrawable(Assets.snow_onestar));textActor.setVisible(true);}
            if(stars==2){image.setDrawable(new TextureRegionDrawable(Assets.snow_twostar));textActor.setVisible(true);}
            if(stars==3){image.setDrawable(new TextureRegionDrawable(Assets.snow_threestar));textActor.setVisible(true);}
            // On the bear page without the "MIS" purchase, each tile and label is hidden whatever
            // was set above, and the purchase prompt is shown instead.
            if(screen.game.getParameter("MIS")==0&&bobslejNumber==4) {
                image.setVisible(false);
                textActor.setVisible(false);
                misBuyButton.setVisible(true);
                misBuyText.setVisible(true);
                misText.setVisible(true);

            }
        }
    }

    public void setScore(int score) {
        // For example, 250 shows as "RUB:250".
        this.score.setText(String.format("RUB:%d", score));
    }

    public void setLife(int life) {
        // For example, 3 shows as "LIFE:3".
        this.life.setText(String.format("LIFE:%d", life));
    }

    @Override
    public void addActor(Actor actor) {
        // Actors go to the screen through screen.addActor rather than as children of this layer,
        // and each is recorded in actors so the BACK button can remove it later.
        screen.addActor(actor);

        actors.add(actor);
    }
}
