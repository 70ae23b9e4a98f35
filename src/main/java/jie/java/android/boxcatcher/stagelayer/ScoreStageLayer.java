/*
 * A heads-up display layer for the game screen. It builds labels for money, a time string and a
 * bonus, a row of ten hidden speed icons, and a pause button, all placed using the global width
 * and height ratios. The constructor stores the starting values and creates the labels and icons
 * before the pause button, so the setters rely on that setup having run. Actor updates are skipped
 * while the owning screen is paused. The pause button stops vehicle sounds and opens pause options
 * through state shared on that screen.
 */
package jie.java.android.boxcatcher.stagelayer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ellerio.grandtheftradar.Assets;

import jie.java.android.boxcatcher.BoxActor;
import jie.java.android.boxcatcher.Global;
import jie.java.android.boxcatcher.MaterialManager;
import jie.java.android.boxcatcher.WorldScreenZul;

public class ScoreStageLayer extends BaseStageLayer {
    public Label moneyLabel, timerLabel, bonusLabel, slowDownLabel, extraTimeLabel, policeIncludeLabel;
    public int maxHp;
    public Image pause;
    /**
     * Ten icons at indices 0 to 9, created hidden by setSpeedActors and shown or hidden by
     * setSpeed.
     */
    private Image[] speeds = new Image[10];
    private Image heartImage, lifeImage, slowDown, extraTime, policeInclude;
    private String time, bonus;

    private WorldScreenZul ws;
    public Integer money;
    /**
     * ws must be assigned before setMoneyAndTimer, because the label setters read ws.level to pick
     * text colours.
     */
    public ScoreStageLayer(WorldScreenZul screen, MaterialManager materialManager, Integer money, Integer time) {
        super(screen, materialManager);
        this.time = time.toString();
        ws = screen;
        this.money = money;
        setMoneyAndTimer();
        init();
    }

    @Override
    public void act(float delta) {
        // While the screen reports a pause, actions on this layer's actors do not advance.
        if (!ws.isPause)
            super.act(delta);
    }

    public int init() {
        // pause
        pause = new Image(Assets.pausebutton);
        pause.setWidth(Global.WIDTH_RATIO * 60);
        pause.setHeight(Global.HEIGHT_RATIO * 60);
        pause.setY(270 * Global.HEIGHT_RATIO);
        pause.setX(Global.SCREEN_WIDTH - pause.getWidth());
        addActor(pause);
        pause.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // For each vehicle that has a recorded sound id, that sound instance is stopped on
                // the sound looked up by the vehicle's nameSound.
                for (BoxActor vehicle : ws.vehicles) {
                    if (ws.actorToSound.get(vehicle) != null)
                        ws.vehicleToSound.get(vehicle.nameSound).stop(ws.actorToSound.get(vehicle).longValue());
                }
                // During a tutorial pause no options are added, but the touch is still consumed by
                // returning true.
                if (!ws.isTutorialPause)
                    ws.addPauseOptions();
                return true;
            }
        });

        return 0;
    }

    public void setMoneyAndTimer() {
        setMoneyLabel();
        setTimerLabel(time);
        setBonusLabel("0");
        setSpeedActors();
    }

    public void setMoneyLabel() {
    	moneyLabel = new Label(""+money, materialManager.getBitmapFont().getStyle(1, 2));
    	if (ws.level == 3 || ws.level == 6) {
    		moneyLabel.setColor(Color.BLACK);
    	}
        moneyLabel.setWidth(160 * Global.WIDTH_RATIO);
        moneyLabel.setX(90 * Global.WIDTH_RATIO);
        moneyLabel.setY(255 * Global.HEIGHT_RATIO);
        addActor(moneyLabel);
    }

    /**
     * Each call builds and adds a new label and points timerLabel at it, whereas setTimer only
     * changes the text of the current label.
     */
    public void setTimerLabel(String time) {
        this.time = time.toString();
        timerLabel = new Label(""+time, materialManager.getBitmapFont().getStyle(1, 2));
        if (ws.level == 3 || ws.level == 6) {
    		timerLabel.setColor(Color.BLACK);
    	}
        timerLabel.setWidth(160 * Global.WIDTH_RATIO);
        timerLabel.setX(20 * Global.WIDTH_RATIO);
        timerLabel.setY(255 * Global.HEIGHT_RATIO);
        addActor(timerLabel);
    }

    public void setSpeedActors() {
        for (int i = 0; i < 10; i++) {
            Image speed = new Image(Assets.car2);
            speed.setHeight(50 * Global.HEIGHT_RATIO);
            speed.setWidth(20 * Global.HEIGHT_RATIO);
            speeds[i] = speed;
            // Icons step 25 scaled units right from x = 130, so i = 2 lands at 180 * WIDTH_RATIO.
            speed.setX(130 * Global.WIDTH_RATIO + (25 * i) * Global.WIDTH_RATIO);
            speed.setY(270 * Global.HEIGHT_RATIO);
            addActor(speed);
            speed.setVisible(false);
        }
    }

    /**
     * speed must be in 0 to 9, or the loops index outside the array. The first loop shows indices
     * 0 to speed and the second hides speed to 9, so with speed 3, indices 0, 1 and 2 end up
     * visible.
     */
    public void setSpeed(int speed) {
        int i;
        for (i = 0; i <= speed; i++) {
            speeds[i].setVisible(true);
        }
        for (i = speed; i < 10; i++) {
            speeds[i].setVisible(false);
        }
    }

    /**
     * Only the label text changes; the money field keeps its old value.
     */
    public void setScore(int value) {
        moneyLabel.setText(Integer.toString(value));
    }

    public void setTimer(String value) {
        timerLabel.setText(value);
    }

    /**
     * Any of these fields may be null, and the helpers skip those.
     */
    public void removeAll() {
        removeLabel(policeIncludeLabel);
        removeLabel(slowDownLabel);
        removeLabel(extraTimeLabel);
        removeImage(extraTime);
        removeImage(policeInclude);
        removeImage(slowDown);
    }

    public void removeLabel(Label label) {
        if (label != null)
            label.remove();
    }

    public void removeImage(Image image) {
        if (image != null)
            image.remove();
    }

    /**
     * Builds the label without adding it to the layer, which setBonus does. Levels 2, 5 and 8 use
     * black and all others use yellow.
     */
    public void setBonusLabel(String value) {
        bonus = value.toString();
        bonusLabel = new Label("BONUS "+value, materialManager.getBitmapFont().getStyle(1, 2));
        if (ws.level == 2 || ws.level == 5 || ws.level == 8) {
    		bonusLabel.setColor(Color.BLACK);
    	} else {
        bonusLabel.setColor(Color.YELLOW);
    	}
        bonusLabel.setWidth(160 * Global.WIDTH_RATIO);
        bonusLabel.setX(200 * Global.WIDTH_RATIO);
        bonusLabel.setY(255 * Global.HEIGHT_RATIO);
    }

    /**
     * Requires setBonusLabel to have run first, since bonusLabel is used here.
     */
    public void setBonus(int value) {
        bonusLabel.setText("BONUS " + Integer.toString(value));
        addActor(bonusLabel);
    }
}
