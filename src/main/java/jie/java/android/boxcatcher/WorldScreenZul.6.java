package jie.java.android.boxcatcher;

import android.os.AsyncTask;
import android.util.Pair;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ChangeTrackAction;
import com.badlogic.gdx.scenes.scene2d.actions.FinishAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellerio.grandtheftradar.Assets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorldScreenZul extends BCScreen {

	private static final float MONEY_LABEL_WIDTH = 200f * Global.HEIGHT_RATIO;
	private static float BONUS_LABEL_TIME = 1.5f;
	private float MONEY_LABEL_HEIGHT;

	private float bonusLabelTime;
	private int carIndex;

	protected float clickButtonCounter;

	private WorldDebugRenderer debugRenderer;

	float delta2;

	protected int downButtonClickedCounter;

	protected boolean downButtonDragged;
	
	private float downPhotoTimer;

	protected float dragButtonCounter;

	private float enemyTime;


	private ImageFinish imageFinish;
	
	

	private float imageFinishDistance;

	private int index;
	private boolean isAccelInfo;

	private boolean isBonusLabel;

	private boolean isCurling;

	protected boolean isDragButtonCounter;
	
	
	private boolean isFinish;

	private boolean isFontRefreshed;

	private boolean isInitialTimer;

	private boolean isLevelPassed;

	private boolean isLoadFontTimer;

	private boolean isNewLevel;

	private float isNewLevelTimer;

	private boolean isNewRememberZ;

	private boolean isNewSport;

	private float isNewSportTimer;

	private boolean isPlayRadarSound;
	public boolean isTutorialPause;

	private BoxActor lastActorAdded;
	protected float lastDragTimer;
	private Actor lastTextActor;

	private float loadFontTimer;
	private Image moneyLabel;
	int photoradarSpeed ;
	private float rememberTimePassedZ;
	private float rememberTimeWait;
	private Image saneczkiDownButton;
	public int score;
	ImageSnowman snowman;
	ImageSnowman snowmanAcceleretor;
	
	
	public int totalPlayedTime;
	private float totalTime;
	protected int upButtonClickedCounter;
	private float upPhotoTimer;
	private boolean wasWritten;
	public World world = null;
	public List<BoxActor> cars = new ArrayList<BoxActor>();
	public List<BoxActor> carsRight = new ArrayList<BoxActor>();
	private float oneSecond = 0;
	public boolean isPause = true;
	public Map<String, Pair<Animation, Animation>> vehicleNameToAtlasRegions = new HashMap<String, Pair<Animation, Animation>>();
	private boolean isBonus = false;
	private Map<Integer, Integer> bonusToMoney= new HashMap<Integer, Integer>();
	
	public Map<Integer, TextureAtlas.AtlasRegion> bonusInTheRowToImage= new HashMap<Integer, TextureAtlas.AtlasRegion>();
	private List<BoxActor> preparedActors = new ArrayList<BoxActor>();
	
	private float increaseTime= 60;
	private float[] enemyTimeAppearence= new float[100];
	
	
	Map<Actor, Float> delayedActorsMap= new HashMap<Actor, Float>();



	

	/**
	 * Lane centre heights as fractions of screen height; a track index must stay in 0..2, which is
	 * why lane changes check track > 0 or track < 2.
	 */
	private float [] tracks= new float[]{0.23684211f* Global.SCREEN_HEIGHT,0.42105263f* Global.SCREEN_HEIGHT, 0.6052632f*Global.SCREEN_HEIGHT};
	DecimalFormat f = new DecimalFormat("00.00");
	
	
	public float icebergWaitTimer= -0.5f;
	LaikaMenu.VEHICLES vehicle;
	private boolean wasAccelInfoDisplayed;
	private WorldScreenZul wsz;
	public int level;
	private boolean isTutorialLyzwy;
	private boolean isTutorialSanki;
	private int tutNumber;
	private Image palec;
	private TextActor scoreActor;
	private TextActor timeActor;
	private Image playerPositionMapImage;
	private Image playerPositionImage;
	




	/**
	 * Plays a sound on an AsyncTask background thread; with an actor, the id returned by play() is
	 * kept in actorToSound for that actor.
	 */
	class PlaySound extends AsyncTask<String, Void, String> {

		private BoxActor actor;
		private String soundName;

		public PlaySound(BoxActor actor, String soundName) {
			super();
			this.actor = actor;
			this.soundName = soundName;
		}

		@Override
		protected String doInBackground(String... params) {

			if (actor != null) {
				actorToSound.put(actor, vehicleToSound.get(soundName).play());
			}
			else {
				vehicleToSound.get(soundName).play();
			}

			return "good";
		}

		protected void onProgressUpdate(Integer... progress) {
		}

		protected void onPostExecute(Long result) {
		}
	}
	@Override
	public void render(float delta) {

		if (isLoadFontTimer) {
			loadFontTimer -= delta;
			if (loadFontTimer < 0) {
				updateFont2();
				isLoadFontTimer = false;
			}
		}

		
		
		lastDragTimer -= delta;
		// Only values of existing keys are replaced here, which is not a structural change to the
		// HashMap, so iterating keySet() does not throw.
		for (Actor actor: delayedActorsMap.keySet())
		{			
			if (actor!=null)
			{
				float delayedTimer= delayedActorsMap.get(actor);
				delayedTimer-=delta;				
				delayedActorsMap.put(actor, delayedTimer);
			}
		}
		
		if (isPlayRadarSound) {
			 // The radar sound plays once each time isPlayRadarSound is set.
			 new PlaySound(null, "radar").execute("cos");
			  isPlayRadarSound = false;

		}

		if (isInitialTimer) {
			// The opening phase ends once lastTextActor has been removed from the stage.
			if (!getActors().contains(lastTextActor, true)) {
				isInitialTimer = false;

				if (!wasAccelInfoDisplayed && snowmanAcceleretor != null) {
					isAccelInfo = true;
					displayInfo(
							null,
							"Click accelerator as fast as you can to speed up");
					game.setParameter(1,"tutaccel");
				}

			}
		}

		{
			if (!isPause && !isTutorialPause && (!isInitialTimer )){
				
				// The marker moves by the share of the distance covered, e.g. distance 1000 with
				// 250 left gives 0.75 of the usable bar width after a 10-unit left margin; the
				// guard stops it at the bar's right end.
				if (playerPositionImage != null && playerPositionImage.x<playerPositionMapImage.x +
			                   playerPositionMapImage.width-playerPositionImage.width) {
					//increase players position on the bar with time
					playerPositionImage.x=playerPositionMapImage.x+ 10*Global.WIDTH_RATIO+ (imageFinishDistance-(imageFinish.x-snowman.x))/imageFinishDistance*(playerPositionMapImage.width-playerPositionImage.width-10*Global.WIDTH_RATIO);
				}
				//player has finished action and can turn over
				if (snowman.getActions().size==0)
				{
					snowman.isTurningOver=true;				
				}
				
				icebergWaitTimer-=delta;
				clickButtonCounter -= delta;
				// Click counts are cleared once the click window has run out.
				if (clickButtonCounter<0) {
					downButtonClickedCounter=0;
					upButtonClickedCounter=0;
				}
				if (isDragButtonCounter) {
					dragButtonCounter+=delta;
					// A held drag changes lane only after 0.2 s, and the counter is reset after
					// each attempt, so holding gives at most one change per 0.2 s.
					if (dragButtonCounter> 0.2f) {
						if (downButtonDragged && snowman.isTurningOver) {
							dragButtonCounter=0;
							// isBottle swaps the direction: the down drag lowers the track index
							// normally and raises it with a bottle.
							if (!snowman.isBottle) {

							if (snowman.track > 0) {
									
									snowman.isTurningOver= false;
									snowman.clearActions();

									//overturn if lizwy
									if (vehicle
											.equals(LaikaMenu.VEHICLES.LYZWY)) {
										snowman.setTexture(new TextureRegionDrawable(
												Assets.lyzwy3));
										snowman.animation = null;

									}

									if (isTutorialLyzwy && tutNumber==3) {
										tutNumber=4;
										displayTutorialInfo("You finished the tutorial. Congratulation!", true);
										game.setParameter(1,"TUTEK_LYZWY");

									}

									if (isTutorialSanki && tutNumber==2) {
										tutNumber=3;
										displayTutorialInfo("You finished the tutorial. Congratulation!", true);
										game.setParameter(1,"TUTEK_SANKI");

										// The sledge tutorial closes with FinishAction after a 5
										// second delay.
										wsz.addAction(Actions.sequence(Actions.delay(5), new FinishAction(wsz)));

									}



									snowman.animation = null;
									snowman.addAction(Actions.sequence(

											Actions.moveTo(
													snowman.x,
													tracks[snowman.track- 1]+snowman.correctionY
															- snowman.height / 2,
													snowman.snowmanTurnTime),
											new ChangeTrackAction(snowman,
													snowman.track - 1,wsz)));

									// The track is changed only after the move has been built,
									// because the move target reads the old index plus or minus
									// one.
									snowman.track--;
									// lastDragTimer is set to the turn time of the move that was
									// just started.
									lastDragTimer= snowman.snowmanTurnTime;
								}
							}else {
								
								if (snowman.track < 2) {
									// overturn lizwy
									if (vehicle.equals(LaikaMenu.VEHICLES.LYZWY)) {
										snowman.setTexture(new TextureRegionDrawable(
												Assets.lyzwy6));
										snowman.animation = null;

									}
									snowman.isTurningOver= false;
									snowman.clearActions();
									
									snowman.addAction(Actions.sequence(
											Actions.moveTo(
													snowman.x,
													tracks[snowman.track
															+ 1]+snowman.correctionY
															- snowman.height / 2,
													snowman.snowmanTurnTime),
											new ChangeTrackAction(snowman,
													snowman.track + 1,wsz)));

									snowman.track++;
									lastDragTimer= snowman.snowmanTurnTime;
								}
								
							}
							
							
						}

						if (!downButtonDragged && snowman.isTurningOver ) {
							dragButtonCounter=0;
							
							if (!snowman.isBottle ) {
								if (snowman.track < 2) {
									// overturn if lizwy
									if (vehicle
											.equals(LaikaMenu.VEHICLES.LYZWY)) {
										snowman.setTexture(new TextureRegionDrawable(
												Assets.lyzwy6));
										snowman.animation = null;

									}
									snowman.animation = null;
									snowman.isTurningOver= false;
									snowman.clearActions();
									
									//first lesson when you learn to move right
									if (isTutorialLyzwy && tutNumber==2) {
										tutNumber=3;
										displayTutorialInfo("Hold the down ice skate button to move right", false);
										// Places the image so its top sits at the button's
										// vertical middle.
										palec.y = saneczkiDownButton.y+ - palec.height
												+ saneczkiDownButton.height
												/ 2;

										
									}

									if (isTutorialSanki && tutNumber==1) {
										tutNumber=2;
										displayTutorialInfo("Hold the down button to move right", false);

									}
									
									// In the first ice-skate tutorial step the lane does not
									// change, although turning and the current actions are still
									// cleared.
									if (!(isTutorialLyzwy && tutNumber==1)) {

										snowman.addAction(Actions
												.sequence(
														Actions.moveTo(
																snowman.x,
																tracks[snowman.track
																		+ 1]+snowman.correctionY
																		- snowman.height
																		/ 2,
																snowman.snowmanTurnTime),
														new ChangeTrackAction(
																snowman,
																snowman.track + 1,wsz)));
										snowman.track++;
										lastDragTimer= snowman.snowmanTurnTime;
									}
								}
							} else {
			
								if (snowman.track > 0) {
									//overturn if lizwy
									if (vehicle.equals(LaikaMenu.VEHICLES.LYZWY)) {
										snowman.setTexture(new TextureRegionDrawable(
												Assets.lyzwy3));
										snowman.animation = null;

									}
									snowman.animation = null;
									snowman.isTurningOver=false;
									snowman.clearActions();

									snowman.addAction(Actions.sequence(
											Actions.moveTo(
													snowman.x,
													tracks[snowman.track
															- 1]+snowman.correctionY
															- snowman.height / 2,
													snowman.snowmanTurnTime),
											new ChangeTrackAction(snowman,
													snowman.track - 1,wsz)));
									snowman.track--;
									lastDragTimer= snowman.snowmanTurnTime;
								}
								
							}
							
							
							
						}
					}
						
				}
				
				
				if (isNewRememberZ) {
					rememberTimePassedZ -= delta;
				}
				rememberTimeWait -= delta;

				if (vehicle.equals(LaikaMenu.VEHICLES.CURLING)) {
					addPoints(delta);
				}

					if (!snowman.isKlepsydra) {
						
						if (!isFinish) {
						// The run clock stops while isKlepsydra is set and after the finish.
						oneSecond += delta;
						}
						
					}
					
				// The file is written only once, the first time the counted time passes 10
				// seconds.
				if (oneSecond > 10 && !wasWritten) {
					writeToSDFile();
					wasWritten = true;
				}

				timeActor.setText(f.format(oneSecond));

				if (level == 16) {
					// These counters change once per frame, not per second: the first speed-up
					// comes after 60 frames and later ones every 30.
					totalPlayedTime++;
					//increase speed on photoradar level
					increaseTime--;
					if (increaseTime < 0) {
						// Each speed-up adds 1 to every prepared actor's speed and takes 0.05 off
						// every spawn interval, until photoradarSpeed reaches 13.
						if (photoradarSpeed < 13) {
							for (BoxActor actor: preparedActors) {
								actor.speed+=1;
							}
							photoradarSpeed+=1;
							for (int i=0; i<enemyTimeAppearence.length;i++) {
								enemyTimeAppearence[i]-=0.05f;
							}
							carIndex=0;
						}

						increaseTime = 30;
					}
				}


				// updateFont() runs once, on the first unpaused frame.
				if (!isFontRefreshed) {
					updateFont();
					isFontRefreshed = true;
				}

				upPhotoTimer -= delta;
				downPhotoTimer -= delta;

				if (debugRenderer != null) {
					debugRenderer.render(world, camera);
				}


				// The step is capped at 1/30 s and then scaled by 1.2, so a 0.05 s frame gives
				// 0.04 and a 0.01 s frame gives 0.012.
				delta2 = 1.2f*Math.min(1/30f, delta);

				// Physics only advances while the game is unpaused, but act() below runs on every
				// frame.
				if (world!=null) world.step(delta2, 1, 1);
				
			}

		}

		
		 delta2 = 1.2f*Math.min(1/30f, delta);
		
				 act(delta2);

		
		super.render(delta2);

		

		touchActions(delta2);

		draw();
		

		
		if (isNewLevel) {
			isNewLevelTimer -= delta;
			if (isNewLevelTimer < 0) {
				if (isCurling) {
					// A level that was not passed hands level - 1 to setPlayingScreen.
					game.setPlayingScreen(
							!isLevelPassed ? level - 1 : level, false,
							LaikaMenu.VEHICLES.CURLING);
				} else {
					game.setPlayingScreen(
							!isLevelPassed ? level - 1 : level, false,
							vehicle);
				}
			}
		}
		
		if (isNewSport) {
			isNewSportTimer -= delta;
			if (isNewSportTimer < 0) {
				game.setMainMenuScreen(false);
			}
		}


	}
	private void addBonus(Integer icebergId2) {
		// Every id passed in needs an entry in bonusToMoney, because unboxing a missing value
		// throws.
		int money=	bonusToMoney.get(icebergId2);
		score+= money;
		scoreActor.setText(score);
		//clear text of previous bonus
		if (moneyLabel!=null) {
			moneyLabel.remove();
		}
		moneyLabel = new Image(bonusInTheRowToImage.get(icebergId2));
	
		// The width is scaled by the height ratio, so the label keeps its size relative to screen
		// height.
		moneyLabel.width= MONEY_LABEL_WIDTH;
		moneyLabel.x= Global.SCREEN_WIDTH/2-moneyLabel.width/2;
		moneyLabel.y=  Global.SCREEN_HEIGHT / 2
				- moneyLabel.height / 2;
		MONEY_LABEL_HEIGHT=moneyLabel.height;
		addActor(moneyLabel);
		// Scaling to 1.5 adds half the size, and moving back by a quarter of it keeps the label
		// centred; a width of 200 shifts it 50 to the left.
		moneyLabel.addAction(Actions.sequence(Actions
				.parallel(Actions.scaleTo(1.5f,1.5f, 2)
						, Actions
								.moveBy(-moneyLabel.width
										* 0.5f / 2, -moneyLabel.height
										* 0.5f / 2,2))));	
		
		isBonusLabel= true;
		bonusLabelTime=BONUS_LABEL_TIME;
		isBonus=false;

		
	}

	/**
	 * Spawns the next prepared actor once more than 1 s has passed and enemyTime has run out, and
	 * only if the spacing rule against the last added actor allows it.
	 */
	private void addNewCar() {
		// add a new car only when it does not collide with the last added one
		if ((!cars.contains(lastActorAdded) && !carsRight.contains(lastActorAdded) || lastActorAdded == null
				|| !lastActorAdded.name.equals("trunk") && !lastActorAdded.isPeleton && !preparedActors.get(index).isPeleton
						&& preparedActors.get(index).isUp != lastActorAdded.isUp
				|| preparedActors.get(index).isPeleton && lastActorAdded.isPeleton
						&& preparedActors.get(index).peletonNumber == lastActorAdded.peletonNumber
				|| lastActorAdded.isSaveDistanceDouble) && totalTime > 1 && enemyTime <= 0) {

			// Indexes past the 100 entries of enemyTimeAppearence use the first interval.
			enemyTime = enemyTimeAppearence[index < enemyTimeAppearence.length ? index : 0];

			carIndex++;
			// After a full pass through preparedActors, every actor not in cars gets its animation
			// and sound again before the index returns to 0.
			if (index > preparedActors.size() - 1) {
				for (BoxActor actor : preparedActors) {
					if (!cars.contains(actor)) {

						if (actor.name.equals("police")) {
							
							actor.nameSound= "police";
							actor.isPolice=true;
							Animation vehicle;
							
							// Only a speed strictly above photoradarSpeed picks the second, fast
							// animation; an equal speed counts as slow.
							if (Math.abs(actor.speed) > photoradarSpeed) {
								vehicle = vehicleNameToAtlasRegions
										.get("police").second;
							} else {

								vehicle = vehicleNameToAtlasRegions
										.get("police").first;
							}
							
							
							actor.isTicket=false;
							
							makeBoxMaterialAnimation(actor, vehicle, null);

						} else if (actor.name.equals("policeMotor")) {
							
							actor.isPolice=true;
							
							
							actor.nameSound= "police";
							
							
							Animation vehicle;
							if (Math.abs(actor.speed) > photoradarSpeed) {
								vehicle = vehicleNameToAtlasRegions.get(
										"policeMotor").second;
							} else {

								vehicle = vehicleNameToAtlasRegions.get(
										"policeMotor").first;
							}
							
							
							actor.isTicket=false;
							makeBoxMaterialAnimation(actor, vehicle, null);

						} else if (actor.name.equals("helicopter")) {
							
							actor.nameSound= "helicopter";

							
							Animation vehicle;
							if (Math.abs(actor.speed) > photoradarSpeed) {
								vehicle = vehicleNameToAtlasRegions.get(
										"helicopter").second;
							} else {

								vehicle = vehicleNameToAtlasRegions.get(
										"helicopter").first;
							}
							
							
							actor.isTicket=false;
							makeBoxMaterialAnimation(actor, vehicle, null);

						} else if (actor.name.equals("limo")) {						
							Animation vehicle;
							if (Math.abs(actor.speed) > photoradarSpeed) {
								vehicle = vehicleNameToAtlasRegions.get("limo").second;
							} else {

								vehicle = vehicleNameToAtlasRegions.get("limo").first;
							}
							actor.isTicket=false;
							makeBoxMaterialAnimation(actor, vehicle, null);
						} else if (actor.name.equals("caravan")) {
							Animation vehicle;
							if (Math.abs(actor.speed) > photoradarSpeed) {
								vehicle = vehicleNameToAtlasRegions.get(
										"caravan").second;
							} else {

								vehicle = vehicleNameToAtlasRegions.get(
										"caravan").first;
							}
							actor.isTicket=false;
							makeBoxMaterialAnimation(actor, vehicle, null);

						} else {
							
							
							
							if (actor.name.equals("trunk")) {
								actor.nameSound= "trunk";

							}else if (actor.name.equals("motor")) {
								actor.nameSound= "motor";
								
							} else if (actor.name.equals("limo")) {
								actor.nameSound= "carSzybki";
								
							} else if (actor.name.equals("caravan")) {
								actor.nameSound= "carWolny";
								
							}
							else {
							// any other name is a normal car
							
							if (Math.abs(actor.speed) > photoradarSpeed) {
								actor.nameSound= "carSzybki";
							} else {

								actor.nameSound= "carWolny";
							}
							}
							
							Animation vehicle;

							// Only ordinary cars can get a ticket, and only above photoradarSpeed;
							// the named vehicles above always have isTicket cleared.
							if (Math.abs(actor.speed) > photoradarSpeed) {
								// if car exceeds photoradar speed it can have a
								// ticket
								vehicle = vehicleNameToAtlasRegions.get(
										actor.name).second;
								
								actor.isTicket=true;
							} else {
								vehicle = vehicleNameToAtlasRegions.get(
										actor.name).first;
								actor.isTicket=false;
							}
							makeBoxMaterialAnimation(actor, vehicle, vehicle);

						}

					}
					// wasTicket is cleared for every prepared actor, including those already in
					// cars.
					actor.wasTicket=false;
				}
				index = 0;
			}
			// A following peloton member gets enemyTime -1, so the next call can spawn it without
			// waiting.
			if (index + 1 < preparedActors.size() && preparedActors.get(index + 1) != null && preparedActors.get(index+1).isPeleton) {
				//next actor belongs to a peleton, so it may appear without waiting
				enemyTime=-1;
			}
			addActorToWorld((preparedActors.get(index)));
			lastActorAdded = (preparedActors.get(index));
			index++;
			// Keeps index inside preparedActors for the next call.
			if (index >= preparedActors.size()) {
				index = 0;
			}
		}


	}

	

}
