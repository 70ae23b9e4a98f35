package jie.java.android.boxcatcher;

import android.os.AsyncTask;
import android.os.Environment;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ellerio.grandtheftradar.Assets;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorldScreenZul extends BCScreen{
	
	private TextActor exitText;
	
	private TextActor upgradeText;
	private TextActor upgradeMoneyText;
	
	private TextActor moneyText;
	
	private int upgradeNumber;
	private int index;
	
	private ArrayList<ArrayList<Float>> pointsRemember=new ArrayList<ArrayList<Float>>();
	/**
	 * Sound objects keyed by name; PlaySound looks sounds up here by the name it is given.
	 */
	public Map<String, Sound> vehicleToSound = new HashMap<String, Sound>();
	/**
	 * Holds the id returned by play() for each actor, so that actor's sound instance can be
	 * addressed later.
	 */
	public Map<BoxActor, Long> actorToSound = new HashMap<BoxActor, Long>();
	
	/**
	 * Pads to at least two digits before the point and exactly two after, e.g. 5.5 becomes
	 * "05.50".
	 */
	DecimalFormat f=new DecimalFormat("00.00");
	
	
	public void chooseUpgade(){
		Assets.loadMenu();
		// Entries are kept in the order speed, endurance, turning, matching upgradeKinds and the
		// values 0..2 of upgradeNumber; the arrow and buy listeners rely on that order.
		final List<String> upgradesText = new ArrayList<String>();
		final List<String> upgradesMoneyText = new ArrayList<String>();
		
		// Prices are indexed by the current level of an upgrade, so the level+1 < 10 guards keep
		// the index in 0..8; a level of 9 counts as fully upgraded.
		final int[] moneyToBuyUpgrades = {200,400,600,800,1000,1500,1800,2000,2500,5000};
		
		if(game.getParameter("snowmanspeed")+1 < 10){
			upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanspeed")]+"$");
			upgradesText.add("Speed Level " + (game.getParameter("snowmanspeed")+1));
		}
		else{
			upgradesMoneyText.add("");
			upgradesText.add("Speed fully upgraded");
			// This runs each time the menu opens while speed is at its top level, not only when
			// the last speed upgrade is bought.
			game.activity.getmContext().unlockAchievements(4);
		}
		if(game.getParameter("snowmanstamina")+1 < 10){
			upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanstamina")]+"$");
			upgradesText.add("Endurance Level " + (game.getParameter("snowmanstamina")+1));
		}
		else{
			upgradesMoneyText.add("");
			upgradesText.add("Endurance fully upgraded");
		}
		if(game.getParameter("snowmanturn")+1 < 10){
			upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanturn")]+"$");
			upgradesText.add("Turning Speed " + (game.getParameter("snowmanturn")+1));
		}
		else{
			upgradesMoneyText.add("");
			upgradesText.add("Turning Speed fully upgraded");
		}
			

		
		final List<Actor> chooseCountryActors=new ArrayList<Actor>();
		
		Image background=new Image(Assets.snow_layout);
		background.width=Global.SCREEN_WIDTH;
		background.height=Global.SCREEN_HEIGHT;
		addActor(background);
		chooseCountryActors.add(background);
		
		final List<Actor> upgradeKinds=new ArrayList<Actor>();
		
		Image velocity=new Image(Assets.snow_velocity);
		velocity.width=165*Global.HEIGHT_RATIO;
		velocity.height=163*Global.HEIGHT_RATIO;
		velocity.x=(Global.SCREEN_WIDTH-velocity.width)/2;
		velocity.y=(Global.SCREEN_HEIGHT-velocity.height)/2;
		addActor(velocity);
		upgradeKinds.add(velocity);
		chooseCountryActors.add(velocity);
		
		Image endurance=new Image(Assets.snow_endurance);
		endurance.width=119*Global.HEIGHT_RATIO;
		endurance.height=149*Global.HEIGHT_RATIO;
		endurance.x=(Global.SCREEN_WIDTH-endurance.width)/2;
		endurance.y=(Global.SCREEN_HEIGHT-endurance.height)/2;
		addActor(endurance);
		upgradeKinds.add(endurance);
		endurance.setVisible(false);
		chooseCountryActors.add(endurance);
		
		Image turning=new Image(Assets.snow_turning);
		turning.width=163*Global.HEIGHT_RATIO;
		turning.height=79*Global.HEIGHT_RATIO;
		turning.x=(Global.SCREEN_WIDTH-turning.width)/2;
		turning.y=(Global.SCREEN_HEIGHT-turning.height)/2;
		addActor(turning);
		upgradeKinds.add(turning);
		chooseCountryActors.add(turning);
		turning.setVisible(false);
		
		
		upgradeText=new TextActor(Assets.kremlinFont, upgradesText.get(upgradeNumber));
		upgradeText.setPosition((Global.SCREEN_WIDTH-(upgradeText.getTextBounds().width)*1)/2, 50*Global.HEIGHT_RATIO);
		addActor(upgradeText);
		chooseCountryActors.add(upgradeText);
		
		int money = game.getParameter("MONEY");
		moneyText=new TextActor(Assets.kremlinFont, "MONEY " + money);
		moneyText.setPosition(10*Global.WIDTH_RATIO,Global.SCREEN_HEIGHT-50*Global.HEIGHT_RATIO);
		addActor(moneyText);
		chooseCountryActors.add(moneyText);
		
		Image arrowLeft=new Image(Assets.snow_arrowLeft);
		arrowLeft.width=80*Global.WIDTH_RATIO;
		arrowLeft.height=48*Global.WIDTH_RATIO;
		arrowLeft.x=35*Global.WIDTH_RATIO;
		arrowLeft.y=(Global.SCREEN_HEIGHT-arrowLeft.height)/2;
		addActor(arrowLeft);
		chooseCountryActors.add(arrowLeft);
		
		arrowLeft.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				upgradeKinds.get(upgradeNumber).setVisible(false);
				// Steps back through the three kinds and wraps from 0 to 2.
				upgradeNumber--;
				if(upgradeNumber==-1)
					upgradeNumber=2;
				
				upgradeKinds.get(upgradeNumber).setVisible(true);
				
				upgradeText.setText((String)upgradesText.get(upgradeNumber));
				upgradeMoneyText.setText((String)upgradesMoneyText.get(upgradeNumber));
				
				// Re-centres the label because its width changes with the text, e.g. screen 480
				// and text 200 wide gives x = (480 - 200) / 2 = 140.
				upgradeText.setPosition((Global.SCREEN_WIDTH-(upgradeText.getTextBounds().width)*1)/2, upgradeText.y);
				return true;
			}
			});
		
		Image arrowRight=new Image(Assets.snow_arrowRight);
		arrowRight.width=80*Global.WIDTH_RATIO;
		arrowRight.height=48*Global.WIDTH_RATIO;
		arrowRight.x=352*Global.WIDTH_RATIO;
		arrowRight.y=(Global.SCREEN_HEIGHT-arrowRight.height)/2;
		addActor(arrowRight);
		chooseCountryActors.add(arrowRight);
		
		arrowRight.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				
				upgradeKinds.get(upgradeNumber).setVisible(false);
				// Steps forward through the three kinds and wraps from 2 to 0.
				upgradeNumber++;
				if(upgradeNumber==3)
					upgradeNumber=0;
				
				upgradeKinds.get(upgradeNumber).setVisible(true);
				
				upgradeText.setText((String)upgradesText.get(upgradeNumber));
				upgradeMoneyText.setText((String)upgradesMoneyText.get(upgradeNumber));
				
				upgradeText.setPosition((Global.SCREEN_WIDTH-(upgradeText.getTextBounds().width)*1)/2, upgradeText.y);
				
				return true;
			}
			});
		
		Image chooseVehicle=new Image(Assets.snow_button_blank);
		chooseVehicle.width=274*Global.WIDTH_RATIO;
		chooseVehicle.height=48*Global.WIDTH_RATIO;
		chooseVehicle.x=274*Global.WIDTH_RATIO;
		chooseVehicle.y=Global.SCREEN_HEIGHT-256*Global.HEIGHT_RATIO-chooseVehicle.height;
		addActor(chooseVehicle);
		chooseCountryActors.add(chooseVehicle);
		
		
		Image exit=new Image(Assets.snow_button_blank);
		exit.width=163*Global.WIDTH_RATIO;
		exit.height=48*Global.WIDTH_RATIO;
		exit.x=14*Global.WIDTH_RATIO;
		exit.y=Global.SCREEN_HEIGHT-256*Global.HEIGHT_RATIO-exit.height;
		addActor(exit);
		chooseCountryActors.add(exit);
			
			exitText=new TextActor(Assets.kremlinFont, "BACK");
			addActor(exitText);
			chooseCountryActors.add(exitText);
			exitText.setPosition(exit.x+(exit.width-(exitText.getTextBounds().width)*1)/2, exit.y);
			
			exit.addListener(new ClickListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
					// Frees the store textures, then removes every actor this menu added; they
					// were all collected in chooseCountryActors for this purpose.
					Assets.disposeStoreTextures();
					for(Actor actor: chooseCountryActors)
						if(actor!=null)
							actor.remove();
					
					return true;
				}
			});
			
			// Created after the arrow listeners are attached; they read this field only when
			// tapped, so it is set before any tap can reach them.
			upgradeMoneyText=new TextActor(Assets.kremlinFont, upgradesMoneyText.get(upgradeNumber));
			addActor(upgradeMoneyText);
			chooseCountryActors.add(upgradeMoneyText);
			
			
			upgradeMoneyText.setPosition(chooseVehicle.x+(chooseVehicle.width-(upgradeMoneyText.getTextBounds().width)*1)/2, chooseVehicle.y);
			
			chooseVehicle.addListener(new ClickListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
					
					if(upgradeNumber==0){
						if(game.getParameter("snowmanspeed")+1 < 10){//zeby nie dalo sie wybrac gdy 10/10 upgrade
							// The player's money must be greater than the price, so holding
							// exactly the price is reported as not enough.
							if(game.getParameter("MONEY")>moneyToBuyUpgrades[game.getParameter("snowmanspeed")]){
								game.setParameter(game.getParameter("MONEY")-moneyToBuyUpgrades[game.getParameter("snowmanspeed")],"MONEY");
								game.setParameter(game.getParameter("snowmanspeed")+1,"snowmanspeed");
								displayQuickInfo("You upgraded speed");
								updatesUpgrades(upgradesText, upgradesMoneyText,moneyToBuyUpgrades);
							}else{
								displayQuickInfo("Not enough money");
							}
						}
					}
					
					if(upgradeNumber==1){
						if(game.getParameter("snowmanstamina")+1 < 10 ){
							// Same rule as for speed: the price must be below the current money.
							if(moneyToBuyUpgrades[game.getParameter("snowmanstamina")] <  game.getParameter("MONEY")){
								game.setParameter(game.getParameter("MONEY")-moneyToBuyUpgrades[game.getParameter("snowmanstamina")],"MONEY");
								game.setParameter(game.getParameter("snowmanstamina")+1,"snowmanstamina");
								displayQuickInfo("You upgraded endurance");
								updatesUpgrades(upgradesText, upgradesMoneyText,moneyToBuyUpgrades);
							}else{
								displayQuickInfo("Not enough money");
							}
						}
					}
					
					if(upgradeNumber==2){
						if(game.getParameter("snowmanturn")+1 < 10){
							if(game.getParameter("snowmanturn")+1 < 10 && moneyToBuyUpgrades[game.getParameter("snowmanturn")] <  game.getParameter("MONEY")){
								game.setParameter(game.getParameter("MONEY")-moneyToBuyUpgrades[game.getParameter("snowmanturn")],"MONEY");
								game.setParameter(game.getParameter("snowmanturn")+1,"snowmanturn");
								displayQuickInfo("You upgraded turning speed");
								updatesUpgrades(upgradesText, upgradesMoneyText,moneyToBuyUpgrades);
							}else{
								displayQuickInfo("Not enough money");
							}
						}
					}
					return true;
				}

				// Clears and refills the same lists the arrow listeners captured, so the arrows
				// show the new prices; the refill must keep the speed, endurance, turning order.
				private void updatesUpgrades(List<String> upgradesText,
						List<String> upgradesMoneyText, int[] moneyToBuyUpgrades) {

					upgradesText.clear();
					upgradesMoneyText.clear();
					
					//przelicz wszystkie upgrady
					if(game.getParameter("snowmanspeed")+1 == 10){
						upgradesText.add("Speed fully upgraded");
						upgradesMoneyText.add("");
					}else{
						upgradesText.add("Speed Level " + (game.getParameter("snowmanspeed")+1));
						upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanspeed")]+"$");
					}
					
					if(game.getParameter("snowmanstamina")+1 == 10){
						upgradesText.add("Endurance fully upgraded");
						upgradesMoneyText.add("");
					}else{
						upgradesText.add("Endurance Level " + (game.getParameter("snowmanstamina")+1));
						upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanstamina")]+"$");
					}
					
					
					
					if(game.getParameter("snowmanturn")+1 == 10){
						upgradesText.add("Turning speed fully upgraded");
						upgradesMoneyText.add("");
					}else{
						upgradesText.add("Turning Speed Level " + (game.getParameter("snowmanturn")+1));
						upgradesMoneyText.add(moneyToBuyUpgrades[game.getParameter("snowmanturn")]+"$");
					}
					
					
					upgradeText.setText(upgradesText.get(upgradeNumber));
					upgradeMoneyText.setText(upgradesMoneyText.get(upgradeNumber));
					moneyText.setText("MONEY " + game.getParameter("MONEY"));
					upgradeText.setPosition((Global.SCREEN_WIDTH-(upgradeText.getTextBounds().width)*1)/2, upgradeText.y);
					
				}
			});
	}
	
	
	public void displayQuickInfo(String info){
			
			
			Image noFacebookFriendsImage=new Image(Assets.snowMagButton);
			noFacebookFriendsImage.width=Global.SCREEN_WIDTH;
			noFacebookFriendsImage.height=50*Global.WIDTH_RATIO;
			noFacebookFriendsImage.x=(Global.SCREEN_WIDTH-noFacebookFriendsImage.width)/2;
			noFacebookFriendsImage.y=(Global.SCREEN_HEIGHT-noFacebookFriendsImage.height)/2;
			addActor(noFacebookFriendsImage);
			
			TextActor textActor=new TextActor(Assets.kremlinFont, info);
			textActor.setScale(0.7f);
			// The text is drawn at 0.7 scale, so its measured width is scaled by 0.7 before
			// centring it on the banner.
			textActor.setPosition(noFacebookFriendsImage.x+(noFacebookFriendsImage.width-((textActor.getTextBounds().width)*0.7f))/2, noFacebookFriendsImage.y+15*Global.HEIGHT_RATIO);
			addActor(textActor);
			
			// Banner and text each remove themselves after 3 seconds, so repeated messages stack
			// until they expire.
			textActor.addAction(Actions.sequence(
					Actions.delay(3), Actions.removeActor()));
			noFacebookFriendsImage.addAction(Actions.sequence(
					Actions.delay(3), Actions.removeActor()));
		}
	
	private void writeToSDFile(){
	    
	    // Find the root of the external storage.

	    File root = android.os.Environment.getExternalStorageDirectory();
	    File file = new File(root.getAbsolutePath()  + File.separator + "dokument.txt");
	    File file2 = new File(root.getAbsolutePath()  + File.separator + "dokumen.txt");
	    

	    				
	    try
	    {

	        FileOutputStream maxPrinter = new FileOutputStream(file);
	        PrintWriter pw = new PrintWriter(maxPrinter);
	        FileOutputStream minPrinter=new FileOutputStream(file);
	        PrintWriter pw2=new PrintWriter(maxPrinter);
	        
	        String maxPorownywalne="";
	        int index=1;
	        // Output is "1PRZERWA" before each inner list followed by its values, each with a
	        // trailing comma, e.g. [[1.0, 2.5]] gives "1PRZERWA1.0,2.5,".
	        for(int i=0;i<pointsRemember.size();i++){
	        	maxPorownywalne+=index+"PRZERWA";
	        	
	        for(int j=0; j<pointsRemember.get(i).size();j++){
	        	maxPorownywalne+=pointsRemember.get(i).get(j) + ",";
	        	}
	        
	        }
	        // Written as bytes in the platform default charset.
	        maxPrinter.write(maxPorownywalne.getBytes());
	        
	        maxPrinter.flush();
	        maxPrinter.close();
	    }
	    catch(FileNotFoundException e)
	    {
	        e.printStackTrace();
	    }
	    catch(IOException e)
		    {
	        e.printStackTrace();
	    }
	}
	
	
	public void read(){
		
		
		StringBuffer maxPorownywalne = new StringBuffer("");
		StringBuffer minPorownywalne = new StringBuffer("");
		File root = android.os.Environment.getExternalStorageDirectory();
	    File file = new File(root.getAbsolutePath()  + File.separator + "dokument.txt");
	    File file2 = new File(root.getAbsolutePath()  + File.separator + "dokumen.txt");
		
		// A missing file raises FileNotFoundException, which is an IOException and lands in the
		// catch below; if the first file is missing, the second is not read.
		try {
			FileInputStream maxInputStream = new FileInputStream(file);
			FileInputStream minInputStream = new FileInputStream(file2);
			int c;
			// Each byte becomes one char, so bytes are not decoded as multi-byte characters.
			while((c = maxInputStream.read())!= -1){
				char b=(char)c;
				maxPorownywalne.append(b);				
			}
			
			int d;
			while((d = minInputStream.read())!= -1){
				char b=(char)d;
				minPorownywalne.append(b);				
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		String maxPorownywalneString=new String(maxPorownywalne);
		String minPorownywalneString=new String(minPorownywalne);
		 
		 System.out.print("cos");
	}
	
	
	
	/**
	 * Order matches upgradeNumber: 0 speed, 1 endurance, 2 turning.
	 */
	public enum Upgrades{ ACCELEROMETER,STAMINA,TURNING}
	
	enum ENEMIES{SPEED1,SPEED2,SPEED3,SPEED4,SPEED5,SPEED6,SPEED7};
	
 class PlaySound extends AsyncTask<String, Void, String>{

	 	private BoxActor actor;
	 	private String soundName;
		public PlaySound(BoxActor actor, String soundName){
			this.actor = actor;
			this.soundName = soundName;
		}
	    @Override
	    protected String doInBackground(String... params){
	    	if(actor != null){
	    		actorToSound.put(actor, vehicleToSound.get(soundName).play());
	    	}
	    	else{
	    		vehicleToSound.get(soundName).play();
	    	}
	        return "good";
	    }
	        
	    protected void onProgressUpdate(Integer... values) {
	    	
	    }

	    protected void onPostExecute(Long result){
	        
	    }
	}
}
