/*
 * Builds the end-of-run result screen as actors on the WorldScreenZul stage, and saves the run's
 * outcome in the game's stored parameters. The constructor stops the run's sound, drops the ad,
 * adds the collected coins to MONEY, keeps the best score per level and totals the stored scores,
 * then calls init to place every actor. init branches three ways: a lost run gets failure text and
 * Restart; a finished run shows three task lines whose tick or cross icons appear one after
 * another; a passed run then offers the next level or discipline instead of Restart. The shop
 * button and the empty score, life and time labels are added in every branch, and setScore,
 * setLife and showPromotion are called on the layer afterwards.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ChangeTextureAction2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ellerio.grandtheftradar.Assets;

import jie.java.android.boxcatcher.stagelayer.BaseStageLayer;

/**
 * Screen shown at the end of a run: lists the level's tasks and whether they
 * were met, and offers the next level, a restart or the shop.
 */
public class TimeUpLayer extends BaseStageLayer {
        
    private Label life = null;
    private Label score = null;
    public ImageButton backToMenuButton;
    public float backToMenuButtonInitialY;
    public float finalX;
    private TextActor backToMenuText;
    private Actor facebook;
    private Object facebookText;
    private Label levelWon;
    private Label rublesLabel;
    private Label timeLabel;
    private Label objectivesLabel;
    private Image timeImage;
    private Image coinsImage;
    private Image gatesImage;
    private Image scoreToHighscores;
    /**
     * Set from the coins argument. It is the value compared against and written to the per-level
     * best-score parameter.
     */
    private int scoreInt;
    private float time;
    private int coins;
    private int gates;
    /**
     * Holds the constructor's level minus one. init uses it as the index into screen's pass
     * thresholds for the coin and time checks.
     */
    private int level;
    private Image yesButton;
    private Image noButton;
    /**
     * Becomes true only when a tap on the Next Level button opens the rating prompt.
     */
    public boolean isRate;
    private Label objectivesLabel2;
    private Label rublesValueLabel;
    private Label timeValueLabel;
    private TextActor yesButtonText;
    private TextActor noButtonText;
    protected boolean isHighscoresShown;
    private TextActor submitScoreText;
    private TextActor scoreToHighscoresText;
    private Image laikaDead;
    private TextActor firstTask;
    private TextActor secondTask;
    private TextActor thirdTask;
    private TextActor zeroTask;
    /**
     * Total of the stored per-level best scores, filled once in the constructor before init runs.
     */
    protected int sumScore;
    /**
     * Starts false and is set true by any one of the three task checks in init, so meeting a
     * single task is enough to count the level as passed.
     */
    private boolean levelPassed;
    private TextActor shopText;
    private TextActor fifthTask;
    WorldScreenZul screen;
    private TextActor sixthTask;
    private TextActor editNameText;
    
    /**
     * The work runs in a fixed order: money and the best score are saved first, and the total is
     * summed after, so the total already includes this run's score. init then builds the screen.
     */
    public TimeUpLayer(WorldScreenZul screen, MaterialManager materialManager,int coins, int gates, float time, int level) {
        super(screen, materialManager);
   
        // Stops the run's looping sound and removes the ad before the result screen is drawn.
        Assets.snowBobslejSound.stop();
        screen.game.destroyAd();
        this.screen=screen;
        this.coins=coins;
        this.scoreInt=coins;
        this.time=time;
        this.gates=gates;
        // Converted to a zero-based index. For example, level 4 gives index 3 into the threshold
        // arrays.
        this.level=level-1;
        int money = screen.game.getParameter("MONEY");
    	// Coins from the run are always added to the stored money, whether the run was won or
    	// lost.
    	screen.game.setParameter(money + coins,"MONEY");
    	
    	// The best score is stored under "P" plus the zero-based level. It is only overwritten
    	// when this run's coins are strictly higher; a tie leaves it as it is.
    	if(screen.game.getParameter("P"+Integer.toString(screen.level-1)) < scoreInt){
        	screen.game.setParameter(scoreInt,"P"+Integer.toString(screen.level-1));
    	}
    	// The bound is inclusive. With screen.game.level at 2, the loop adds P0, P1 and P2.
    	for (int i = 0; i <= screen.game.level; i++) {
    		sumScore += screen.game.getParameter("P"+i);
		}
         
        init();
    }
       
