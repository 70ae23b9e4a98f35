/*
 * Runs the game's main menu screen. A full-screen loader image stays up for about three seconds,
 * then the menu is built, and its buttons open overlays for country choice, vehicle choice, the
 * upgrade shop and the level chooser, or hand off to the activity context for sign-in,
 * leaderboards and achievements. render is the hub: it steps the stage with a capped, sped-up
 * delta and runs flag handshakes in which one frame shows the loader and the next does the slow
 * work. Progress, money and choices are kept in game parameters, read and written by string key.
 */
package jie.java.android.boxcatcher;

import android.os.AsyncTask;
import android.util.Pair;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation2;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Image2;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx2.Gdx;
import com.ellerio.grandtheftradar.Assets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jie.java.android.boxcatcher.stagelayer.BaseStageLayer;
import jie.java.android.boxcatcher.stagelayer.ExitLayer;
import jie.java.android.boxcatcher.stagelayer.RadarkiLevelChoose;

/**
 * Fields used here but not declared in this class, such as initloader, camera, isListHighscores,
 * name, score and place, are inherited from BCScreen. Every overlay is a set of plain actors added
 * straight onto this screen's stage. Each overlay's own listeners take those actors away again.
 */
public class LaikaMenu extends BCScreen {



    /**
     * Set by the constructor. While true, initializeMenu also loads the permanent and sharing
     * assets. render clears it right after the first menu build, so later builds skip those loads.
     */
    private boolean isFirst;
    private long money;
    int hpLevel;
    private int sputniksAddedToWorld;
    private List<TextureAtlas.AtlasRegion> achievementTextures;
    private List<TextureAtlas.AtlasRegion> unachievementTextures;
    private Map<Integer, Boolean> achievementsUnlocked;
    private Map<String, Integer> weaponsUnlocked;
    private BaseStageLayer layer = null;
    /**
     * Starts true and is cleared by render just before it asks the game for the playing screen.
     */
    public boolean isDestroyingAd = true;
    /**
     * Filled by a caller before wasFacebookScoresSet is raised, and passed to showScores in the
     * friends-score mode of render. The local-database mode reads its own local list instead of
     * this field.
     */
    public List<Pair<String, Integer>> scores;
    private MaterialManager materialManager;
    /**
     * Index of the shop slot on show: 0 speed, 1 endurance, 2 turning, 3 no ads. The arrows wrap
     * it within 0..3. The shop's BACK button resets it to 0, so the next opening starts on speed,
     * which is the only image chooseUpgrade makes visible at first.
     */
    protected int upgradeNumber;
    public boolean isStore = false;
    private Image highscores;
    Image achievements;
    /**
     * First flag of the highscore handshake. On the frame render adds the loader, it moves this
     * flag over to wasHighscoresClicked, and the score sum runs one frame later.
     */
    private boolean isHighscoresClicked;
    private Image shop;
    private Image googlePlus, googlePlusOut;
    private ClickListener googlePlusLoginListener;
    private Image country;
    Image moreApps;
    /**
     * Set by render on the frame that isStartClicked puts the loader up, and consumed on the next
     * frame to switch to the playing screen.
     */
    private boolean wasStartClicked;
    /**
     * Public flag set by a caller. render only reads it.
     */
    public boolean isStartClicked;

    /**
     * Guards the friends-score request so it is sent once per listing. It is cleared when the
     * scores are shown or when noFacebookFriends is dismissed.
     */
    private boolean wasFacebookFriendsRequested;
    /**
     * Raised by a caller once scores has been filled. render waits frame after frame for it before
     * showing the friends' list.
     */
    public boolean wasFacebookScoresSet;
    /**
     * Picks the friends-score mode over the local-database mode in render's listing branch.
     */
    public boolean isFacebookScores;
    /**
     * Cleared while swapFont re-adds the level chooser, and set to true again afterwards.
     */
    public boolean enableScrolling;
    private boolean isMenuLoaded;
    /**
     * Seconds the loader has been on stage, summed from the raw frame delta rather than stepDelta.
     */
    private float loadMenuTimer;
    /**
     * Becomes true on the first loader frame, when loadMenuTimer is zeroed. It is never cleared
     * here, so later loader appearances keep adding to the old total.
     */
    private boolean isFirstLoader;
    private Image initLoaderBackground;
    private boolean wasHighscoresClicked;
    /**
     * Arms the font countdown in render. updateFont sets it and swapFont's caller clears it.
     */
    boolean isLoadFontTimer;
    /**
     * Set to true once initializeWallpaper has laid out the menu.
     */
    public boolean isScreenPrepared;
    private boolean isExit;
    /**
     * Set by the start button. From then on, showWelcomeMessage no longer swaps in the sign-out
     * button.
     */
    private boolean wasPlayClicked;
    private boolean wasEulaShown;
    private Map<Actor, Actor> imageToWallpaperMap;
    private Map<Actor, Actor> imageToLabelMap;
    private TextActor googlePlusText,googlePlusOutText;

    /**
     * Delta actually passed to act each frame. It is capped and scaled in render.
     */
    private float stepDelta;
    /**
     * Same object as this. Inside anonymous listeners, this means the listener, so they pass this
     * field to hand over the screen.
     */
    private LaikaMenu laikaMenu;
    /**
     * Rebuilt by every chooseCountry call with 11 entries. It is indexed by countryNumber.
     */
    private ArrayList<Pair<String, TextureAtlas.AtlasRegion>> countryNameToFlag;
    /**
     * Country shown in the picker, 0..10. It persists between openings, so the picker reopens on
     * the last country shown. It is saved as countryNumber + 1.
     */
    protected int countryNumber;
    private TextActor countryNameText;
    private TextActor countryText;
    private TextActor textActor,textActor2,textActor3;
    private int pointStartDragX;
    private int pointStartDragY;
    /**
     * Set the first time the loader timer passes three seconds. It stays true, so initializeMenu
     * runs at most once per screen.
     */
    private boolean isMenuBuilt;
    private ExitLayer exitLayer;
    private boolean isTutorial;
    /**
     * True while a level chooser has been added. swapFont uses it to decide whether to re-add the
     * chooser.
     */
    public boolean isLevelChooserShown;
    public RadarkiLevelChoose levelChooser;
    private TextActor startText,settingsText,exitText,highscoresText,upgradeText,moreAppsText,shopText;
    private boolean isPayment;
    private boolean isNotEnough;
    private Image notEnough;
    /**
     * Price label under the shop's confirm button. It is written by the arrows and by
     * updatesUpgrades.
     */
    private TextActor upgradeMoneyText;
    /**
     * Buy button for the no-ads slot. It is visible only on slot 3 while the ads parameter is 0.
     */
    private Image noAddsBuy;
    /**
     * Shows the MONEY parameter. updatesUpgrades refreshes it after each purchase.
     */
    private TextActor moneyText;
    private TextActor noAdsText;
    private Image fbYes,fbNo;
    private TextActor fbYesText,fbNoText;
    /**
     * Index of the vehicle on show in chooseVehicle, wrapped within 0..3. render also uses it to
     * index VEHICLES when starting play.
     */
    public int bobslejNumber;
    /**
     * Label shared by two overlays. chooseVehicle swaps it for a new actor on each arrow press,
     * and chooseCountry uses it for the Ready! caption.
     */
    private TextActor chooseVehicleText;
    /**
     * Copied from game.level once, in the constructor. It decides vehicle locks and is passed to
     * every RadarkiLevelChoose this class creates.
     */
    private int levelPassed;
    Image exit;
    private Image rank;
    private Image achievementImage;
    private Image rate;
    /**
     * This class only reads it, as the level argument of setPlayingScreen.
     */
    public Integer level;
    private TextActor rateUsYesText;
    private TextActor rateUsNoText;
    private boolean wasBackPressed;
    private Image wallpaper;
    private Image wallpapera;
    Image start;
    Image store;
    Image settings;
    Image options;
    Image menulogo;



    /**
     * Declaration order matters, because render picks the vehicle with
     * VEHICLES.values()[bobslejNumber]. Index 0 is LYZWY and index 4 is MIS. Any index of 5 or
     * more throws ArrayIndexOutOfBoundsException.
     */
    public enum VEHICLES{
        LYZWY,BOBSLEJ,CURLING,SANKI,MIS
    }

    public enum Upgrades{
        ACCELEROMETER,STAMINA,TURNING
    }


