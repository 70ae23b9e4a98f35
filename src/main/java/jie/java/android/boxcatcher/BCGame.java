/*
 * Sets up the game and keeps progress such as level, rank, money, hit-point level and weapon
 * levels both in fields and in a DataSource. It switches between the LaikaMenu and WorldScreenZul
 * screens, and it posts banner, interstitial and other view calls to the Android UI thread through
 * the ActionResolver's context. setDataSource must run before create(), because create() and each
 * screen switch reload parameters from dbAccess. The current screen is kept in a static field, so
 * any code can reach the running world through getWorldScreen.
 */
package jie.java.android.boxcatcher;

import android.content.Context;
import android.util.Pair;

import com.badlogic.gdx2.Game;
import com.badlogic.gdx.Screen;
import com.ellerio.grandtheftradar.Assets;
import com.ellerio.grandtheftradar.android.ActionResolver;
import com.ellerio.grandtheftradar.android.ConfirmInterface;
import com.ellerio.grandtheftradar.android.RequestHandler;

import java.util.List;
import java.util.Map;
import java.util.Random;

public class BCGame extends Game
{
    public ActionResolver activity;
    RequestHandler requestHandler;
    /**
     * Static, so the static getWorldScreen can read it without an instance; setScreen keeps it
     * current and dispose clears it.
     */
    private static Screen screen = null;
    public Map<Integer, Boolean> achievementsUnlocked;
    public Map<String, Integer> weaponsUnlocked;
    private MaterialManager materialManager = null;
    public DataSource dbAccess;
    Random random = new Random();
    private int gamesPlayed;
    private int sputniksKilled;
    public Integer rank;
    public int money;
    public int enemiesKilledAk;
    public int killedWithBazooka;
    public int killedWithLaser;
    public int killedWithAk;
    private int enemiesKilledBazooka;
    private int enemiesKilledLaser;
    public int enemiesKilled;
    int level;
    private int hpLevel;
    private Object newLevel;
    public LaikaMenu laikaMenu;
    public int rate;
    public int slowDown;
    public int extraTime;
    public int policeInclude;
    public boolean isAdRequested = false;
    /**
     * Grows by the frame delta in render and is compared against 4 there.
     */
    public float adRequestTimer;
    public int gameNumber;
    private int stageID = 1;
    /**
     * Only stores the collaborators; database and assets are set up later by setDataSource and
     * create().
     */
    public BCGame(ActionResolver act, RequestHandler requestHandler)
    {
        this.activity = act;
        this.requestHandler = requestHandler;
    }

    @Override
    public void fetchURL(String url)
    {
        activity.getmContext().openURL(url);
    }

    /**
     * Shows an interstitial on every tenth game, for example when the count reaches 10, 20 or 30.
     */
    public void increaseGameNumber()
    {
        gameNumber++;
        if (gameNumber % 10 == 0)
        {
            showSmartwall(0);
        }
    }

    @Override
    public void render()
    {
        super.render();
        // The time is added on every frame, but it only triggers an ad once isAdRequested is also
        // true.
        adRequestTimer += delta;
        if (isAdRequested && adRequestTimer > 4)
        {
            showSmartwall(0);
        }
    }

    public List<Pair<String, Integer>> getScoresFromDatabase()
    {
        return Highscores.getScoresFromDatabase();
    }

    @Override
    public void loadNewAd()
    {
        // Ad and banner calls are wrapped in runOnUiThread so the view work runs on the Android UI
        // thread and not on the render thread.
        activity.getmContext().runOnUiThread(new Runnable()
        {
            public void run()
            {
                activity.getmContext().requestNewAd();
            }

        });
    }

    public void hideAd()
    {
        activity.getmContext().runOnUiThread(new Runnable()
        {
            public void run()
            {
                activity.getmContext().removeBanner();
            }

        });
    }

    public void showAd()
    {
        // The banner is only shown while the stored "ads" parameter is 0.
        if (getParameter("ads") == 0)
        {
            activity.getmContext().runOnUiThread(new Runnable()
            {
                public void run()
                {
                    activity.getmContext().showBanner();
                }

            });
        }
    }