    /**
     * Places the whole result screen. The actors added later are drawn on top, so the full-screen
     * background must be added first.
     */
    private void init() {
    	
    	 // Sized from a 480 by 320 layout scaled by the global ratios, so it covers the screen.
    	 Image background = new Image(Assets.trener);
         background.setX(0f * Global.WIDTH_RATIO);
         background.setY(0f);
         background.setWidth(480 * Global.WIDTH_RATIO);
         background.setHeight(320 * Global.HEIGHT_RATIO);
         screen.addActor(background);
         
         
         // A lost run shows no task results. It only shows the failure text and a Restart button.
         if(screen.isLost){
         yesButton = new Image(Assets.snowGreenButton);
 		 yesButton.setWidth(230*Global.WIDTH_RATIO);
 		 yesButton.setHeight(48*Global.WIDTH_RATIO);
 		 yesButton.setX(250*Global.WIDTH_RATIO);
 		 yesButton.setY(Global.SCREEN_HEIGHT-256*Global.HEIGHT_RATIO-yesButton.getHeight());
 		 screen.addActor(yesButton);
 		 yesButtonText = new TextActor(Assets.kremlinFont, "Restart");
		 // Centres the caption on the button: x = button x + width/2 - text width/2. With ratio 1,
		 // a button at 250 that is 230 wide has its centre at 365, so text 100 wide starts at 315.
		 yesButtonText.setPosition(yesButton.getX() +yesButton.getWidth()/2-  yesButtonText.getTextBounds().width/2, yesButton.getY());
		 screen.addActor(yesButtonText);
		 // touchDown is overridden without calling super and returns true, so the action runs as
		 // soon as the finger goes down, not on release. addLoader(false) is the restart path.
		 yesButton.addListener(new ClickListener() {
         	@Override
         	public boolean touchDown(InputEvent event, float x, float y,
         			int pointer, int button) {
        		 screen.addLoader(false);
         		return true;
         	}
         });
       
            // The caption is its own actor drawn over the button, so it needs the same listener,
            // or a tap on the text would not reach the button.
            yesButtonText.addListener(new ClickListener() {
		            	@Override
		            	public boolean touchDown(InputEvent event, float x, float y,
		            			int pointer, int button) {
		               		 screen.addLoader(false);
		            		return true;
		            	}
		            });
         
        	 zeroTask = new TextActor(Assets.kremlinFont,Assets.utf8(Assets.rb.getString("taskMissions")));
             zeroTask.setPosition(260*Global.WIDTH_RATIO  , 245*Global.HEIGHT_RATIO);
             zeroTask.setColor(Color.BLACK);
             screen.addActor(zeroTask);
             
             firstTask = new TextActor(Assets.kremlinFont, "" + Assets.utf8(Assets.rb.getString("failed1")));
             firstTask.setPosition(240*Global.WIDTH_RATIO  , 200*Global.HEIGHT_RATIO);
             firstTask.setColor(Color.BLACK);
             screen.addActor(firstTask);   
             firstTask.setScale(0.65f);
     		 secondTask = new TextActor(Assets.kremlinFont,Assets.utf8(Assets.rb.getString("failed2")));
     		 secondTask.setPosition(240*Global.WIDTH_RATIO  , 155*Global.HEIGHT_RATIO);
             secondTask.setColor(Color.BLACK);
             secondTask.setScale(0.65f);
             screen.addActor(secondTask);
         }
         else{
      
         // A finished run lists its three goals against the results, each scaled down to fit
         // beside a status icon.
         zeroTask = new TextActor(Assets.kremlinFont,Assets.utf8(Assets.rb.getString("taskMissions")));
         zeroTask.setPosition(260*Global.WIDTH_RATIO  , 245*Global.HEIGHT_RATIO);
         zeroTask.setColor(Color.BLACK);
         screen.addActor(zeroTask);
 		 // Reads as collected/required followed by the localised coin word, for example 12/10.
 		 firstTask = new TextActor(Assets.kremlinFont, coins+"/"+screen.coinsToPassLevel[screen.level-1]+" "+ Assets.utf8(Assets.rb.getString("coin")));
		 firstTask.setPosition(260*Global.WIDTH_RATIO  , 200*Global.HEIGHT_RATIO);
         firstTask.setColor(Color.BLACK);
         firstTask.setScale(0.8f);
         screen.addActor(firstTask);
 		 // screen.f formats the elapsed time. The limit is cast to int, so a limit of 45.0 prints
 		 // as 45.
 		 secondTask = new TextActor(Assets.kremlinFont, Assets.utf8(Assets.rb.getString("task2"))+" "+screen.f.format(time)+"/"+(int)screen.timesToPassLevel[screen.level-1]+" s");
		 secondTask.setPosition(260*Global.WIDTH_RATIO  , 155*Global.HEIGHT_RATIO);
         secondTask.setColor(Color.BLACK);
         secondTask.setScale(0.8f);
         screen.addActor(secondTask);
 		 thirdTask = new TextActor(Assets.kremlinFont, gates+"/3 "+Assets.utf8(Assets.rb.getString("gates")));
		 thirdTask.setPosition(260*Global.WIDTH_RATIO  , 110*Global.HEIGHT_RATIO);
         thirdTask.setColor(Color.BLACK);
         thirdTask.setScale(0.8f);
         screen.addActor(thirdTask);
         
         // The success texts are created hidden at the spots of the first two task lines. If the
         // level passes at a milestone, they replace those lines after five seconds.
         fifthTask = new TextActor(Assets.kremlinFont, ""+Assets.utf8(Assets.rb.getString("accomplished")));
 		 fifthTask.setPosition(240*Global.WIDTH_RATIO  , 200*Global.HEIGHT_RATIO);
		 fifthTask.setColor(Color.BLACK);
		 fifthTask.setVisible(false);
		 fifthTask.setScale(0.65f);
         screen.addActor(fifthTask);
         sixthTask = new TextActor(Assets.kremlinFont, ""+Assets.utf8(Assets.rb.getString("newSport")));
 		 sixthTask.setPosition(260*Global.WIDTH_RATIO  , 155*Global.HEIGHT_RATIO);
		 sixthTask.setColor(Color.BLACK);
		 sixthTask.setVisible(false);
		 sixthTask.setScale(0.65f);
         screen.addActor(sixthTask);
         
         // Placed left of its task line with a 10 unit gap. With ratio 1 and the task at x 260,
         // the icon sits at 260 - 40 - 10 = 210, raised 10 above the text.
         coinsImage = new Image(Assets.trenerOk);
 		 coinsImage.setWidth(40*Global.WIDTH_RATIO);
 		 coinsImage.setHeight(40*Global.HEIGHT_RATIO);
 		 coinsImage.setX(firstTask.getX()-coinsImage.getWidth()-(10*Global.WIDTH_RATIO));
 		 coinsImage.setY(firstTask.getY()+10*Global.HEIGHT_RATIO);
         screen.addActor(coinsImage);
         coinsImage.setVisible(false);
         // Meeting the coin goal marks the level passed and stores a flag under "COINS" plus the
         // zero-based level. The icon appears after one second.
         if(coins>=screen.coinsToPassLevel[level]){
        	 levelPassed = true;
        	 coinsImage.addAction(Actions.sequence(Actions.delay(1), Actions.visible(true)));
        	 screen.game.setParameter(1,"COINS" + Integer.toString(screen.level-1));
         }
         else{
        	 // On a miss, the sequence runs ChangeTextureAction2 with Assets.trenerWrong before
        	 // making the icon visible, so the icon is never shown with the tick image first.
        	 coinsImage.addAction(Actions.sequence(Actions.delay(1), new ChangeTextureAction2(Assets.trenerWrong),Actions.visible(true)));
         }
         
         timeImage = new Image(Assets.trenerOk);
 		 timeImage.setWidth(40*Global.WIDTH_RATIO);
 		 timeImage.setHeight(40*Global.HEIGHT_RATIO);
 		 timeImage.setX(secondTask.getX()-timeImage.getWidth()-(10*Global.WIDTH_RATIO));
 		 timeImage.setY(secondTask.getY()+10*Global.HEIGHT_RATIO);
         screen.addActor(timeImage);
        timeImage.setVisible(false);
        // The time goal is met when the run took no longer than the limit; equal counts as met.
        // Its icon appears at two seconds, one after the coin icon.
        if(time<=screen.timesToPassLevel[level]){
        	levelPassed =true;
        	timeImage.addAction(Actions.sequence(Actions.delay(2), Actions.visible(true)));
        	screen.game.setParameter(1,"TIME" + Integer.toString(screen.level-1));
        }
        else{
        	timeImage.addAction(Actions.sequence(Actions.delay(2), new ChangeTextureAction2(Assets.trenerWrong),Actions.visible(true)));
        }
         
         gatesImage = new Image(Assets.trenerOk);
 		 gatesImage.setWidth(40*Global.WIDTH_RATIO);
 		 gatesImage.setHeight(40*Global.HEIGHT_RATIO);
 		 gatesImage.setX(thirdTask.getX()-gatesImage.getWidth()-(10*Global.WIDTH_RATIO));
 		 gatesImage.setY(thirdTask.getY()+10*Global.HEIGHT_RATIO);
         screen.addActor(gatesImage);
         gatesImage.setVisible(false);
        // All three gates are needed; any other count shows the cross at three seconds.
        if(gates==3){
        	levelPassed=true;
        	gatesImage.addAction(Actions.sequence(Actions.delay(3), Actions.visible(true)));
        	screen.game.setParameter(1,"GATES" + Integer.toString(screen.level-1));
        }
        else{
        	gatesImage.addAction(Actions.sequence(Actions.delay(3), new ChangeTextureAction2(Assets.trenerWrong),Actions.visible(true)));
        }
        // A passed run takes one of two paths: levels 5, 10, 15 and 20 lead on to a new
        // discipline, and every other level leads to the next level.
        if(levelPassed){
        	
        	// Only these four levels unlock achievements and switch to the new-discipline flow.
        	// The achievement index runs from 0 to 3 in the same order.
        	if(screen.level ==5 || screen.level == 10 || screen.level == 15 || screen.level ==20){
	        // Achievements
	     	   if(screen.level ==5){
	     		  screen.game.activity.getmContext().unlockAchievements(0);
	     	   }
	     	   if(screen.level ==10){
	     		  screen.game.activity.getmContext().unlockAchievements(1);
	     	   }
	     	   if(screen.level ==15){
	     		  screen.game.activity.getmContext().unlockAchievements(2);
	     	   }
	     	   if(screen.level ==20){
	     		  screen.game.activity.getmContext().unlockAchievements(3);
	     	   }
	     	   
        	
	        // At five seconds, two seconds after the last icon, the task lines and icons are
	        // hidden and the success texts are shown in their place.
	        fifthTask.addAction(Actions.sequence(Actions.delay(5), Actions.visible(true)));
	        sixthTask.addAction(Actions.sequence(Actions.delay(5), Actions.visible(true)));
	        secondTask.addAction(Actions.sequence(Actions.delay(5), Actions.visible(false)));
			thirdTask.addAction(Actions.sequence(Actions.delay(5), Actions.visible(false)));
		    firstTask.addAction(Actions.sequence(Actions.delay(5), Actions.visible(false)));
		    coinsImage.addAction(Actions.sequence(Actions.delay(5), Actions.visible(false)));
			timeImage.addAction(Actions.sequence(Actions.delay(5), Actions.visible(false)));
			gatesImage.addAction(Actions.sequence(Actions.delay(5), Actions.visible(false)));
			// Moves the stored progress past the current level before the button is shown, so
			// progress is kept even if the player leaves without tapping.
			screen.game.upgradeLevel(screen.level);
			yesButton = new Image(Assets.snowMagButton);
			yesButton.setWidth(230*Global.WIDTH_RATIO);
			yesButton.setHeight(48*Global.WIDTH_RATIO);
			yesButton.setX(250*Global.WIDTH_RATIO);
			yesButton.setY(Global.SCREEN_HEIGHT-256*Global.HEIGHT_RATIO-yesButton.getHeight());
			screen.addActor(yesButton);
			
			 yesButtonText = new TextActor(Assets.kremlinFont, Assets.utf8(Assets.rb.getString("nextDisciplin")));
			 yesButtonText.setPosition(yesButton.getX() +yesButton.getWidth()/2-  yesButtonText.getTextBounds().width/2, yesButton.getY());
			 screen.addActor(yesButtonText);
			 
			 // Goes to screen.newSport instead of loading another level of the same discipline.
			 yesButton.addListener(new ClickListener() {
             	@Override
             	public boolean touchDown(InputEvent event, float x, float y,
             			int pointer, int button) {
                	 screen.newSport();
             		return true;
             	}
             });
			 yesButtonText.addListener(new ClickListener() {
	            	@Override
	            	public boolean touchDown(InputEvent event, float x, float y,
	            			int pointer, int button) {
	               		 screen.newSport();
	            		return true;
	            	}
	            });
        } else{    
        // Progress is saved here too, before the player picks Next Level.
        screen.game.upgradeLevel(screen.level);
        yesButton = new Image(Assets.snowMagButton);
		yesButton.setWidth(230*Global.WIDTH_RATIO);
		yesButton.setHeight(48*Global.WIDTH_RATIO);
		yesButton.setX(250*Global.WIDTH_RATIO);
		yesButton.setY(Global.SCREEN_HEIGHT-256*Global.HEIGHT_RATIO-yesButton.getHeight());
		screen.addActor(yesButton);
		
		 yesButtonText = new TextActor(Assets.kremlinFont, "Next Level");
		 yesButtonText.setPosition(yesButton.getX() +yesButton.getWidth()/2-  yesButtonText.getTextBounds().width/2, yesButton.getY());
		 screen.addActor(yesButtonText);
		 
		 // Either opens the rating prompt on top of the result screen or goes straight to the next
		 // level with addLoader(true).
		 yesButton.addListener(new ClickListener() {
         	@Override
         	public boolean touchDown(InputEvent event, float x, float y,
         			int pointer, int button) {
         		
         		// Ask for a rating after levels 3, 7 and 11 until the player has rated
         		if((screen.level==3 || screen.level==7||screen.level==11) && screen.game.getParameter("RATE")==0){
        			 isRate=true;
        			 // Draws a new full-screen background over the results. The result actors stay
        			 // on the stage underneath and are covered, not removed.
        			 Image background = new Image(Assets.trener);
         	         background.setX(0f * Global.WIDTH_RATIO);
         	         background.setY(0f);
         	         background.setWidth(480 * Global.WIDTH_RATIO);
         	         background.setHeight(320 * Global.HEIGHT_RATIO);
         	         screen.addActor(background);
         	        screen.game.wasRateDisplayed= true;
         	       // Reassigns the yesButton field to the rating Yes button, so any later reads of
         	       // yesButton see this button and not the Next Level button.
         	       yesButton = new Image(Assets.trenerGreenButton);
        		 	yesButton.setWidth(80*Global.WIDTH_RATIO);
        		 	yesButton.setHeight(40*Global.WIDTH_RATIO);
        		 	yesButton.setX(260*Global.WIDTH_RATIO);
        		 	yesButton.setY(30*Global.HEIGHT_RATIO);
        		 	screen.addActor(yesButton);
        		 	yesButtonText = new TextActor(Assets.kremlinFont, Assets.utf8(Assets.rb.getString("rateYes")));
        		 	yesButtonText.setPosition(yesButton.getX() +yesButton.getWidth()/2-  yesButtonText.getTextBounds().width/2, yesButton.getY());
        		 screen.addActor(yesButtonText);
        		 yesButton.addListener(new ClickListener() {
                	@Override
                	public boolean touchDown(InputEvent event, float x, float y,
                			int pointer, int button) {
                		screen.game.fetchURL("https://play.google.com/store/apps/details?id=com.example.app");
                		// Yes stores RATE=1, which stops the prompt on later levels. The No options
                		// leave it at 0.
                		screen.game.setParameter(1, "RATE");
                		// After the store page is requested and RATE is saved, the next level
                		// loads.
                		screen.addLoader(true);
                		return true;
                	}
                });
               
                   yesButtonText.addListener(new ClickListener() {
       		            	@Override
       		            	public boolean touchDown(InputEvent event, float x, float y,
       		            			int pointer, int button) {
       		               		 screen.game.fetchURL("https://play.google.com/store/apps/details?id=com.example.app");
       		               		 screen.game.setParameter(1, "RATE");
       		               		 screen.addLoader(true);
       		            		return true;
       		            	}
       		            });
				
			       // Declining does not touch RATE, so the prompt can show again at a later level
			       // in the list; it only loads the next level.
			       noButton = new Image(Assets.trenerRedButton);
				 	noButton.setWidth(80*Global.WIDTH_RATIO);
				 	noButton.setHeight(40*Global.WIDTH_RATIO);
				 	noButton.setX(400*Global.WIDTH_RATIO);
				 	noButton.setY(30*Global.HEIGHT_RATIO);
				 	screen.addActor(noButton);
				noButtonText = new TextActor(Assets.kremlinFont, Assets.utf8(Assets.rb.getString("rateNo")));
				 noButtonText.setPosition(noButton.getX() +noButton.getWidth()/2-  noButtonText.getTextBounds().width/2, noButton.getY());
				 screen.addActor(noButtonText);
				 noButton.addListener(new ClickListener() {
		         	@Override
		         	public boolean touchDown(InputEvent event, float x, float y,
		         			int pointer, int button) {
		                 screen.addLoader(true);
		         		return true;
		         	}
		         });
		       
		            noButtonText.addListener(new ClickListener() {
				            	@Override
				            	public boolean touchDown(InputEvent event, float x, float y,
				            			int pointer, int button) {
				                 screen.addLoader(true);
				            		return true;
				            	}
				            });
		            // The rating texts are drawn at the task-line positions so that they sit on
		            // top of the new background.
		            zeroTask = new TextActor(Assets.kremlinFont,Assets.utf8(Assets.rb.getString("taskMissions")));
		            zeroTask.setPosition(260*Global.WIDTH_RATIO  , 245*Global.HEIGHT_RATIO);
		            zeroTask.setColor(Color.BLACK);
		            screen.addActor(zeroTask);
                    firstTask = new TextActor(Assets.kremlinFont,  Assets.utf8(Assets.rb.getString("rate1")));
                    firstTask.setPosition(240*Global.WIDTH_RATIO  , 200*Global.HEIGHT_RATIO);
                    firstTask.setColor(Color.BLACK);
                    screen.addActor(firstTask);
                    firstTask.setScale(0.65f);
            		 secondTask = new TextActor(Assets.kremlinFont,  Assets.utf8(Assets.rb.getString("rate2")));
            		 secondTask.setPosition(240*Global.WIDTH_RATIO  , 155*Global.HEIGHT_RATIO);
                    secondTask.setColor(Color.BLACK);
                    secondTask.setScale(0.65f);
                    screen.addActor(secondTask);
            		 thirdTask = new TextActor(Assets.kremlinFont, Assets.utf8(Assets.rb.getString("rate3")));
            	
            		 thirdTask.setPosition(240*Global.WIDTH_RATIO  , 110*Global.HEIGHT_RATIO);
                    thirdTask.setColor(Color.BLACK);
                    thirdTask.setScale(0.65f);
                    screen.addActor(thirdTask);
	        
	        }
	    else{
			 // Levels outside the prompt list, or a player who has already rated, go straight to
			 // the next level.
			 screen.addLoader(true);
    	 }
			return true;
         	}
         });
       
            // Passes the tap to the first listener of whatever yesButton holds at tap time. Before
            // the rating prompt appears, that is the Next Level handler above.
            yesButtonText.addListener(new ClickListener() {
		            	@Override
		            	public boolean touchDown(InputEvent event, float x, float y,
		            			int pointer, int button) {
		               		 yesButton.getListeners().first().handle(event);
		            		return true;
		            	}
		            });
		}
        }
        else{
        	// A finished run that meets no goal gets the same Restart button as a lost run.
        	yesButton = new Image(Assets.snowGreenButton);
	 		 yesButton.setWidth(230*Global.WIDTH_RATIO);
	 		 yesButton.setHeight(48*Global.WIDTH_RATIO);
	 		 yesButton.setX(250*Global.WIDTH_RATIO);
	 		 yesButton.setY(Global.SCREEN_HEIGHT-256*Global.HEIGHT_RATIO-yesButton.getHeight());
	 		 screen.addActor(yesButton);
	 		 yesButtonText = new TextActor(Assets.kremlinFont, "Restart");
			 yesButtonText.setPosition(yesButton.getX() +yesButton.getWidth()/2-  yesButtonText.getTextBounds().width/2, yesButton.getY());
			 screen.addActor(yesButtonText);
			 yesButton.addListener(new ClickListener() {
	         	@Override
	         	public boolean touchDown(InputEvent event, float x, float y,
	         			int pointer, int button) {
	        		 screen.addLoader(false);
	         		return true;
	         	}
	         });
	       
	            yesButtonText.addListener(new ClickListener() {
			            	@Override
			            	public boolean touchDown(InputEvent event, float x, float y,
			            			int pointer, int button) {
			               		 screen.addLoader(false);
			            		return true;
			            	}
			            });
        } 
         }
         
		// The shop button is added in every branch, so it stays on screen on top of the rating
		// prompt too, at the left end of the button row.
		Image shop = new Image(Assets.snowGreenButton);
		 shop.setWidth(140*Global.WIDTH_RATIO);
		 shop.setHeight(48*Global.WIDTH_RATIO);
		 shop.setX(0*Global.WIDTH_RATIO);
		 shop.setY(Global.SCREEN_HEIGHT-256*Global.HEIGHT_RATIO-shop.getHeight());
		 screen.addActor(shop);
      shopText = new TextActor(Assets.kremlinFont,  "Shop");
		 shopText.setPosition(shop.getX() +shop.getWidth()/2-  shopText.getTextBounds().width/2, shop.getY());
		 screen.addActor(shopText);
		 
		 shop.addListener(new ClickListener() {
         	@Override
         	public boolean touchDown(InputEvent event, float x, float y,
         			int pointer, int button) {
             	 screen.chooseUpgrade();
         		return true;
         	}
         });
		 // These labels start empty. setScore and setLife fill them in, and showPromotion hides
		 // and then shows timeLabel again.
		 score = new Label("", materialManager.getBitmapFont().getStyle(1, 0f));
		 screen.addActor(score);
		 life = new Label("", materialManager.getBitmapFont().getStyle(1, 0f));
		 screen.addActor(life);
		 timeLabel = new Label("", materialManager.getBitmapFont().getStyle(1, 0f));
		 screen.addActor(timeLabel);
    }
    