    /**
     * Shows the loader and registers this screen before any menu asset is loaded. The menu itself
     * is built later by render, through initializeMenu, once the loader has been up for three
     * seconds.
     */
    public LaikaMenu(BCGame game, boolean isFirst) {
        super(game);
        levelPassed = game.level;
        laikaMenu = this;
        imageToWallpaperMap = new HashMap<>();
        imageToLabelMap = new HashMap<>();
        this.isFirst = isFirst;
        // The loader must be loaded first, because the Image below is made from
        // Assets.currentLoader.
        Assets.loadAndGetLoader();
        initloader = new Image(Assets.currentLoader);
        initloader.setWidth(Global.SCREEN_WIDTH);
        initloader.setHeight(Global.SCREEN_HEIGHT);
        initloader.setX(0);
        initloader.setY(Global.HEIGHT_RATIO * 0);
        addActor(initloader);
        // These two assignments hand out references to this screen, so it stays reachable from
        // those holders after construction.
        com.badlogic.gdx2.Gdx.storeLayer = this;
        game.activity.getmContext().screen = laikaMenu;
        // Catching BACK keeps the system from acting on the key, so touchActions can read it as an
        // ordinary key press.
        Gdx.input.setCatchBackKey( true );
        List<Pair<String, TextureAtlas.AtlasRegion>> countryNameToFlag = new ArrayList<>();
        countryNameToFlag.add(new Pair("Brazil", Assets.bobslej1));
        countryNameToFlag.add(new Pair("Italy", Assets.bobslej1));
        countryNameToFlag.add(new Pair("France", Assets.bobslej1));
        countryNameToFlag.add(new Pair("Poland", Assets.bobslej1));
        countryNameToFlag.add(new Pair("Germany", Assets.bobslej1));
        countryNameToFlag.add(new Pair("USA", Assets.bobslej1));
        countryNameToFlag.add(new Pair("Russia", Assets.bobslej1));
        countryNameToFlag.add(new Pair("United Kingdom", Assets.bobslej1));


    }

    /**
     * Called by render only inside its isMenuLoaded branch, so BACK has no effect while the first
     * loader is on screen. The catch flag is set again on every call.
     */
    private void touchActions(float delta) {
        Gdx.input.setCatchBackKey( true );
        // 4 is the Android back key code
        wasBackPressed = Gdx.input.isKeyPressed( Input.Keys.BACK );

        // Permanent and store textures are disposed before the exit request, and the game
        // reference is dropped.
        if ( wasBackPressed ) {
            Assets.disposePernament();
            Assets.disposeStoreTextures();
            game = null;
            Gdx.app.exit();
        }
    }