    public void destroyAd()
    {
        activity.getmContext().runOnUiThread(new Runnable()
        {
            public void run()
            {
                activity.getmContext().removeBanner();
            }

        });
    }

    public void showConfirmDialog()
    {
        requestHandler.confirm(new ConfirmInterface()
        {
            public void no()
            {
            }

            public void yes()
            {
            }

        });

    }

    public void setDataSource(Context context)
    {
        dbAccess = new DataSource(context);
    }

    /**
     * Order matters here: assets and materials are loaded before the menu is built, and the menu
     * switch already reads dbAccess.
     */
    @Override
    public void create()
    {
        Assets.create();
        init();
        setMainMenuScreen(true);
        setDatabaseParameters();

    }

    public void showSmartwall(int admob)
    {
        activity.getmContext().runOnUiThread(new Runnable()
        {
            public void run()
            {
                activity.getmContext().showInterstitial(0);
            }

        });
    }

    public void showMinimob()
    {
        activity.getmContext().runOnUiThread(new Runnable()
        {
            public void run()
            {
                activity.getmContext().showMinimob();
            }

        });
    }

    /**
     * Reloads the cached level, rank, rate, slowdown, police and time values; each read goes
     * through dbAccess, so a null dbAccess throws here.
     */
    void setDatabaseParameters()
    {
        level = getParameter("LEVEL");
        rank = dbAccess.getParameter("RANK");
        rate = getParameter("RATE");
        slowDown = dbAccess.getParameter("SLOW");
        policeInclude = dbAccess.getParameter("POLICE");
        extraTime = dbAccess.getParameter("TIME");
    }

    public void setAchievementAccomplished(Integer achievement)
    {
        dbAccess.setAchievementAccomplished(achievement);
        achievementsUnlocked = dbAccess.getAchievementsUnlocked();
    }

    public void setEnemiesKilled(Integer enemiesKilled)
    {
        dbAccess.setEnemiesKilled(enemiesKilled);
        // rank is set to the same kill count that was just stored.
        rank = enemiesKilled;
    }

    public void setMoney(Integer money)
    {
        dbAccess.setMoney(money);
        this.money = money;
    }

    /**
     * The new total is based on the cached field, not on a fresh read, for example a cache of 50
     * plus 20 stores and caches 70.
     */
    public void addMoney(Integer money)
    {
        Integer total = this.money + money;
        dbAccess.setMoney(total);
        this.money = total;
    }

    public void setPlayingScreen(int loaderColor, boolean s, LaikaMenu.VEHICLES vehicle)
    {
        setDatabaseParameters();
        // The only difference between the branches is the second WorldScreenZul argument, which is
        // true only when no world screen has been built before.
        if (this.ws == null)
        {
        ws = new WorldScreenZul(this, true, weaponsUnlocked, hpLevel,
                achievementsUnlocked, s, loaderColor,vehicle);
        setDatabaseParameters();
        // The loader atlas is released before the switch, so setScreen and showAd run with it
        // already disposed.
        Assets.currentLoaderAtlas.dispose();
        setScreen(ws);
            }
        else
        {
            ws = new WorldScreenZul(this, false, weaponsUnlocked, hpLevel,
                    achievementsUnlocked, s, loaderColor,vehicle);
            setDatabaseParameters();
            Assets.currentLoaderAtlas.dispose();
            setScreen(ws);
        }
        showAd();
    }

    /**
     * Last world screen built by setPlayingScreen; it remains set after the game returns to the
     * menu.
     */
    private WorldScreenZul ws;

    /**
     * When first is false, world-screen assets are released before the menu is built. The menu
     * receives the cached achievements, weapons, hit-point level and money, and then the banner is
     * hidden and an interstitial is requested.
     */
    public void setMainMenuScreen(boolean first)
    {
        setDatabaseParameters();
        if (!first)
        {
            Assets.disposeWorldScreen();
        }
        laikaMenu = new LaikaMenu(this, first);
        laikaMenu.setAchievements(achievementsUnlocked);
        laikaMenu.setWeapons(weaponsUnlocked);
        laikaMenu.setHpLevel(hpLevel);
        laikaMenu.setMoney(money);
        setScreen(laikaMenu);
        hideAd();
        showSmartwall(0);
    }