    /**
     * Shows the promotion overlay at most once per level: the flag stored under the bare
     * zero-based level number is checked and then set to 1.
     */
    public void showPromotion() {
        if(screen.game.getParameter(Integer.toString(screen.level-1)) == 0) {
        	timeLabel.remove();
        	screen.game.setParameter(1, Integer.toString(screen.level-1));
            // Increments the rank in memory and stores the new value as RANK in a single step; the
            // badge below is looked up from that new rank.
            screen.game.setParameter(screen.game.rank+=1,"RANK");
	        final Image rostowski = new Image(Assets.rostowski);
	        rostowski.setX(0f * Global.WIDTH_RATIO);
	        rostowski.setY(0f);
	        rostowski.setWidth(480 * Global.WIDTH_RATIO);
	        rostowski.setHeight(320 * Global.HEIGHT_RATIO);
	        screen.addActor(rostowski);
	         final Label promotionLabel = new Label(Assets.utf8(Assets.rb.getString("awans")), materialManager.getBitmapFont().getStyle(1, 0f));
	         promotionLabel.setColor(Color.BLACK);
	         promotionLabel.setX(260 * Global.WIDTH_RATIO);
	         promotionLabel.setY(185 * Global.HEIGHT_RATIO);
	         promotionLabel.setWidth(160 * Global.WIDTH_RATIO);
	         promotionLabel.setWrap(true);
	         final Image rankImage = new Image(Assets.getOdznaczenie(screen.game.rank));
	         rankImage.setX(0f*Global.WIDTH_RATIO);
	         rankImage.setY(0f);
	         rankImage.setWidth(150*Global.WIDTH_RATIO);
	         rankImage.setHeight(150*Global.HEIGHT_RATIO);
	         screen.addActor(rankImage);
	         screen.addActor(rankImage);
	         screen.addActor(promotionLabel);
	         
	         // Tapping either the overlay or the badge removes all three promotion actors and adds
	         // timeLabel back, reversing the remove call at the start.
	         rostowski.addListener(new ClickListener() {
	             @Override
	             public boolean touchDown(InputEvent event, float x, float y,
	                     int pointer, int button) {
	            	rostowski.remove();
	            	promotionLabel.remove();
	            	rankImage.remove();
	            	screen.addActor(timeLabel);
	                 return true;
	             }
	         });
	         
	         // Needed because the badge lies on top of the overlay and would otherwise take taps
	         // meant for it.
	         rankImage.addListener(new ClickListener() {
	             @Override
	             public boolean touchDown(InputEvent event, float x, float y,
	                     int pointer, int button) {
	            	 rostowski.remove();
		             promotionLabel.remove();
		             screen.addActor(timeLabel);
		             rankImage.remove();
	                 return true;
	             }
	         });
        }
    }
    
	           
    /**
     * Writes "RUB:" followed by the value, for example RUB:120.
     */
    public void setScore(int score) {
        this.score.setText(String.format("RUB:%d", score));
    }
    
    /**
     * Writes "LIFE:" followed by the value, for example LIFE:3.
     */
    public void setLife(int life) {
        this.life.setText(String.format("LIFE:%d", life));
    }
}
