/*
 * Builds the exit layer: a background, a rate banner, a smaller banner, a back button, and score
 * and lives labels. The rate banner shuts the game down on its right half and opens a store page
 * on its left, and the smaller banner opens another store page. init runs once from the
 * constructor and sizes and places every widget in base units multiplied by WIDTH_RATIO or
 * HEIGHT_RATIO. setScore and setLife only change label text.
 */
package jie.java.android.boxcatcher.stagelayer;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx2.Gdx;
import com.ellerio.grandtheftradar.Assets;

import jie.java.android.boxcatcher.Global;
import jie.java.android.boxcatcher.LaikaMenu;
import jie.java.android.boxcatcher.MaterialManager;

/**退出时显示的UI*/
public class ExitLayer extends BaseStageLayer {
    private int enemiesKilledNumber;
    private Label enemiesKilled;
    private Label enemiesKilledValue;


    private int enemiesKilledAkNumber;
    private Label enemiesKilledWithAk;
    private Label enemiesKilledWithAkValue;


    private int enemiesKilledLaserNumber;
    private Label enemiesKilledWithLaser;
    private Label enemiesKilledWithLaserValue;


    private int enemiesKilledBazookaNumber;
    private Label enemiesKilledBazooka;
    private Label enemiesKilledBazookaValue;


    public Image backToMenuButton;
    public float backToMenuButtonInitialY;

    private static final String GTR_URL = "https://play.google.com/store/apps/details?id=com.example.firstgame.android";

    private ImageButton wallpaper2;                //墙纸
    private Label life = null;                    //生命值
    private Label score = null;

    private Image wallpaper;

    public float finalX;
    LaikaMenu screen;
    private static final String LUCZNIK_URL = "https://play.google.com/store/apps/details?id=com.example.secondgame.android";

    public Image rate;
    public Image archer;

    public ExitLayer(LaikaMenu scr,
                     MaterialManager materialManager) {
        super(scr, materialManager);
        // The click listeners reach the game object through this field.
        screen = scr;
        init();
    }

    private int init() {

        //壁纸
        Image wallpaper = new Image(Assets.achievementBackground);

        // The background starts 200 scaled units left of the origin and is 800 wide, so it
        // overhangs the left edge.
        wallpaper.setX(-200 * Global.WIDTH_RATIO);
        wallpaper.setY(0);
        wallpaper.setWidth(800 * Global.WIDTH_RATIO);
        wallpaper.setHeight(400 * Global.HEIGHT_RATIO);

        addActor(wallpaper);

        rate = new Image(Assets.rate2);
        rate.setWidth(380 * Global.WIDTH_RATIO);
        rate.setHeight(190 * Global.HEIGHT_RATIO);
        // This centres the banner horizontally: with SCREEN_WIDTH 800 and WIDTH_RATIO 1, the width
        // is 380 and x = 400 - 190 = 210.
        rate.setX(Global.SCREEN_WIDTH / 2.0F - rate.getWidth() / 2);
        rate.setY(50 * Global.HEIGHT_RATIO);
        // The touch x is local to the banner, so at width 380 a touch at x 200 takes the exit
        // branch and one at x 150 takes the store branch.
        rate.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // 右半边退出游戏，左半边打开商店页面
                if (x > event.getListenerActor().getWidth() / 2) {
                    // Shut-down order: both texture sets are freed first, then the game is
                    // disposed and its reference cleared, and Gdx.app.exit() comes last.
                    Assets.disposePernament();
                    Assets.disposeStoreTextures();
                    screen.game.dispose();
                    screen.game = null;
                    Gdx.app.exit();
                } else {
                    screen.game.fetchURL(GTR_URL);
                }
                // Returning true marks the touch as handled, which in scene2d also routes the
                // matching touchUp to this listener.
                return true;
            }
        });
        addActor(rate);

        archer = new Image(Assets.bannerLucznik);
        archer.setWidth(160 * Global.WIDTH_RATIO);
        archer.setHeight(80 * Global.HEIGHT_RATIO);
        archer.setX(Global.SCREEN_WIDTH / 2.0F - archer.getWidth() / 2);
        archer.setY(240 * Global.HEIGHT_RATIO);

        addActor(archer);
        archer.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                screen.game.fetchURL(LUCZNIK_URL);
                return true;
            }
        });


        backToMenuButton = new Image(Assets.menuback);
        backToMenuButton.setWidth(100 * Global.WIDTH_RATIO);
        backToMenuButton.setHeight(50 * Global.HEIGHT_RATIO);
        backToMenuButton.setX(Global.SCREEN_WIDTH / 2.0F - backToMenuButton.getWidth() / 2);
        backToMenuButton.setY(0 * Global.HEIGHT_RATIO);
        // The button sits on the bottom edge, and its starting y is kept in a public field.
        backToMenuButtonInitialY = backToMenuButton.getY();
        backToMenuButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // This detaches the whole layer from its parent, not just the button.
                remove();
                return true;
            }
        });

        addActor(backToMenuButton);

        // Both labels start empty and get no position here, so they stay at the layer origin.
        // Their text comes from setScore and setLife.
        score = new Label("", materialManager.getBitmapFont().getStyle(1, 0.0f));
        addActor(score);
        life = new Label("", materialManager.getBitmapFont().getStyle(1, 0.0f));
        addActor(life);

        return 0;

    }

    /**设置本局游戏得到的分数*/
    public void setScore(int myScore) {
        // For example, 42 shows as RUB:42.
        score.setText(String.format("RUB:%d", myScore));
    }

    /**剩余的生命数*/
    public void setLife(int lives) {
        // For example, 3 shows as LIFE:3.
        life.setText(String.format("LIFE:%d", lives));
    }

}