    public int init()
    {
        materialManager = new MaterialManager();
        materialManager.load();
        return 0;
    }

    @Override
    public void dispose()
    {
        // Both fields are only set by setDataSource and init, so they are null-checked before
        // release.
        if (dbAccess != null)
        {
            dbAccess.close();
        }
        if (materialManager != null)
        {
            materialManager.dispose();
        }
        // Clearing the static screen makes getWorldScreen return null after disposal.
        BCGame.screen = null;
        super.dispose();
    }

    public DataSource getDBAccess()
    {
        return dbAccess;
    }

    public MaterialManager getMaterialManager()
    {
        return materialManager;
    }

    @Override
    public void setScreen(Screen newScreen)
    {
        // The old screen is captured first, so that it can still be disposed once the new one is
        // installed.
        final Screen lastScreen = BCGame.screen;
        super.setScreen(newScreen);
        BCGame.screen = newScreen;
        // the previous game world is released once it is replaced
        if (lastScreen instanceof WorldScreenZul)
        {
            lastScreen.dispose();
        }
    }

    public static WorldScreenZul getWorldScreen()
    {
        return (screen instanceof WorldScreenZul ? (WorldScreenZul) screen : null);
    }

    /**
     * stageID starts at 1 and only grows here; each advance also requests a new ad.
     */
    public void nextScreen()
    {
        stageID++;
        loadNewAd();
    }

    public void upgradeWeaponAndMoney(String weaponName, int level, int money)
    {
        // weaponsUnlocked must already hold a map, otherwise put throws a NullPointerException.
        weaponsUnlocked.put(weaponName, level);
        this.money = money;
        dbAccess.setWeaponLevelAndMoney(weaponName, level, money);
    }

    public void upgradeHp(int level)
    {
        hpLevel = level;
        dbAccess.setHp(level);
    }

    public void upgradeRank(int level)
    {
        rank = level;
        dbAccess.setEnemiesKilled(level);
    }

    public void upgradeLevel(int level)
    {
        // Levels only go up. Up to 20 they are cached and stored as the level. Higher ones are
        // stored as an offset under "LEVELMIS", for example 23 stores 3, and the cached level
        // stays at most 20. So a level above 20 is compared with the stored offset.
        if (this.level < level)
        {
            if (level <= 20)
            {
                this.level = level;
                dbAccess.setLevel(level);
            }
            else if (dbAccess.getParameter("LEVELMIS") < level - 20)
            {
                // For example, level 25 with a stored offset of 3 stores 5, while level 22 leaves
                // the stored 3 as it is.
                dbAccess.setParameter(level - 20, "LEVELMIS");
            }
        }
    }

    /**
     * Cache and storage are updated together in one call, so both keep the same hit-point level
     * and money.
     */
    public void upgradeHpAndMoney(int level, int money)
    {
        this.money = money;
        hpLevel = level;
        dbAccess.setHpAndMoney(level, money);
    }

    public void setParameter(int level, String parameter)
    {
        dbAccess.setParameter(level, parameter);
    }

    public void setParameter(String level, String parameter)
    {
        dbAccess.setParameter(level, parameter);
    }

    public int getParameter(String parameter)
    {
        return dbAccess.getParameter(parameter);
    }

    public int getParameterCount()
    {
        return dbAccess.getParameterCount();
    }

    public String getParameterString(String parameter)
    {
        return dbAccess.getParameterString(parameter);
    }

    public void saveScore(int score)
    {
        // Score calls do nothing when the game was built without an ActionResolver.
        if (activity != null)
        {
            activity.submitScore(0, score);
        }
    }

    public void showScoreloop()
    {
        if (activity != null)
        {
            activity.showScoreloop();
        }
    }

    protected boolean wasRateDisplayed;
}