    /**
     * Builds a rate-us popup with Yes and No buttons hanging under a square panel.
     * Assets.loadSmartwall must come first, since the panel uses Assets.smartwall. Both buttons
     * dispose it again.
     */
    public void showRateUs() {
        Assets.loadSmartwall();
        final Image rateUs = new Image(Assets.smartwall);
        // Width and height both use HEIGHT_RATIO, so the panel stays square. Example with
        // SCREEN_WIDTH 480 and ratios of 1: the panel is 210 by 210 at x = (480 - 210) / 2 = 135
        // and y = 110.
        rateUs.setWidth((Global.HEIGHT_RATIO * 210f));
        rateUs.setHeight((Global.HEIGHT_RATIO * 210f));
        rateUs.setX((Global.SCREEN_WIDTH - rateUs.getWidth()) / 2f);
        rateUs.setY((110 * Global.HEIGHT_RATIO));
        final Image rateUsYes = new Image(Assets.fbGreen);
        rateUsYes.setWidth((Global.WIDTH_RATIO * 70f));
        rateUsYes.setHeight((Global.HEIGHT_RATIO * 40f));
        rateUsYes.setX(rateUs.getX() + (Global.WIDTH_RATIO * 10f));
        // Each button's top edge meets the panel's bottom edge: y is the panel's y minus the
        // button height. In the example, Yes sits at x = 135 + 10 = 145 and No at x = 135 + 210 -
        // 70 - 10 = 265.
        rateUsYes.setY(rateUs.getY() - rateUsYes.getHeight());
        final Image rateUsNo = new Image(Assets.fbRed);
        rateUsNo.setWidth((Global.WIDTH_RATIO * 70f));
        rateUsNo.setHeight((Global.HEIGHT_RATIO * 40f));
        rateUsNo.setX(rateUs.getX() + rateUs.getWidth() - rateUsNo.getWidth() - Global.WIDTH_RATIO * 10f);
        rateUsNo.setY(rateUs.getY() - rateUsNo.getHeight());
        rateUsYesText = new TextActor(Assets.kremlinFont,"Yes");
        rateUsNoText = new TextActor(Assets.kremlinFont,"No");

        // Each label is centred on its button: button x plus half the button width, minus half the
        // text width.
        rateUsYesText.setPosition(rateUsYes.getX() + rateUsYes.getWidth() / 2f - rateUsYesText.getTextBounds().width / 2f,rateUsYes.getY());
        rateUsNoText.setPosition(rateUsNo.getX() + rateUsNo.getWidth() / 2f - rateUsNoText.getTextBounds().width / 2f,rateUsNo.getY());


        addActor(rateUs);
        addActor(rateUsYes);
        addActor(rateUsNo);
        addActor(rateUsYesText);
        addActor(rateUsNoText);

        // Yes closes all five popup actors, stores 1 under the key WAMPIR, opens the store page
        // and frees the popup texture. Elsewhere in this class setParameter also takes the value
        // first and the key second.
        rateUsYes.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rateUs.remove();
                rateUsYes.remove();
                rateUsNo.remove();

                rateUsYesText.remove();
                rateUsNoText.remove();

                game.setParameter(1, "WAMPIR");
                game.fetchURL("https://play.google.com/store/apps/details?id=com.example.catchgift.android");
                Assets.disposeSmartwall();
                return true;
            }
        });

        // No closes the popup and then shuts the whole application: assets are disposed, the game
        // is disposed and dropped, and the app is asked to exit.
        rateUsNo.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rateUs.remove();
                rateUsYes.remove();
                rateUsNo.remove();

                rateUsYesText.remove();
                rateUsNoText.remove();
                Assets.disposeSmartwall();
                Assets.disposePernament();
                Assets.disposeStoreTextures();
                game.dispose();
                game = null;
                Gdx.app.exit();
                return true;
            }
        });
    }




    /**
     * An AsyncTask whose background step returns the constant "good" for any input.
     */
    class Smartwalls extends AsyncTask<String,Void,String> {
        @Override
        protected String doInBackground(String... params) {
            return "good";
        }

        protected void onProgressUpdate(Integer... progress) {
        }

        protected void onPostExecute(Long result) {
        }
    }

    /**
     * Each frame runs in this order: step the stage actions, run the menu handshakes if the menu
     * is loaded, tick the font countdown, render and draw, then run the loader timer. Because the
     * handshakes run before the flags are raised on a given frame, each raised flag is acted on
     * one frame later.
     */
    @Override
    public void render(float delta) {
        // Caps the step at 1/30 s, then speeds it up by 1.2. A 0.016 s frame becomes 0.0192, and a
        // 0.05 s frame is capped to 0.0333 and becomes 0.04. Stage actions therefore run about 20%
        // faster than real time.
        stepDelta = Math.min(1f / 30f, delta);
        stepDelta*=1.2f;
        act(stepDelta);
        if (isMenuLoaded) {
            // This runs one frame after isStartClicked added the loader. The loader is drawn once
            // before the playing screen replaces this one.
            if (wasStartClicked) {
                isDestroyingAd = false;
                // bobslejNumber indexes the enum by declaration order, so it must be 0..4 at this
                // point.
                game.setPlayingScreen(level, true, VEHICLES.values()[bobslejNumber]);
                wasStartClicked = false;
            }
            // Reads the back key only once the menu is loaded, since this call sits inside the
            // isMenuLoaded branch.
            touchActions(delta);


            if (isStartClicked) {
                addActor(initloader);
                wasStartClicked = true;
            }
            // This is the second half of the highscore handshake. It runs the frame after
            // isHighscoresClicked, so the loader is already visible while the sum is computed.
            if (wasHighscoresClicked) {
                // Adds up the sixteen parameters P0 to P15. Example: each set to 2 gives 32, and a
                // nonzero FACEBOOK_ID lifts it to 1032.
                int sum = 0;
                for (int i = 0; i <= 15; i++) {
                    sum += game.getParameter("P" + i);
                }
                if (game.getParameter("FACEBOOK_ID") != 0.0)
                    sum += 1000;
                // Hands the sum and this screen to the activity context.
                game.activity.getmContext().addHighscore(this, sum);
                wasHighscoresClicked = false;
            }
            if (isHighscoresClicked) {
                addActor(initloader);
                isHighscoresClicked = false;
                wasHighscoresClicked = true;
            }
            // Two modes. The friends mode sends one request and then waits across frames for
            // wasFacebookScoresSet. The local mode reads the database and shows the list in the
            // same frame. Both modes pass initloader to showScores and hide the ad.
            if (isListHighscores) {
                if (isFacebookScores) {
                    if (!wasFacebookFriendsRequested) {
                        wasFacebookFriendsRequested = true;
                        game.activity.getmContext().requestMyAppFacebookFriendsScores(this);
                    }
                    // Every flag of the friends handshake is reset here, so the next listing
                    // starts with a fresh request.
                    if (wasFacebookScoresSet) {
                        game.activity.getmContext().showScores(scores, initloader, name, score, place, true, this);
                        game.hideAd();
                        wasFacebookScoresSet = false;
                        isListHighscores = false;
                        wasFacebookFriendsRequested = false;
                        isFacebookScores = false;
                    }
                } else {
                    // This local list shadows the scores field, so the field is untouched in this
                    // mode.
                    List<Pair<String, Integer>> scores = game.getScoresFromDatabase();
                    game.activity.getmContext().showScores(scores, initloader, name, score, place, false, this);
                    game.hideAd();
                    isListHighscores = false;
                    wasFacebookFriendsRequested = false;
                }
            }


        }
        // Counts down with raw delta, not stepDelta. After updateFont, swapFont runs on the first
        // frame the one-second count drops below zero, about 61 frames at 60 fps. This runs
        // whether or not the menu is loaded.
        if (isLoadFontTimer) {
            loadFontTimer -= delta;
            if (loadFontTimer < 0) {
                swapFont();
                isLoadFontTimer = false;
            }
        }
        super.render(delta);
        draw();



        // While the loader is on stage, loadMenuTimer counts raw frame time rather than the scaled
        // stepDelta. Once it passes 3 s, the menu is built exactly once.
        if (getActors().contains(initloader, true)) {
            // The first frame adds its delta and then zeroes the total, so the count really starts
            // on the next frame. At 60 fps the menu is built about 181 frames after the loader
            // first appears.
            loadMenuTimer += delta;
            if (!isFirstLoader) {
                loadMenuTimer = 0;
                isFirstLoader = true;
            }
            // isMenuBuilt stays true after this. When start or highscores later put the loader
            // back, the timer runs again but the menu is not rebuilt.
            if (!isMenuBuilt && loadMenuTimer > 3)
            {
                isMenuBuilt = true;
                // initializeMenu still reads the original isFirst, so the permanent and sharing
                // assets load on the first build. isFirst is cleared only after that.
                initializeMenu();
                game.getParameter("player_id");
                if (isFirst) {
                    isFirst = false;
                }
            }

        }


    }

    float loadFontTimer;
    /**
     * Delays swapFont by one second of frame time, counted in render, instead of swapping at once.
     */
    public void updateFont(){
        isLoadFontTimer = true;
        loadFontTimer = 1f;
    }
    /**
     * Switches Assets to the kremlin font and refreshes the TextActors. getActors lists only the
     * stage's direct children, so text inside groups such as the level chooser is not reached by
     * the loop.
     */
    public void swapFont(){
        Assets.setKremlinFont();
        for (Actor actor : getActors()) {
            if (actor instanceof TextActor) {
                ((TextActor) actor).update();
            }
        }
        // Centres the camera at 240 * WIDTH_RATIO and re-adds the chooser. Re-adding makes it the
        // last child, so it is drawn above every other actor. The flags are cleared during the
        // swap and set back after it.
        if ( isLevelChooserShown ) {
            isLevelChooserShown = false;
            enableScrolling = false;
            camera.position.x = 240* Global.WIDTH_RATIO;
            levelChooser.remove();
            addActor( levelChooser );
            enableScrolling = true;
            isLevelChooserShown = true;
        }
    }

    /**
     * Called once from render. It loads the menu assets, removes the loader and creates the six
     * menu buttons and the two sign-in images. initializeWallpaper must run last, because it
     * positions and adds the images made here.
     */
    private void initializeMenu() {
        // The permanent and sharing assets are loaded only on a screen built with isFirst true.
        if (isFirst) {
            Assets.loadPernament();
            Assets.loadFacebook();
        }
        Assets.loadMenu();
        // Enables render's menu branch, which covers back-key handling and the handshakes, from
        // the next frame on.
        isMenuLoaded = true;

        initloader.remove();

        Assets.snowMenuSound.setLooping(true);
        Assets.snowMenuSound.play();
        setAchievementTextures(Assets.achievementTextures);
        setUnachievementTextures(Assets.unachievementTextures);
        // Kept for the RadarkiLevelChoose instances that this class creates.
        materialManager = game.getMaterialManager();
        start = new Image(Assets.snow_play);
        start.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // If the country parameter is still 0, the player is sent to chooseCountry. Its
                // Ready! button saves the country and then opens the level chooser. Otherwise the
                // level chooser opens directly.
                game.activity.getmContext().hidePlusOneButton();
                wasPlayClicked = true;
                if ( game.getParameter( "country" ) == 0 )
                    chooseCountry();
                else {
                    levelChooser = new RadarkiLevelChoose( laikaMenu, materialManager,levelPassed);
                    addActor(levelChooser);
                    isLevelChooserShown = true;
                }
                return true;
            }
        });
        // The button uses the settings texture but opens the country picker.
        country = new Image(Assets.snow_settings);
        country.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                chooseCountry();
                return true;
            }
        });
        highscores = new Image(Assets.snow_leaderboard);
        highscores.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The leaderboard request carries game.getParameterCount().
                game.activity.getmContext().onShowLeaderboardsRequested(game.getParameterCount());
                return true;
            }
        });
        achievements = new Image(Assets.snow_achievments);
        achievements.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.activity.getmContext().showAchievements();
                return true;
            }
        });
        moreApps = new Image(Assets.snow_more_games);
        moreApps.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.fetchURL(MORE_APPS);
                return true;
            }
        });
        shop = new Image(Assets.snow_shop);
        shop.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                chooseUpgrade();
                return true;
            }
        });


        // Both images use the same texture. Whichever of them is on the stage decides whether a
        // tap signs in or signs out.
        googlePlus = new Image(Assets.snow_google_plus);
        googlePlusOut = new Image(Assets.snow_google_plus);
        initializeWallpaper();

    }





    /**
     * Adds nothing beyond BCScreen's dispose.
     */
    @Override
    public void dispose() {
        super.dispose();
    }


    public void setAchievements(Map<Integer, Boolean> achievements) {
        this.achievementsUnlocked = achievements;
    }

    /**
     * Holds the list that initializeMenu copies from Assets.achievementTextures. It is null until
     * the menu has been built.
     */
    public List<TextureAtlas.AtlasRegion> getAchievementTextures() {
        return achievementTextures;
    }

    public void setAchievementTextures(List<TextureAtlas.AtlasRegion> achievementTextures) {
        this.achievementTextures = achievementTextures;
    }

    public List<TextureAtlas.AtlasRegion> getUnachievementTextures() {
        return unachievementTextures;
    }

    public void setUnachievementTextures(List<TextureAtlas.AtlasRegion> unachievementTextures) {
        this.unachievementTextures = unachievementTextures;
    }




    private static final String EASTER = "https://play.google.com/store/apps/details?id=com.example.easterWallpaper";
    private static final String GTR = "https://play.google.com/store/apps/details?id=com.example.grandtheftradar.android";
    private static final String MORE_APPS = "https://play.google.com/store/apps/developer?id=Example+Studio";
    private static final String VAMPIRE_STRING = "https://play.google.com/store/apps/details?id=com.example.catchgift.android";

    /**
     * Lays out the menu over a full-screen background. Sizes are in base units scaled by
     * WIDTH_RATIO or HEIGHT_RATIO. The bottom-row buttons are placed by their top edge at 79
     * units.
     */
    private void initializeWallpaper() {

        wallpaper = new Image(Assets.snow_layout);
        wallpaper.setX(0);
        wallpaper.setY(0);
        wallpaper.setWidth(Global.SCREEN_WIDTH);
        wallpaper.setHeight(Global.SCREEN_HEIGHT);
        // The background is added first, so every button added after it draws on top.
        addActor(wallpaper);
        start.setX(179 * Global.WIDTH_RATIO);
        start.setWidth(165 * Global.WIDTH_RATIO);
        start.setHeight(99 * Global.HEIGHT_RATIO);
        // Places the button by its top edge. Example with ratios of 1: height 99 gives y = 212 -
        // 99 = 113.
        start.setY(212 * Global.HEIGHT_RATIO - start.getHeight());
        // The fourth argument is 0 for start and grows by 0.5 per bottom button from left to
        // right: country 0.5, shop 1, highscores 1.5, achievements 2, more apps 2.5.
        WorldScreenZul.addTaskImage( laikaMenu,start.getX(), start.getY(), 0,start );
        country.setX(18 * Global.WIDTH_RATIO);
        country.setY(239 * Global.HEIGHT_RATIO);
        country.setWidth(89 * Global.WIDTH_RATIO);
        country.setHeight(Global.HEIGHT_RATIO * 57);
        // The y set after the height is the one that counts. Example: 79 - 57 = 22, the same for
        // every bottom button. From the left, the row runs country 18..107, shop 107..198,
        // highscores 198..279 and achievements 279..370, with more apps starting at 362.
        country.setY(Global.HEIGHT_RATIO * 79 - country.getHeight());
        WorldScreenZul.addTaskImage( laikaMenu,country.getX(), country.getY(), 0.5f,country );
        highscores.setX(198 * Global.WIDTH_RATIO);
        highscores.setWidth(81 * Global.WIDTH_RATIO);
        highscores.setHeight(Global.HEIGHT_RATIO * 57);
        highscores.setY(Global.HEIGHT_RATIO * 79 - highscores.getHeight());
        WorldScreenZul.addTaskImage( laikaMenu,highscores.getX(), highscores.getY(), 1.5f,highscores );
        moreApps.setX(362 * Global.WIDTH_RATIO);
        moreApps.setWidth(97 * Global.WIDTH_RATIO);
        moreApps.setHeight(Global.HEIGHT_RATIO * 57);
        moreApps.setY(Global.HEIGHT_RATIO * 79 - moreApps.getHeight());
        WorldScreenZul.addTaskImage( laikaMenu,moreApps.getX(), moreApps.getY(), 2.5f, moreApps );
        shop.setX(107 * Global.WIDTH_RATIO);
        shop.setY(Global.HEIGHT_RATIO * 79);
        shop.setWidth(91 * Global.WIDTH_RATIO);
        shop.setHeight(Global.HEIGHT_RATIO * 57.f);
        shop.setY(Global.HEIGHT_RATIO * 79.f - shop.getHeight());
        WorldScreenZul.addTaskImage( laikaMenu,shop.getX(), shop.getY(), 1f,shop );
        achievements.setX(279 * Global.WIDTH_RATIO);
        achievements.setY(Global.HEIGHT_RATIO * 79);
        achievements.setWidth(91 * Global.WIDTH_RATIO);
        achievements.setHeight(Global.HEIGHT_RATIO * 57.f);
        achievements.setY(Global.HEIGHT_RATIO * 79.f - achievements.getHeight());
        WorldScreenZul.addTaskImage( laikaMenu,achievements.getX(), achievements.getY(), 2f,achievements );
        googlePlus.setWidth(207 * Global.WIDTH_RATIO);
        googlePlus.setHeight(60 * Global.HEIGHT_RATIO);
        googlePlus.setX(259 * Global.WIDTH_RATIO);
        // Keeps the button's top edge 30 units below the top of the screen. Example: with a screen
        // height of 320 and ratios of 1, y = 320 - 60 - 30 = 230.
        googlePlus.setY(Global.SCREEN_HEIGHT - googlePlus.getHeight() - 30 * Global.HEIGHT_RATIO);

        addActor(googlePlus);
        googlePlusText = new TextActor(Assets.kremlinFont, "Sign in");
        // Text starts at 45% of the button width and 15 units above its bottom.
        googlePlusText.setX(googlePlus.getX() + googlePlus.getWidth() * 4.5f / 10f);
        googlePlusText.setY(googlePlus.getY() + 15 * Global.HEIGHT_RATIO);
        addActor(googlePlusText);
        googlePlusText.setScale(0.7f);

        // Built in the same place as the sign-in button but not added. showWelcomeMessage swaps it
        // in.
        googlePlusOut.setWidth(207 * Global.WIDTH_RATIO);
        googlePlusOut.setHeight(60 * Global.HEIGHT_RATIO);
        googlePlusOut.setX(259 * Global.WIDTH_RATIO);
        googlePlusOut.setY(Global.SCREEN_HEIGHT - googlePlusOut.getHeight() - 30 * Global.HEIGHT_RATIO);
        googlePlusOutText = new TextActor(Assets.kremlinFont, "Sign out");
        googlePlusOutText.setX(googlePlusOut.getX() + googlePlusOut.getWidth() * 4.5f / 10f);
        googlePlusOutText.setY(googlePlusOut.getY() + 15 * Global.HEIGHT_RATIO);
        googlePlusOutText.setScale(0.7f);
        isScreenPrepared = true;
        googlePlusLoginListener = new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.activity.getmContext().signIn();
                return true;
            }
        };

        // The sign-out listener calls signOut and puts the sign-in button and its label back.
        // update is called on the label after it is re-added.
        googlePlus.addListener(googlePlusLoginListener);
        googlePlusOut.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.activity.getmContext().signOut();
                googlePlusOut.remove();
                googlePlusOutText.remove();
                addActor(googlePlus);
                addActor(googlePlusText);
                googlePlusText.update();
                return true;
            }
        });
        // If a sign-in has already taken place, the sign-out button is shown at once.
        if ( game.activity.getmContext().isGoogleLogged )
        showWelcomeMessage("c");

    }


    public void setWeapons(Map<String, Integer> weaponsUnlocked) {
        this.weaponsUnlocked = weaponsUnlocked;
    }

    public int getHpLevel() {
        return hpLevel;
    }

    public void setHpLevel(int hpLevel) {
        this.hpLevel = hpLevel;
    }

    public void setMoney(long money) {
        this.money = money;
    }


    /**
     * Builds a share-page address from a fixed store link and title text, and opens it through
     * fetchURL.
     */
    public void shareOnFacebook() {
        final String FB_STRING = "http://m.facebook.com/sharer.php?u="
                + "https://play.google.com/store/apps/details?id=com.example.grandtheftradar"
                + "&t=I am playing Grand Theft Radar";
        game.fetchURL(FB_STRING);
    }

    /**
     * Called when a friends' score list has nothing to show. It removes the loader that the
     * highscore handshake put up and shows a full-width notice that closes on tap.
     */
    public void noFacebookFriends() {
        initloader.remove();
        final Image noFacebookFriends = new Image(Assets.fbTlo);
        noFacebookFriends.setWidth(Global.SCREEN_WIDTH);
        // The notice height uses WIDTH_RATIO, while the screen centring below uses the screen
        // sizes.
        noFacebookFriends.setHeight(100 * Global.WIDTH_RATIO);
        noFacebookFriends.setX((Global.SCREEN_WIDTH - noFacebookFriends.getWidth()) / 2f);
        noFacebookFriends.setY((Global.SCREEN_HEIGHT - noFacebookFriends.getHeight()) / 2f);
        addActor(noFacebookFriends);
        final TextActor textActor = new TextActor(Assets.kremlinFont, "Invite your friends to play");
        // The second line is read from the resource bundle under the key nazwa and passed through
        // Assets.utf8.
        final TextActor textActor2 = new TextActor(Assets.kremlinFont, Assets.utf8(Assets.rb.getString("nazwa")));
        textActor.setScale(0.9f);
        textActor2.setScale(0.9f);
        // Text is drawn at 0.9 scale, so the bounds width is scaled by 0.9 before centring. The
        // first line sits at half the notice height and the second at a quarter.
        textActor.setPosition(noFacebookFriends.getX() + (noFacebookFriends.getWidth() - textActor.getTextBounds().width * 0.9f) / 2f, noFacebookFriends.getY() + noFacebookFriends.getHeight() * 1f / 2f);
        textActor2.setPosition(noFacebookFriends.getX() + (noFacebookFriends.getWidth() - textActor2.getTextBounds().width * 0.9f) / 2f, noFacebookFriends.getY() + noFacebookFriends.getHeight() * 1f / 4f);
        addActor(textActor);
        addActor(textActor2);
        // Besides closing the notice, a tap resets the friends-score flags, so render stops
        // waiting and a later listing sends a new request.
        noFacebookFriends.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                textActor.remove();
                textActor2.remove();
                noFacebookFriends.remove();
                isFacebookScores = false;
                isListHighscores = false;
                wasFacebookFriendsRequested = false;
                return true;
            }
        });

    }

    /**
     * Shows a full-screen picker with four vehicles stacked in the centre, only one visible at a
     * time, plus left and right arrows and a confirm button. Every actor goes into overlayActors
     * so confirm can remove the lot.
     */
    public void chooseVehicle(Assets.Bobsleje bobsleje) {
        final List<Image> vehicles = new ArrayList<Image>();
        Assets.chooseBobsleje( bobsleje );
        final List<Actor> overlayActors = new ArrayList<Actor>();
        // A plain Image tinted black stands in as the backdrop behind the picker.
        Image wallpaper = new Image();
        wallpaper.setColor( Color.BLACK );
        wallpaper.setWidth(Global.SCREEN_WIDTH);
        wallpaper.setHeight(Global.SCREEN_HEIGHT);
        addActor( wallpaper );
        overlayActors.add( wallpaper );

        final Image bobslej = new Image( Assets.bobslej1 );
        bobslej.setWidth(250 * Global.WIDTH_RATIO);
        // Height follows width by a fixed factor, so the image keeps one proportion on any screen
        // width.
        bobslej.setHeight(bobslej.getWidth() * 0.37473235f);
        bobslej.setX(( Global.SCREEN_WIDTH - bobslej.getWidth() ) / 2f);
        bobslej.setY(( Global.SCREEN_HEIGHT - bobslej.getHeight() ) / 2f);
        addActor( bobslej );
        overlayActors.add( bobslej );
        // List order is bobslej 0, ice skate 1, sledge 2, curling 3. Only index 0 starts visible,
        // so the arrows expect bobslejNumber to be 0 on entry. Otherwise they hide one image and
        // show another while a third stays up.
        vehicles.add( bobslej );

        final Image2 iceSkate = new Image2( Assets.lyzwy1 );
        iceSkate.setWidth(150 * Global.WIDTH_RATIO);
        iceSkate.setHeight(iceSkate.getWidth() * 0.96072507f);
        iceSkate.setX(( Global.SCREEN_WIDTH - iceSkate.getWidth() ) / 2f);
        iceSkate.setY(( Global.SCREEN_HEIGHT - iceSkate.getHeight() ) / 2f);
        addActor( iceSkate );
        overlayActors.add(iceSkate);
        vehicles.add(iceSkate);
        iceSkate.setVisible(false);

        final Image sledge = new Image( Assets.sanki );
        sledge.setWidth(250 * Global.WIDTH_RATIO);
        sledge.setHeight(sledge.getWidth() * 0.4091954f);
        sledge.setX(( Global.SCREEN_WIDTH - sledge.getWidth() ) / 2f);
        sledge.setY(( Global.SCREEN_HEIGHT - sledge.getHeight() ) / 2f);
        addActor( sledge );
        overlayActors.add(sledge);
        vehicles.add(sledge);
        sledge.setVisible(false);

        Image curling = new Image( Assets.curling );
        curling.setWidth(100 * Global.WIDTH_RATIO);
        curling.setHeight(curling.getWidth() * 0.9372385f);
        curling.setX(( Global.SCREEN_WIDTH - curling.getWidth() ) / 2f);
        curling.setY(( Global.SCREEN_HEIGHT - curling.getHeight() ) / 2f);
        addActor( curling );
        overlayActors.add(curling);
        vehicles.add(curling);
        curling.setVisible(false);

        // Each vehicle bobs forever: up 25 units over one second of stage time, then back down.
        // Since act runs 1.2 times faster, each half takes about 0.83 s of real time.
        bobslej.addAction( Actions.forever( Actions.sequence( Actions.moveBy( 0 , 25 * Global.HEIGHT_RATIO , 1f ) , Actions.moveBy( 0 , -25* Global.HEIGHT_RATIO , 1f ) ) ) );
        curling.addAction( Actions.forever( Actions.sequence( Actions.moveBy( 0 , 25 *Global.HEIGHT_RATIO , 1f ) , Actions.moveBy( 0 , -25 * Global.HEIGHT_RATIO , 1f ) ) ) );
        sledge.addAction( Actions.forever( Actions.sequence( Actions.moveBy( 0 , 25 *Global.HEIGHT_RATIO , 1f ) , Actions.moveBy( 0 , -25 * Global.HEIGHT_RATIO , 1f ) ) ) );
        iceSkate.addAction( Actions.forever( Actions.sequence( Actions.moveBy( 0 , 25 *Global.HEIGHT_RATIO , 1f ) , Actions.moveBy( 0 , -25 * Global.HEIGHT_RATIO , 1f ) ) ) );

        // The ice-skate image also gets six frame drawables through Image2.setAnimation.
        iceSkate.setAnimation( new Animation2( 0.2f , new TextureRegionDrawable( Assets.lyzwy1 ) , new TextureRegionDrawable( Assets.lyzwy2 ) , new TextureRegionDrawable( Assets.lyzwy3 ) ,
                new TextureRegionDrawable( Assets.lyzwy4 ) , new TextureRegionDrawable( Assets.lyzwy5 ) , new TextureRegionDrawable( Assets.lyzwy6 ) ) );

        final Image arrowLeft = new Image( Assets.levelAllPassed );
        arrowLeft.setWidth(50 * Global.WIDTH_RATIO);
        arrowLeft.setHeight(50 * Global.WIDTH_RATIO);
        arrowLeft.setX(50 * Global.WIDTH_RATIO);
        arrowLeft.setY(( Global.SCREEN_HEIGHT - arrowLeft.getHeight() ) / 2f);
        addActor( arrowLeft );
        overlayActors.add(arrowLeft);

        final Image confirmButton = new Image( Assets.levelAllPassed );
        confirmButton.setWidth(200 * Global.WIDTH_RATIO);
        confirmButton.setHeight(50 * Global.WIDTH_RATIO);
        confirmButton.setX(( Global.SCREEN_WIDTH - confirmButton.getWidth() ) / 2f);
        confirmButton.setY(0);
        addActor( confirmButton );
        overlayActors.add(confirmButton);


        arrowLeft.addListener( new ClickListener() {
            @Override
            public boolean touchDown( InputEvent event , float x , float y , int pointer , int button ) {
                // Hides the current vehicle, steps back with a wrap from -1 to 3, shows the new
                // one and replaces the caption.
                vehicles.get(bobslejNumber).setVisible(false);
                bobslejNumber--;
                if ( bobslejNumber == -1 )
                    bobslejNumber = 3;
                vehicles.get(bobslejNumber).setVisible(true);
                chooseVehicleText.remove();
                // Vehicle n is locked while levelPassed < 5n. Example: levelPassed 7 unlocks
                // indices 0 and 1, since 7 >= 5, and locks 2, since 7 < 10.
                if ( levelPassed < bobslejNumber * 5 ) {
                    chooseVehicleText = new TextActor( Assets.kremlinFont , "Locked" );
                    chooseVehicleText.setPosition( confirmButton.getX() + ( confirmButton.getWidth() - chooseVehicleText.getTextBounds().width * 1f ) / 2f , confirmButton.getY() + Global.HEIGHT_RATIO * 10 );
                } else {
                    chooseVehicleText = new TextActor( Assets.kremlinFont , "I like this one" );
                    chooseVehicleText.setPosition( confirmButton.getX() + ( confirmButton.getWidth() - chooseVehicleText.getTextBounds().width * 1f ) / 2f , confirmButton.getY() + Global.HEIGHT_RATIO * 10 );
                }
                addActor( chooseVehicleText );
                // Each press adds its new caption to overlayActors. The old caption was already
                // removed, so confirm's loop only has the latest one left to take off the stage.
                overlayActors.add(chooseVehicleText);
                return true;
            }
        } );

        final Image arrowRight = new Image( Assets.levelAllPassed );
        arrowRight.setWidth(50 * Global.WIDTH_RATIO);
        arrowRight.setHeight(50 * Global.WIDTH_RATIO);
        arrowRight.setX(Global.SCREEN_WIDTH - arrowRight.getWidth() - 50 * Global.WIDTH_RATIO);
        arrowRight.setY(( Global.SCREEN_HEIGHT - arrowRight.getHeight() ) / 2f);
        addActor( arrowRight );
        overlayActors.add(arrowRight);

        arrowRight.addListener( new ClickListener() {
            @Override
            public boolean touchDown( InputEvent event , float x , float y , int pointer , int button ) {
                // Same as the left arrow, stepping forward with a wrap from 4 to 0.
                vehicles.get(bobslejNumber).setVisible(false);
                bobslejNumber++;
                if ( bobslejNumber == 4 )
                    bobslejNumber = 0;
                vehicles.get(bobslejNumber).setVisible(true);
                chooseVehicleText.remove();
                if ( levelPassed < bobslejNumber * 5 ) {
                    chooseVehicleText = new TextActor( Assets.kremlinFont , "Locked" );
                    chooseVehicleText.setPosition( confirmButton.getX() + ( confirmButton.getWidth() - chooseVehicleText.getTextBounds().width * 1f ) / 2f , confirmButton.getY() + Global.HEIGHT_RATIO * 10 );
                } else {
                    chooseVehicleText = new TextActor( Assets.kremlinFont , "I like this one" );
                    chooseVehicleText.setPosition( confirmButton.getX() + ( confirmButton.getWidth() - chooseVehicleText.getTextBounds().width * 1f ) / 2f , confirmButton.getY() + Global.HEIGHT_RATIO * 10 );
                }
                addActor( chooseVehicleText );
                overlayActors.add(chooseVehicleText);
                return true;
            }
        } );

        chooseVehicleText = new TextActor( Assets.kremlinFont , "I like this one" );
        chooseVehicleText.setPosition( confirmButton.getX() + ( confirmButton.getWidth() - chooseVehicleText.getTextBounds().width * 1f ) / 2f , confirmButton.getY() + 10 * Global.HEIGHT_RATIO );
        addActor( chooseVehicleText );
        overlayActors.add(chooseVehicleText);

        confirmButton.addListener( new ClickListener() {
            @Override
            public boolean touchDown( InputEvent event , float x , float y , int pointer , int button ) {
                // Every actor of this picker was put into overlayActors, so this loop
                // removes the whole overlay.
                for ( Actor actor : overlayActors )
                    actor.remove();

                // Opens a new level chooser with the current levelPassed.
                levelChooser = new RadarkiLevelChoose( laikaMenu , materialManager,levelPassed );
                addActor(levelChooser);
                isLevelChooserShown = true;
                return true;
            }
        } );
    }

    /**
     * Does the same three steps as the start button's direct path: create a chooser, add it and
     * mark it shown.
     */
    public void levelChoose(int levelNumber) {
        levelChooser = new RadarkiLevelChoose( laikaMenu, materialManager,levelPassed);
        addActor(levelChooser);
        isLevelChooserShown = true;
    }

    /**
     * Opens the upgrade shop over the menu. Labels and prices come from the speed, stamina,
     * turning and ads parameters. Level L costs moneyToBuyUpgrades[L], and a level of 9 or more
     * counts as fully upgraded. Example: snowmanspeed 3 gives Speed Level 4 for 800.
     */
    public void chooseUpgrade() {
        final List<String> upgradesText = new ArrayList<String>();
        final List<String> upgradesMoneyText = new ArrayList<String>();
        // Price by current level, for 0 to 9.
        final int[] moneyToBuyUpgrades = new int[]{200,400,600,800,1000,1500,1800,2000,2500,5000};
        if ( game.getParameter( "snowmanspeed" ) + 1 < 10 ) {
            upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanspeed")]+"");
            upgradesText.add("Speed Level "+(game.getParameter("snowmanspeed")+1));
        }
        else {
            upgradesMoneyText.add("");
            upgradesText.add("Speed fully upgraded");
        }
        if ( game.getParameter( "snowmanstamina" ) + 1 < 10 ) {
            upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanstamina")]+"");
            upgradesText.add("Endurance Level "+(game.getParameter("snowmanstamina")+1));
        }
        else {
            upgradesMoneyText.add("");
            upgradesText.add("Endurance fully upgraded");
        }
        if ( game.getParameter( "snowmanturn" ) + 1 < 10 ) {
            upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanturn")]+"");
            upgradesText.add("Turning Speed "+(game.getParameter("snowmanturn")+1));
        }
        else {
            upgradesMoneyText.add("");
            upgradesText.add("Turning Speed fully upgraded");
        }
        // The no-ads slot has a fixed price of 10000 until the ads parameter becomes nonzero.
        if ( game.getParameter( "ads" ) == 0 ) {
            upgradesMoneyText.add("10000");
            upgradesText.add("No ads");
        }
        else {
            upgradesMoneyText.add("");
            upgradesText.add("Got it");
        }


        final List<Actor> overlayActors = new ArrayList<Actor>();
        // Every actor created below is added to overlayActors, so BACK can remove the whole shop.
        Image wallpaper = new Image( Assets.snow_layout );
        wallpaper.setWidth(Global.SCREEN_WIDTH);
        wallpaper.setHeight(Global.SCREEN_HEIGHT);
        addActor( wallpaper );
        overlayActors.add( wallpaper );

        final List<Actor> upgradeKinds = new ArrayList<Actor>();

        final Image speed = new Image( Assets.snow_velocity );
        // All four upgrade images use HEIGHT_RATIO for both sides, so their proportions do not
        // follow the screen's width ratio.
        speed.setWidth(165  * Global.HEIGHT_RATIO);
        speed.setHeight(163 * Global.HEIGHT_RATIO);
        speed.setX(( Global.SCREEN_WIDTH - speed.getWidth() ) / 2f);
        speed.setY(( Global.SCREEN_HEIGHT - speed.getHeight() ) / 2f);
        addActor( speed );
        upgradeKinds.add( speed );
        overlayActors.add(speed);

        final Image endurance = new Image( Assets.snow_endurance );
        endurance.setWidth(119  * Global.HEIGHT_RATIO);
        endurance.setHeight(149 * Global.HEIGHT_RATIO);
        endurance.setX(( Global.SCREEN_WIDTH - endurance.getWidth() ) / 2f);
        endurance.setY(( Global.SCREEN_HEIGHT - endurance.getHeight() ) / 2f);
        addActor( endurance );
        upgradeKinds.add( endurance );
        endurance.setVisible( false );
        overlayActors.add(endurance);


        final Image turning = new Image( Assets.snow_turning );
        turning.setWidth(163  * Global.HEIGHT_RATIO);
        turning.setHeight(79 * Global.HEIGHT_RATIO);
        turning.setX(( Global.SCREEN_WIDTH - turning.getWidth() ) / 2f);
        turning.setY(( Global.SCREEN_HEIGHT - turning.getHeight() ) / 2f);
        addActor( turning );
        upgradeKinds.add( turning );
        overlayActors.add(turning);
        turning.setVisible( false );

        final Image noAds = new Image( Assets.snow_adds );
        noAds.setWidth(130  * Global.HEIGHT_RATIO);
        noAds.setHeight(130 * Global.HEIGHT_RATIO);
        noAds.setX(( Global.SCREEN_WIDTH - noAds.getWidth() ) / 2f);
        noAds.setY(( Global.SCREEN_HEIGHT - noAds.getHeight() ) / 2f);
        addActor( noAds );
        upgradeKinds.add( noAds );
        overlayActors.add(noAds);
        noAds.setVisible( false );

        // The caption is read at upgradeNumber, while the visible image is always speed. The two
        // match only because BACK resets upgradeNumber to 0.
        upgradeText = new TextActor( Assets.kremlinFont , upgradesText.get(upgradeNumber) );
        upgradeText.setPosition( ( Global.SCREEN_WIDTH - upgradeText.getTextBounds().width * 1f ) / 2f ,  50 * Global.HEIGHT_RATIO );
        addActor( upgradeText );
        overlayActors.add( upgradeText );


        // Money shown here is read from the MONEY parameter, not from the money field.
        int money = game.getParameter("MONEY");
        moneyText = new TextActor( Assets.kremlinFont, "MONEY "+money);
        moneyText.setPosition(10 * Global.WIDTH_RATIO, Global.SCREEN_HEIGHT - 50 * Global.HEIGHT_RATIO);
        addActor(moneyText);
        overlayActors.add( moneyText );

        final Image arrowLeft = new Image( Assets.snow_arrowLeft );
        arrowLeft.setWidth(80 * Global.WIDTH_RATIO);
        arrowLeft.setHeight(48 * Global.WIDTH_RATIO);
        arrowLeft.setX(35 * Global.WIDTH_RATIO);
        arrowLeft.setY(( Global.SCREEN_HEIGHT - arrowLeft.getHeight() ) / 2f);
        addActor( arrowLeft );
        overlayActors.add(arrowLeft);

        noAddsBuy = new Image( Assets.snow_button_blank );
        noAddsBuy.setWidth(160 * Global.WIDTH_RATIO);
        noAddsBuy.setHeight(48*Global.WIDTH_RATIO);
        noAddsBuy.setX(320 * Global.WIDTH_RATIO);
        noAddsBuy.setY(60*Global.HEIGHT_RATIO);
        addActor( noAddsBuy );
        overlayActors.add(noAddsBuy);

        noAddsBuy.addListener(new ClickListener() {
            private TextActor chooseVehicleText;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The buy button passes noads1 and this screen to purchaseItem2 on the activity
                // context.
                game.activity.getmContext().purchaseItem2("noads1",laikaMenu);
                return true;
            }
        });
        // The button starts hidden and is shown only when an arrow lands on slot 3 while ads is 0.
        noAddsBuy.setVisible( false );
        overlayActors.add( noAddsBuy );
        noAdsText = new TextActor( Assets.kremlinFont , "BUY" );
        noAdsText.setPosition( noAddsBuy.getX() + 50 * Global.WIDTH_RATIO , noAddsBuy.getY() );
        addActor( noAdsText );
        overlayActors.add( noAdsText );
        noAdsText.setVisible( false );


        arrowLeft.addListener( new ClickListener() {
            @Override
            public boolean touchDown( InputEvent event , float x , float y , int pointer , int button ) {
                // Hides the current slot's image, steps back with a wrap from -1 to 3 and shows
                // the new one. Slot 3 toggles the buy button and its label on the ads parameter.
                upgradeKinds.get(upgradeNumber).setVisible(false);
                upgradeNumber--;
                if ( upgradeNumber == -1 )
                    upgradeNumber = 3;
                upgradeKinds.get(upgradeNumber).setVisible(true);
                upgradeText.setText(upgradesText.get(upgradeNumber));
                if ( upgradeNumber == 3 ) {
                    if (game.getParameter("ads") == 0) {
                        upgradeMoneyText.setText( "10000" );
                        noAddsBuy.setVisible( true );
                        noAdsText.setVisible( true );
                    }
                    else {
                        upgradeMoneyText.setText( "" );
                        noAddsBuy.setVisible( false );
                        noAdsText.setVisible( false );
                    }
                } else {
                    noAddsBuy.setVisible(false);
                    noAdsText.setVisible(false);
                    upgradeMoneyText.setText( upgradesMoneyText.get(upgradeNumber) );
                }
                // The lists above hold the labels from when the shop opened; this shows the levels and
                // prices bought since.
                updatesUpgrades();
                // Re-centres the caption, since its width changes with the text.
                upgradeText.setPosition((Global.SCREEN_WIDTH - upgradeText.getTextBounds().width * 1f) / 2f, upgradeText.getY());
                return true;
            }
        } );

        final Image arrowRight = new Image( Assets.snow_arrowRight );
        arrowRight.setWidth(80 * Global.WIDTH_RATIO);
        arrowRight.setHeight(48 * Global.WIDTH_RATIO);
        arrowRight.setX(352 * Global.WIDTH_RATIO);
        arrowRight.setY(( Global.SCREEN_HEIGHT - arrowRight.getHeight() ) / 2f);
        addActor( arrowRight );
        overlayActors.add(arrowRight);

        arrowRight.addListener( new ClickListener() {
            @Override
            public boolean touchDown( InputEvent event , float x , float y , int pointer , int button ) {
                // Mirror of the left arrow, stepping forward with a wrap from 4 to 0.
                upgradeKinds.get(upgradeNumber).setVisible(false);
                upgradeNumber++;
                if ( upgradeNumber == 4 )
                    upgradeNumber = 0;
                upgradeKinds.get(upgradeNumber).setVisible(true);
                upgradeText.setText(upgradesText.get(upgradeNumber));
                if ( upgradeNumber == 3 ) {
                    if (game.getParameter("ads") == 0) {
                        upgradeMoneyText.setText( "10000" );
                        noAddsBuy.setVisible( true );
                        noAdsText.setVisible( true );
                    }
                    else {
                        upgradeMoneyText.setText( "" );
                        noAddsBuy.setVisible( false );
                        noAdsText.setVisible( false );
                    }
                } else {
                    noAddsBuy.setVisible(false);
                    noAdsText.setVisible(false);
                    upgradeMoneyText.setText( upgradesMoneyText.get(upgradeNumber) );
                }
                updatesUpgrades();
                upgradeText.setPosition((Global.SCREEN_WIDTH - upgradeText.getTextBounds().width * 1f) / 2f, upgradeText.getY());
                return true;
            }
        } );



        final Image confirmButton = new Image( Assets.snow_button_blank );
        confirmButton.setWidth(160 * Global.WIDTH_RATIO);
        confirmButton.setHeight(48*Global.WIDTH_RATIO);
        confirmButton.setX(320 * Global.WIDTH_RATIO);
        // Both buttons are placed by their top edge at 256 units below the top of the screen.
        confirmButton.setY(Global.SCREEN_HEIGHT - 256 * Global.HEIGHT_RATIO - confirmButton.getHeight());
        addActor( confirmButton );
        overlayActors.add(confirmButton);

        final Image exit = new Image( Assets.snow_button_blank );
        exit.setWidth(163 * Global.WIDTH_RATIO);
        exit.setHeight(48*Global.WIDTH_RATIO);
        exit.setX(14 * Global.WIDTH_RATIO);
        exit.setY(Global.SCREEN_HEIGHT - 256 * Global.HEIGHT_RATIO - exit.getHeight());
        addActor( exit );
        overlayActors.add(exit);
        exitText = new TextActor(Assets.kremlinFont,"BACK");
        addActor(exitText);
        overlayActors.add(exitText);
        exitText.setPosition(exit.getX() + (exit.getWidth() - exitText.getTextBounds().width*1f) / 2f, exit.getY());
        exit.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Nulls are skipped, and noAddsBuy appears twice in the list. Removing an actor
                // that has already left the stage does nothing.
                for ( Actor actor : overlayActors )
                    if ( actor != null )
                        actor.remove();
                upgradeNumber = 0;
                return true;
            }
        });
        upgradeMoneyText = new TextActor( Assets.kremlinFont, upgradesMoneyText.get(upgradeNumber) );
        addActor( upgradeMoneyText );
        overlayActors.add( upgradeMoneyText );
        upgradeMoneyText.setPosition( confirmButton.getX() + ( confirmButton.getWidth() - upgradeMoneyText.getTextBounds().width * 1f ) / 2f , confirmButton.getY() );

        // Buys whatever slot upgradeNumber names. The four blocks do not change upgradeNumber, so
        // at most one of them runs per tap.
        confirmButton.addListener( new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(upgradeNumber==0) {
                    if ( game.getParameter( "snowmanspeed" ) + 1 < 10 ) {
                        // Money must be strictly greater than the price. Example at speed level 0:
                        // MONEY 200 shows Not enough money, while MONEY 201 leaves 1 and raises
                        // speed to 1. MONEY is charged before the level rises, because the price
                        // is read at the old level.
                        if(game.getParameter( "snowmanspeed" ) + 1 < 10 && moneyToBuyUpgrades[game.getParameter("snowmanspeed")] < game.getParameter( "MONEY" ) ){
                            game.setParameter(game.getParameter("MONEY")-moneyToBuyUpgrades[game.getParameter("snowmanspeed")],"MONEY");
                            game.setParameter( game.getParameter( "snowmanspeed" ) + 1 , "snowmanspeed" );
                            displayQuickInfo( "You upgraded speed" );
                            updatesUpgrades();
                        }
                        else {
                            displayQuickInfo( "Not enough money" );
                        } } }
                if(upgradeNumber==1) {
                    if ( game.getParameter( "snowmanstamina" ) + 1 < 10 ) {
                        if(moneyToBuyUpgrades[game.getParameter("snowmanstamina")] < game.getParameter( "MONEY" ) ){
                            game.setParameter(game.getParameter("MONEY")-moneyToBuyUpgrades[game.getParameter("snowmanstamina")],"MONEY");
                            game.setParameter( game.getParameter( "snowmanstamina" ) + 1 , "snowmanstamina" );
                            displayQuickInfo( "You upgraded endurance" );
                            updatesUpgrades();
                        }
                        else {
                            displayQuickInfo( "Not enough money" );
                        } } }
                if(upgradeNumber==2) {
                    if ( game.getParameter( "snowmanturn" ) + 1 < 10 ) {
                        if(game.getParameter( "snowmanturn" ) + 1 < 10 && moneyToBuyUpgrades[game.getParameter("snowmanturn")] < game.getParameter( "MONEY" ) ){
                            game.setParameter(game.getParameter("MONEY")-moneyToBuyUpgrades[game.getParameter("snowmanturn")],"MONEY");
                            game.setParameter( game.getParameter( "snowmanturn" ) + 1 , "snowmanturn" );
                            displayQuickInfo( "You upgraded turning speed" );
                            updatesUpgrades();
                        }
                        else {
                            displayQuickInfo( "Not enough money" );
                        } } }
                if(upgradeNumber==3) {
                    if ( game.getParameter( "ads" ) == 0 ) {
                        // The no-ads slot follows the same strict test against 10000. It then sets
                        // ads to 1, which makes updatesUpgrades hide the buy button.
                        if(10000 < game.getParameter( "MONEY" ) ){
                            game.setParameter(game.getParameter("MONEY")-10000,"MONEY");
                            game.setParameter(1,"ads");
                            displayQuickInfo( "You bought no ads version" );
                            updatesUpgrades();
                        }
                        else {
                            displayQuickInfo( "Not enough money" );
                        } } }

                return true;
            }
        } );
    }

    /**
     * This writes to upgradeText, upgradeMoneyText, moneyText, noAddsBuy and noAdsText. It must
     * run only after chooseUpgrade has created them.
     */
    public void updatesUpgrades() {
        final List<String> upgradesText = new ArrayList<String>();
        final List<String> upgradesMoneyText = new ArrayList<String>();
        final int[] moneyToBuyUpgrades = new int[]{200,400,600,800,1000,1500,1800,2000,2500,5000};
        if ( game.getParameter( "snowmanspeed" ) + 1 < 10 ) {
            upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanspeed")]+"");
            upgradesText.add("Speed Level "+(game.getParameter("snowmanspeed")+1));
        }
        else {
            upgradesMoneyText.add("");
            upgradesText.add("Speed fully upgraded");
        }
        if ( game.getParameter( "snowmanstamina" ) + 1 < 10 ) {
            upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanstamina")]+"");
            upgradesText.add("Endurance Level "+(game.getParameter("snowmanstamina")+1));
        }
        else {
            upgradesMoneyText.add("");
            upgradesText.add("Endurance fully upgraded");
        }
        if ( game.getParameter( "snowmanturn" ) + 1 < 10 ) {
            upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanturn")]+"");
            upgradesText.add("Turning Speed "+(game.getParameter("snowmanturn")+1));
        }
        else {
            upgradesMoneyText.add("");
            upgradesText.add("Turning Speed fully upgraded");
        }
        // Once ads has been bought, the buy button and its label are hidden, here and again in the
        // second pass.
        if ( game.getParameter( "ads" ) == 0 ) {
            upgradesMoneyText.add("10000");
            upgradesText.add("No ads");
        }
        else {
            noAddsBuy.setVisible( false );
            noAdsText.setVisible( false );
            upgradesMoneyText.add("");
            upgradesText.add("Got it");
        }

        // The lists are emptied and filled again below, so the labels shown come from the second
        // pass. There the turning label reads Turning Speed Level N, while chooseUpgrade shows
        // Turning Speed N.
        upgradesText.clear();
        upgradesMoneyText.clear();

        // A level of 9 gives 9 + 1 == 10 and the fully upgraded label. Below that, the label shows
        // the next level and the price at the current level. Example: snowmanspeed 4 gives Speed
        // Level 5 for 1000.
        if ( game.getParameter( "snowmanspeed" ) + 1 == 10 )
        {upgradesText.add("Speed fully upgraded"); upgradesMoneyText.add("");}
        else  {
            upgradesText.add("Speed Level "+(game.getParameter("snowmanspeed")+1));
            upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanspeed")]+"");
        }


        if ( game.getParameter( "snowmanstamina" ) + 1 == 10 ) {
            upgradesText.add("Endurance fully upgraded"); upgradesMoneyText.add("");
        }
        else {
            upgradesText.add("Endurance Level "+(game.getParameter("snowmanstamina")+1));
            upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanstamina")]+"");
        }
        if ( game.getParameter( "snowmanturn" ) + 1 == 10 ) {
            upgradesText.add("Turning speed fully upgraded"); upgradesMoneyText.add("");
        }
        else {
            upgradesText.add("Turning Speed Level "+(game.getParameter("snowmanturn")+1));
            upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanturn")]+"");
        }

        if ( game.getParameter( "ads" ) == 0 ) {
            upgradesMoneyText.add("10000");
            upgradesText.add("No ads");
        }
        else {
            noAddsBuy.setVisible( false );
            noAdsText.setVisible( false );
            upgradesMoneyText.add("");
            upgradesText.add("Got it");
        }

        // upgradeNumber must be 0..3 to index these four-entry lists.
        upgradeText.setText(upgradesText.get(upgradeNumber));
        upgradeMoneyText.setText( upgradesMoneyText.get(upgradeNumber) );
        moneyText.setText("MONEY "+game.getParameter("MONEY"));
        upgradeText.setPosition( ( Global.SCREEN_WIDTH - upgradeText.getTextBounds().width * 1f ) / 2f ,  upgradeText.getY() );


    }

    /**
     * Shows a full-width banner with the given text at 0.7 scale, centred on the screen. Both
     * actors remove themselves after a delay.
     */
    public void displayQuickInfo( String info ) {
        final Image banner = new Image( Assets.snow_button_blank );
        banner.setWidth(Global.SCREEN_WIDTH);
        banner.setHeight(50 * Global.WIDTH_RATIO);
        banner.setX((Global.SCREEN_WIDTH - banner.getWidth()) / 2f);
        banner.setY((Global.SCREEN_HEIGHT - banner.getHeight()) / 2f);
        addActor( banner );
        final TextActor textActor = new TextActor(Assets.kremlinFont, info );
        textActor.setScale( 0.7f );
        textActor.setPosition(banner.getX() + (banner.getWidth() - textActor.getTextBounds().width*0.7f) / 2f, banner.getY() + 10 * Global.HEIGHT_RATIO);
        addActor(textActor);
        // The delay runs in stage time. With render's 1.2 speed-up, 3 s passes in about 2.5 s of
        // real time at 30 fps or more. At 20 fps the step is capped at 0.04, so it takes 75
        // frames, or 3.75 s.
        textActor.addAction( Actions.sequence( Actions.delay( 3f ) , Actions.removeActor() ) );
        banner.addAction( Actions.sequence( Actions.delay( 3f ) , Actions.removeActor() ) );
    }

    /**
     * Loads the flag atlas and shows one flag at a time, with its name, between two arrows. Ready!
     * saves the choice, frees the atlas and opens the level chooser.
     */
    public void chooseCountry() {
        Assets.loadFlags();
        countryNameToFlag = new ArrayList<Pair<String, TextureAtlas.AtlasRegion>>(  );
        countryNameToFlag.add( new Pair( "USA" , Assets.usaFlag2 ) );
        countryNameToFlag.add( new Pair( "Japan" , Assets.japanFlag ) );
        countryNameToFlag.add( new Pair( "Australia" , Assets.australiaFlag ) );
        countryNameToFlag.add( new Pair( "Finland" , Assets.finlandFlag ) );
        countryNameToFlag.add( new Pair( "Germany" , Assets.germanyFlag2 ));
        countryNameToFlag.add( new Pair( "United Kingdom" , Assets.ukFlag2 ) );
        countryNameToFlag.add( new Pair( "Italy" , Assets.italyFlag2 ) );
        countryNameToFlag.add( new Pair( "France" , Assets.franceFlag2 ));
        countryNameToFlag.add( new Pair( "Russia" , Assets.russiaFlag2 ) );
        countryNameToFlag.add( new Pair( "Poland" , Assets.polishFlag2 ) );
        countryNameToFlag.add( new Pair( "Brazil" , Assets.brasilFlag2 ) );
        final List<Actor> overlayActors = new ArrayList<Actor>();
        Image wallpaper = new Image( Assets.snow_layout );
        wallpaper.setWidth(Global.SCREEN_WIDTH);
        wallpaper.setHeight(Global.SCREEN_HEIGHT);
        addActor( wallpaper );
        overlayActors.add( wallpaper );

        // Opens on countryNumber, so the picker shows the last country shown before, or USA on the
        // first use.
        final Image flag = new Image( countryNameToFlag.get(countryNumber).second );
        flag.setWidth(100 * Global.WIDTH_RATIO);
        flag.setHeight(flag.getWidth());
        flag.setX(( Global.SCREEN_WIDTH - flag.getWidth() ) / 2f);
        flag.setY(( Global.SCREEN_HEIGHT - flag.getHeight() ) / 2f);
        addActor( flag );
        overlayActors.add( flag );

        final Image arrowLeft = new Image( Assets.snow_arrowLeft );
        arrowLeft.setWidth(80 * Global.WIDTH_RATIO);
        arrowLeft.setHeight(48 * Global.WIDTH_RATIO);
        arrowLeft.setX(35 * Global.WIDTH_RATIO);
        arrowLeft.setY(( Global.SCREEN_HEIGHT - arrowLeft.getHeight() ) / 2f);
        addActor( arrowLeft );
        overlayActors.add(arrowLeft);

        countryNameText = new TextActor( Assets.kremlinFont , countryNameToFlag.get(countryNumber).first );
        countryNameText.setPosition( ( Global.SCREEN_WIDTH - countryNameText.getTextBounds().width * 1f ) / 2f ,  70 * Global.HEIGHT_RATIO );
        addActor( countryNameText );
        overlayActors.add( countryNameText );

        arrowLeft.addListener( new ClickListener() {
            @Override
            public boolean touchDown( InputEvent event , float x , float y , int pointer , int button ) {
                countryNumber--;
                // The eleven entries wrap within 0..10. Only the flag drawable and the name
                // change, while the overlay actors stay the same.
                if ( countryNumber == -1 )
                    countryNumber = 10;
                flag.setDrawable(new TextureRegionDrawable( countryNameToFlag.get(countryNumber).second));
                countryNameText.setText( countryNameToFlag.get(countryNumber).first );
                countryNameText.setPosition( ( Global.SCREEN_WIDTH - countryNameText.getTextBounds().width * 1f ) / 2f ,  80 * Global.HEIGHT_RATIO );
                return true;
            }
        } );

        final Image arrowRight = new Image( Assets.snow_arrowRight );
        arrowRight.setWidth(80 * Global.WIDTH_RATIO);
        arrowRight.setHeight(48 * Global.WIDTH_RATIO);
        arrowRight.setX(352 * Global.WIDTH_RATIO);
        arrowRight.setY(( Global.SCREEN_HEIGHT - arrowLeft.getHeight() ) / 2f);
        addActor( arrowRight );
        overlayActors.add(arrowRight);

        arrowRight.addListener( new ClickListener() {
            @Override
            public boolean touchDown( InputEvent event , float x , float y , int pointer , int button ) {
                countryNumber++;
                if ( countryNumber == 11 )
                    countryNumber = 0;
                flag.setDrawable(new TextureRegionDrawable( countryNameToFlag.get(countryNumber).second));
                countryNameText.setText( countryNameToFlag.get(countryNumber).first );
                countryNameText.setPosition( ( Global.SCREEN_WIDTH - countryNameText.getTextBounds().width * 1f ) / 2f ,  80 * Global.HEIGHT_RATIO );
                return true;
            }
        } );

        final Image confirmButton = new Image( Assets.snow_button_blank );
        confirmButton.setWidth(200 * Global.WIDTH_RATIO);
        confirmButton.setHeight(50 * Global.WIDTH_RATIO);
        confirmButton.setX(( Global.SCREEN_WIDTH - confirmButton.getWidth() ) / 2f);
        confirmButton.setY(0);
        addActor( confirmButton );
        overlayActors.add(confirmButton);

        chooseVehicleText = new TextActor( Assets.kremlinFont , "Ready!" );
        chooseVehicleText.setPosition( confirmButton.getX() + ( confirmButton.getWidth() - chooseVehicleText.getTextBounds().width * 1f ) / 2f , confirmButton.getY() );
        addActor( chooseVehicleText );
        overlayActors.add(chooseVehicleText);

        confirmButton.addListener( new ClickListener() {
            @Override
            public boolean touchDown( InputEvent event , float x , float y , int pointer , int button ) {
                for ( Actor actor : overlayActors )
                    actor.remove();
                // Saved as countryNumber + 1 so that 0 keeps meaning no country chosen, which the
                // start button tests. Example: USA, index 0, is stored as 1, and Brazil, index 10,
                // as 11.
                game.setParameter( countryNumber + 1 , "country" );
                // The atlas is disposed only after the overlay, which uses its flag regions, has
                // been taken off the stage.
                Assets.flagiAtlas.dispose();
                levelChooser = new RadarkiLevelChoose( laikaMenu , materialManager,levelPassed );
                addActor(levelChooser);
                isLevelChooserShown = true;
                return true;
            }
        } );
    }


    /**
     * The name argument is not read. Before the player has pressed start, the sign-in button is
     * swapped for the sign-out button and the plus-one button is created.
     */
    public void showWelcomeMessage(String name) {
        if (!wasPlayClicked) { //welcome
            addActor(googlePlusOut);
            addActor(googlePlusOutText);
            googlePlus.remove();
            googlePlusText.remove();
            game.activity.getmContext().createPlusOneButton();
            googlePlusOutText.update();
        }
    }


    /**
     * The same three-second banner as displayQuickInfo, with fixed sign-in text.
     */
    public void showLogInInfo() {
        final Image banner = new Image( Assets.snow_button_blank );
        banner.setWidth(Global.SCREEN_WIDTH);
        banner.setHeight(50 * Global.WIDTH_RATIO);
        banner.setX((Global.SCREEN_WIDTH - banner.getWidth()) / 2f);
        banner.setY((Global.SCREEN_HEIGHT - banner.getHeight()) / 2f);
        addActor( banner );
        final TextActor textActor = new TextActor(Assets.kremlinFont, "Sign in with Google Plus" );
        textActor.setScale( 0.7f );
        textActor.setPosition(banner.getX() + (banner.getWidth() - textActor.getTextBounds().width*0.7f) / 2f, banner.getY() + 10 * Global.HEIGHT_RATIO);
        addActor(textActor);
        textActor.addAction( Actions.sequence( Actions.delay( 3f ) , Actions.removeActor() ) );
        banner.addAction( Actions.sequence( Actions.delay( 3f ) , Actions.removeActor() ) );
    }




}
