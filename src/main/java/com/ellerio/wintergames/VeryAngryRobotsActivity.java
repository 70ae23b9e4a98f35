package com.ellerio.wintergames;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ellerio.grandtheftradar.android.ActionResolver;
import com.ellerio.grandtheftradar.android.ConfirmInterface;
import com.ellerio.grandtheftradar.android.RequestHandler;
import com.ellerio.wintergames.standin.Ads;
import com.ellerio.wintergames.standin.Billing;
import com.ellerio.wintergames.standin.Facebook;
import com.ellerio.wintergames.standin.GameServices;

import java.util.List;

import jie.java.android.boxcatcher.BCGame;
import jie.java.android.boxcatcher.BCScreen;
import jie.java.android.boxcatcher.Highscores;
import jie.java.android.boxcatcher.LaikaMenu;
import jie.java.android.boxcatcher.stagelayer.RadarkiLevelChoose;

/**
 * The program's start: runs BCGame in a layout with a banner area, and answers the game's calls
 * for the platform (browser, ads, game services, billing, Facebook, highscores, dialogs). The game
 * calls in from its own thread; view work is posted to the UI thread.
 */
public class VeryAngryRobotsActivity extends AndroidApplication implements ActionResolver, RequestHandler
{
    /**
     * Names of the achievements unlockAchievements takes: passing levels 5, 10, 15 and 20
     * (TimeUpLayer) and a fully upgraded speed (WorldScreenZul).
     */
    private static final String[] ACHIEVEMENTS = { "Level 5 passed", "Level 10 passed", "Level 15 passed",
            "Level 20 passed", "Speed fully upgraded" };

    /**
     * The newest menu, set by its constructor; the platform's answers go to it.
     */
    public LaikaMenu screen;
    public boolean isGoogleLogged;
    public BCGame game;
    public Ads ads;
    public GameServices gameServices;
    public final Billing billing = new Billing();
    public final Facebook facebook = new Facebook();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        game = new BCGame(this, this);
        // The database must be open before libGDX calls create.
        game.setDataSource(this);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        ads = new Ads(this);
        gameServices = new GameServices(this);

        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(initializeForView(game, config));
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(dp(320), dp(50));
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(ads.banner, bannerParams);
        RelativeLayout.LayoutParams plusOneParams = new RelativeLayout.LayoutParams(dp(50), dp(50));
        plusOneParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        plusOneParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layout.addView(gameServices.plusOneButton, plusOneParams);
        setContentView(layout);
    }

    private int dp(int dp)
    {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void openURL(String url)
    {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void requestNewAd()
    {
        ads.request();
    }

    public void removeBanner()
    {
        ads.hideBanner();
    }

    public void showBanner()
    {
        ads.showBanner();
    }

    public void showInterstitial(int admob)
    {
        ads.showInterstitial("AdMob");
    }

    public void showMinimob()
    {
        ads.showInterstitial("MiniMob");
    }

    public void addHighscore(BCScreen screen, int score)
    {
        Highscores.addHighscore(screen, score);
    }

    /**
     * The stand-in answers at once on the caller's thread (the menu's render): with no friends
     * the menu shows its invitation, otherwise it gets the friends' scores.
     */
    public void requestMyAppFacebookFriendsScores(LaikaMenu menu)
    {
        List<Pair<String, Integer>> scores = facebook.friendsScores();
        if (scores.isEmpty())
        {
            menu.noFacebookFriends();
        }
        else
        {
            menu.scores = scores;
            menu.wasFacebookScoresSet = true;
        }
    }

    /**
     * Takes the loader (icon) off the stage and shows the first page of the highscores.
     */
    public void showScores(List<Pair<String, Integer>> scores, Actor icon, String name, int score, int place,
            boolean facebook, LaikaMenu menu)
    {
        icon.remove();
        Highscores.showHighscores(scores, 0, menu, menu.game.getMaterialManager());
    }

    public void hidePlusOneButton()
    {
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                gameServices.plusOneButton.setVisibility(View.GONE);
            }

        });
    }

    public void createPlusOneButton()
    {
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                gameServices.plusOneButton.setVisibility(View.VISIBLE);
            }

        });
    }

    public void onShowLeaderboardsRequested(int score)
    {
        Highscores.addHighscore(screen, score);
    }

    /**
     * Signed out, the menu asks the player to sign in; signed in, a dialog lists the achievements
     * unlocked so far.
     */
    public void showAchievements()
    {
        if (!isGoogleLogged)
        {
            screen.showLogInInfo();
            return;
        }
        final StringBuilder unlocked = new StringBuilder();
        for (int achievement : gameServices.unlocked)
        {
            unlocked.append(ACHIEVEMENTS[achievement]).append('\n');
        }
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                new AlertDialog.Builder(VeryAngryRobotsActivity.this).setTitle("Achievements")
                        .setMessage(unlocked.length() > 0 ? unlocked.toString().trim() : "No achievements unlocked yet")
                        .setPositiveButton("OK", null).show();
            }

        });
    }

    /**
     * The stand-in signs the local player in at once, so the menu swaps to its sign-out button.
     */
    public void signIn()
    {
        gameServices.signIn();
        isGoogleLogged = true;
        screen.showWelcomeMessage(gameServices.player);
    }

    public void signOut()
    {
        gameServices.signOut();
        isGoogleLogged = false;
    }

    /**
     * A paid answer unlocks the bear levels (MIS) and redraws the level chooser.
     */
    public void purchaseItem(String productId, RadarkiLevelChoose chooser)
    {
        if (billing.purchase(productId))
        {
            game.setParameter(1, "MIS");
            chooser.updateLevels();
        }
    }

    /**
     * A paid answer turns the ads off and the shop's no-ads entry to "Got it".
     */
    public void purchaseItem2(String productId, LaikaMenu menu)
    {
        if (billing.purchase(productId))
        {
            game.setParameter(1, "ads");
            menu.updatesUpgrades();
        }
    }

    public void unlockAchievements(int achievement)
    {
        gameServices.unlock(achievement);
    }

    /**
     * The stand-ins need nothing set up.
     */
    public void bootstrap()
    {
    }

    /**
     * Scores are fetched from the server each time they are shown, so there is nothing to refresh.
     */
    public void refreshScores()
    {
    }

    /**
     * Fetches the online highscores off the game's thread and shows them on it.
     */
    public void showScoreloop()
    {
        new Thread(new Runnable()
        {
            public void run()
            {
                final List<Pair<String, Integer>> scores = Highscores.getScoresFromDatabase();
                Gdx.app.postRunnable(new Runnable()
                {
                    public void run()
                    {
                        showScores(scores, screen.initloader, null, 0, 0, false, screen);
                    }

                });
            }

        }).start();
    }

    public void submitScore(int score, int mode)
    {
        Highscores.addHighscore(screen, score);
    }

    public VeryAngryRobotsActivity getmContext()
    {
        return this;
    }

    public void showScores(List<Pair<String, Integer>> scores, Actor icon, String modeName, int score, int totalRobots)
    {
        showScores(scores, icon, modeName, score, 0, false, screen);
    }

    /**
     * A yes/no dialog on the UI thread; the answer goes to action.yes or action.no.
     */
    public void confirm(final ConfirmInterface action)
    {
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                new AlertDialog.Builder(VeryAngryRobotsActivity.this).setMessage("Are you sure?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                action.yes();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                action.no();
                            }
                        }).show();
            }

        });
    }
}
