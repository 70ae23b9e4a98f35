package jie.java.android.boxcatcher;

import android.os.AsyncTask;
import android.util.Pair;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx2.Gdx;
import com.ellerio.grandtheftradar.Assets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorldScreenZul extends BCScreen {
	public World world = null;
	private MaterialManager materialManager = null;
	private List<BoxActor> teeth = new ArrayList<BoxActor>();
	public List<BoxActor> cars = new ArrayList<BoxActor>();
	public List<BoxActor> carsRight = new ArrayList<BoxActor>();
	private BoxActor helicopterClicked;
	BoxActor lastHelicopterActor;
	BoxActor lastHelicopterOpposite;
	public List<BoxActor> vehicles = new ArrayList<BoxActor>();
	private WorldDebugRenderer debugRenderer;
	public Map<String, Pair<Animation, Animation>> vehicleNameToAtlasRegions = new HashMap<String, Pair<Animation, Animation>>();
	public float totalTicketCars;
	private int bonusInTheRows;
	private Label subtractLabel;
	private Label subtractLabelLeft;
	private Label hajsLabel;

	// bonus details
	private static float BONUS_TIME = 1.5f;
	private float bonusTime = BONUS_TIME;
	private boolean isBonus = false;

	private float downPhotoTimer;
	private boolean isPlayRadarSound;
	private boolean wasTouched;
	private boolean wasBackPressed;

	public Map<String, Sound> vehicleToSound = new HashMap<String, Sound>();

	public Map<Integer, TextureAtlas.AtlasRegion> bonusInTheRowToImage = new HashMap<Integer, TextureAtlas.AtlasRegion>();
	private float flashTimer;

	private boolean isFlash;

	private BoxActor flash;
	private List<BoxActor> preparedActors = new ArrayList<BoxActor>();
	int timerDecrease = 3;
	private boolean isLoadFontTimer;
	private float loadFontTimer;
	LaikaMenu.VEHICLES vehicle;
	private int peletonNumber;
	private Map<Integer, String> randomNumberToCar;
	private List<Image> photoradars;
	int photoradarSpeed;
	Integer timer;
	public float totalOvertakingCars;
	public int level;
	private Animation helicopterAnimation;
	private TimeUpLayer tul;

	/**
	 * Plays a vehicle sound off the UI thread. With an actor, the id returned by play() goes into
	 * actorToSound under that actor. soundName must be a key of vehicleToSound, otherwise play()
	 * is called on null.
	 */
	class PlaySound extends AsyncTask<String, Void, String> {

		private String soundName;
		private BoxActor actor;

		public PlaySound(BoxActor actor, String sound) {
			this.actor = actor;
			this.soundName = sound;
		}

		@Override
		protected String doInBackground(String... params) {
			if (actor != null) {
				actorToSound.put(actor,
						vehicleToSound.get(soundName).play());
			} else {
				vehicleToSound.get(soundName).play();
			}
			return "good";
		}

		protected void onProgressUpdate(Integer... values) {
		}

		protected void onPostExecute(Long result) {
		}
	}

	/**
	 * Handles a tap on a vehicle. Each tap restarts downPhotoTimer at 1 second and asks for the
	 * radar sound. Police and helicopters, limo, caravan and cars that are not ticketable are
	 * penalties; a ticketable car pays only once, guarded by wasTicket.
	 */
	private void takeDownPicture(BoxActor actor, boolean isLeft,
			List<Image> photoradars, float x, float y) {
		downPhotoTimer = 1.0f;
		if (actor.isPolice) {
			addFlash(actor.x + actor.width / 2f, actor.y + actor.height / 2f);
			setScore(-100f);
			isPlayRadarSound = true;
			bonusTime = -1f;
			// timerDecrease is shared by every timed penalty and grows by 3 after each one, so the
			// first wrong tap costs 3 seconds, the second 6 and the third 9.
			timer = timer - timerDecrease;
			if (actor.name.equals("helicopter")) {
				helicopterClicked = actor;
			}
			addDistract(actor.x + actor.width / 2f,
					actor.y + actor.height / 2f, -timerDecrease);
			timerDecrease += 3;

		} else if (actor.name.equals("limo")) {
			addFlash(actor.x + actor.width / 2f, actor.y + actor.height / 2f);
			setScore(-10000f);
			isPlayRadarSound = true;
			bonusTime = -1f;

		} else if (actor.name.equals("caravan")) {
			addFlash(actor.x + actor.width / 2f, actor.y + actor.height / 2f);
			setScore(-10000f);
			isPlayRadarSound = true;
			bonusTime = -1f;
			// A caravan empties the timer, but timerDecrease still grows, and the label shows the
			// old timerDecrease, not the time lost.
			timer = 0;
			if (actor.name.equals("helicopter")) {
				helicopterClicked = actor;
			}
			addDistract(actor.x + actor.width / 2f,
					actor.y + actor.height / 2f, -timerDecrease);
			timerDecrease += 3;
		} else if (actor.isTicket) {
			if (!actor.wasTicket) {
				// a car lying under the helicopter just clicked gets no ticket
				if (helicopterClicked != null) {
					if (actor.x > helicopterClicked.x) {
						if (actor.x < helicopterClicked.x + helicopterClicked.width) {
							if (actor.y > helicopterClicked.y) {
								if (actor.y < helicopterClicked.y
										+ helicopterClicked.height) {
									// The stored helicopter spares only one covered car. The
									// comparisons are strict, so a car exactly on the helicopter's
									// edge still gets a ticket.
									helicopterClicked = null;
									return;
								}
							}
						}
					}
				}
				addFlash(actor.x + actor.width / 2f, actor.y + actor.height / 2f);
				if (actor.isPeleton) {
					setScore(20f);
				} else {
					setScore(100f);
				}
				// Only level 16 pays a ticket with two extra seconds.
				if (level == 16) {
					timer += 2;
					addHajs(actor.x + actor.width / 2f, actor.y + actor.height
							/ 2f, "2sec");
				}
				totalTicketCars++;
				actor.wasTicket = true;

				// The actor's name must have an entry in vehicleNameToAtlasRegions, otherwise
				// .first is read from null.
				Animation vehicle = vehicleNameToAtlasRegions.get(actor.name).first;
				actor.setAnimation(vehicle);
				isPlayRadarSound = true;
				// The first ticket after a break starts the run at 1. Each further ticket while
				// isBonus holds counts up and shows an image only if bonusInTheRowToImage has one
				// for that count.
				if (!isBonus) {
					bonusInTheRows = 1;
				} else {
					bonusInTheRows++;
					if (bonusInTheRowToImage.get(bonusInTheRows) != null) {
						addBonus(bonusInTheRows);
					}
				}
				// add bonus time
				isBonus = true;
				bonusTime = BONUS_TIME;
				// At 9 the run resets to 0 and the bonus ends, so the next ticket starts again at
				// 1.
				if (bonusInTheRows == 9) {
					bonusInTheRows = 0;
					isBonus = false;
					bonusTime = 0;
				}
				helicopterClicked = null;
			}
		} else {
			isPlayRadarSound = true;
			addFlash(actor.x + actor.width / 2f, actor.y + actor.height / 2f);
			setScore(-100);
			bonusTime = -1f;
			timer = timer - timerDecrease;
			addDistract(actor.x + actor.width / 2f,
					actor.y + actor.height / 2f, -timerDecrease);
			timerDecrease += 3;
		}
	}

	/**
	 * Builds a vehicle and only queues it in preparedActors; addActorToWorld puts it on the stage.
	 * Police, policeMotor and helicopter never get tickets, and they use the pair's second
	 * animation when faster than photoradarSpeed. Limo and caravan are never ticketable either.
	 */
	private void addCarToWorld(StageData.Box box,
			Animation vehicleAnimation, float vel, boolean revert,
			boolean isTicket) {
		if (revert) {
			box.angle = (float) Math.PI;
		}
		BoxActor car;
		if (box.name.equals("helicopter")) {
			car = new BoxActor(this, box, false);
			// Helicopters always move at 1 whatever vel was asked for, so their fast animation
			// shows only when photoradarSpeed is below 1.
			vel = 1;
			car.isCar = false;
			car.isPolice = true;
		} else {
			car = new BoxActor(this, box, false);
			car.isCar = true;
		}
		car.initialX = car.x;
		car.initialY = car.y;

		if (car.name.equals("police")) {
			car.nameSound = "police";
			car.isPolice = true;
			Animation atlasRegion;
			if (vel > photoradarSpeed) {
				atlasRegion = vehicleNameToAtlasRegions.get("police").second;
			} else {
				atlasRegion = vehicleNameToAtlasRegions.get("police").first;
			}
			isTicket = false;
			makeBoxMaterialAnimation(car, atlasRegion, null);
		} else if (car.name.equals("policeMotor")) {
			car.isPolice = true;
			car.nameSound = "police";
			Animation atlasRegion;
			if (vel > photoradarSpeed) {
				atlasRegion = vehicleNameToAtlasRegions.get("policeMotor").second;
			} else {
				atlasRegion = vehicleNameToAtlasRegions.get("policeMotor").first;
			}
			isTicket = false;
			makeBoxMaterialAnimation(car, atlasRegion, null);
		} else if (car.name.equals("helicopter")) {
			car.nameSound = "helicopter";

			Animation atlasRegion;
			if (vel > photoradarSpeed) {
				atlasRegion = vehicleNameToAtlasRegions.get("helicopter").second;
			} else {
				atlasRegion = vehicleNameToAtlasRegions.get("helicopter").first;
			}
			isTicket = false;
			makeBoxMaterialAnimation(car, atlasRegion, null);
		} else {
			if (car.name.equals("trunk")) {
				car.nameSound = "trunk";
			} else if (car.name.equals("motor")) {
				car.nameSound = "motor";
			} else if (car.name.equals("limo")) {
				car.nameSound = "carSzybki";
			} else if (car.name.equals("caravan")) {
				car.nameSound = "carWolny";
			} else if (vel > photoradarSpeed) {
				car.nameSound = "carSzybki";
			} else {
				car.nameSound = "carWolny";
			}
			makeBoxMaterialAnimation(car, vehicleAnimation,
					vehicleAnimation);
		}
		car.isPeleton = box.isPeleton;
		car.inPeletonNumber = box.inPeletonNumber;

		car.setContactListener(new BoxContactListener() {

			@Override
			public void onEndContact(BoxActor actor, BoxActor contactedActor) {

			}

			@Override
			public void onBeginContact(BoxActor actor,
					BoxActor contactedActor) {

			}
		});

		car.isFirst = false;
		car.isUp = box.isUp;
		car.isTicket = isTicket;
		if (car.name.equals("limo") || car.name.equals("caravan")) {
			car.isTicket = false;
		}
		car.getBody().setFixedRotation(true);
		car.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				takeDownPicture((BoxActor) event.getListenerActor(),
						((BoxActor) event.getListenerActor()).isLeft,
						photoradars, x, y);

				// Returning false leaves this listener out of the later touchUp and drag events of
				// that touch.
				return false;
			}
		});
		// A vehicle coming from the right gets a negative speed, and addActorToWorld reads that
		// sign to choose the direction of the action.
		if (!box.isLeft) {
			car.isLeft = false;
			car.speed = -vel;
		} else {
			car.isLeft = true;
			car.speed = vel;
		}
		car.isLeft = box.isLeft;
		car.peletonNumber = peletonNumber;
		preparedActors.add(car);
	}

	/**
	 * Puts a prepared vehicle on the stage. From level 7 at most two helicopters are staged: the
	 * first one, and one more whose isUp differs. Any further helicopter is not staged but still
	 * goes into vehicles. Other vehicles are added before the first helicopter in the actor order.
	 */
	public void addActorToWorld(BoxActor car) {
		if (level >= 7) {
			if (car.name.equals("helicopter")) {
				car.isHelicopter = true;
				if (lastHelicopterActor == null) {
					lastHelicopterActor = car;
					addActor(car);
				} else if (lastHelicopterOpposite == null) {
					if (car.isUp != lastHelicopterActor.isUp) {
						lastHelicopterOpposite = car;
						addActor(car);
					}
				}
			} else {
				if (lastHelicopterActor != null) {
					addActorBefore(lastHelicopterActor, car);
				} else {
					addActor(car);
				}
			}
		} else {
			addActor(car);
		}

		// Helicopters stay out of the per-side car lists.
		if (!car.name.equals("helicopter")) {
			if (car.isLeft) {
				cars.add(car);
			} else {
				carsRight.add(car);
			}
		}

		vehicles.add(car);

		if (vehicleToSound.get(car.nameSound) != null
				&& car.inPeletonNumber == 1 || car.inPeletonNumber == 0) {
			new PlaySound(car, car.nameSound).execute("cos");
		}

		if (!car.name.equals("trunk")) {
			if (!car.name.equals("helicopter")) {
				if (car.speed > photoradarSpeed) {
					car.addCarAction(car.speed > 0 ? BoxActor.TRUNK_X2_VEL
							: -BoxActor.TRUNK_X2_VEL);
				} else {
					car.addCarAction(car.speed > 0 ? BoxActor.TRUNK_X_VEL
							: -BoxActor.TRUNK_X_VEL);
				}
			} else {
				car.addCarAction(car.speed > 0 ? BoxActor.TRUNK_X2_VEL / 4
						: -BoxActor.TRUNK_X2_VEL);
			}
		} else {
			// A ticketable trunk moves at double speed.
			if (car.isTicket) {
				car.addTrunkAction(car.speed > 0 ? BoxActor.TRUNK_X2_VEL
						: -BoxActor.TRUNK_X2_VEL);
			} else {
				car.addTrunkAction(car.speed > 0 ? BoxActor.TRUNK_X_VEL
						: -BoxActor.TRUNK_X_VEL);
			}
		}
		car.isInitialized = true;
		// Counts ticketable cars that entered, next to totalTicketCars, which counts the ones
		// caught.
		if (car.isTicket) {
			totalOvertakingCars++;
		}
	}

	/**
	 * Unlike addCarToWorld, this stages the helicopter at once with helicopterAnimation and no
	 * destroyed animation, and it leaves isPolice unset.
	 */
	private void addHelicopterToWorld(StageData.Box box, int vel,
			boolean revert) {

		if (revert) {
			box.angle = (float) Math.PI;
		}
		BoxActor helicopter = new BoxActor(this, box, true);

		Animation hAtlasRegion = helicopterAnimation;
		makeBoxMaterialAnimation(helicopter, hAtlasRegion, null);

		helicopter.isFirst = false;
		helicopter.isUp = box.isUp;
		if (!box.isLeft) {
			helicopter.isLeft = false;
			helicopter.speed = -vel;
		} else {
			helicopter.isLeft = true;
			helicopter.speed = vel;
		}

		helicopter.getBody().setFixedRotation(true);
		addActor(helicopter);

		helicopter.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				takeDownPicture((BoxActor) event.getListenerActor(),
						((BoxActor) event.getListenerActor()).isLeft,
						photoradars, x, y);

				return false;
			}
		});
		helicopter.isLeft = box.isLeft;
		helicopter.isHelicopter = true;
	}

	private void addToothToWorld(StageData.Box box,
			TextureAtlas.AtlasRegion atlasRegion, Vector2 trainPointCopy,
			Vector2 trainPoint) {
		BoxActor boxActor = new BoxActor(this, box, true);
		makeBoxMaterial(boxActor, atlasRegion);
		boxActor.isFirst = false;
		addActor(boxActor);
		teeth.add(boxActor);
	}

	/**
	 * Only texture kinds 1 and 2 get the region; any other value leaves the texture unchanged.
	 */
	public void makeBoxMaterial(BoxActor actor,
			TextureAtlas.AtlasRegion atlasRegion) {
		if (actor.getBox().texture == 1) {
			actor.setTexture(atlasRegion);
		}
		if (actor.getBox().texture == 2) {
			actor.setTexture(atlasRegion);
		}
	}

	private void initWorld() {
		// The world is made once; later calls keep the existing one.
		if (world == null) {
			world = new World(Global.WORLD_GRAVITY, true);
			world.setContactListener(new WorldContactListener());
		}
	}

	public void updateFont() {
		isLoadFontTimer = true;
		loadFontTimer = 1;
	}

	public void makeBoxMaterialAnimation(BoxActor actor, Animation animation,
			Animation animationDestroyed) {
		actor.setAnimation(animation);
		actor.setAnimationDestroyed(animationDestroyed);
	}

	public void updateFont2() {
		Assets.setKremlinFont();
		for (Actor actor : getActors()) {
			if (actor instanceof TextActor) {
				TextActor woodActor = (TextActor) actor;
				woodActor.update();
			}
		}
		if (tul != null) {
			if (tul.isRate) {
				addLoader(true);
			}
		}
	}

	private void touchActions(float delta) {
		Gdx.input.setCatchBackKey(true);
		// 4 is the Android back key code
		wasBackPressed = Gdx.input.isKeyPressed(4);
		// isKeyPressed stays true on every frame the key is held, so addPauseOptions runs on each
		// of those frames.
		if (wasBackPressed) {
			addPauseOptions();
		}
		wasTouched = Gdx.input.isTouched();
	}

	public void showFlash() {
	}

	@Override
	public void dispose() {
		Gdx.app.log("tag", "WorldScreen - dispose().");

		// The debug renderer and world are released before nullAll and super.dispose().
		if (debugRenderer != null) {
			debugRenderer.dispose();
			debugRenderer = null;
		}
		if (world != null) {
			world.dispose();
			world = null;
		}
		nullAll();
		super.dispose();
	}

	/**
	 * At most one flash is shown: a new one replaces the old and restarts flashTimer at 0.3
	 * seconds.
	 */
	public void addFlash(float x, float y) {
		StageData.Box flashBox = new StageData.Box();
		initializeFlash(flashBox, x, y);
		addFlashToWorld(flashBox, Assets.flash);
	}

	private void initializeFlash(StageData.Box flashBox, float x, float y) {
		// A quarter of the screen each way, centred on x and y. For example, an 800 by 480 screen
		// gives a 200 by 120 box with its corner at x-100, y-60.
		flashBox.width = Global.SCREEN_WIDTH / 4f;
		flashBox.height = Global.SCREEN_HEIGHT / 4f;
		flashBox.x = x - flashBox.width / 2;
		flashBox.y = y - flashBox.height / 2;
		flashBox.name = "flash";
		flashBox.friction = 1f;
		flashBox.density = 0.5f;
		flashBox.type = BodyDef.BodyType.StaticBody;
		flashBox.shape = BoxActor.BoxShape.RECTANGLE;

		flashBox.filterBits = 17;

		flashBox.race = StageData.BoxRace.BOX;
		flashBox.texture = 1;
	}

	private void addFlashToWorld(StageData.Box box,
			TextureAtlas.AtlasRegion atlasRegion2) {
		BoxActor boxActor = new BoxActor(this, box, false);
		makeBoxMaterial(boxActor, atlasRegion2);
		boxActor.isFirst = false;
		boxActor.getBody().setFixedRotation(true);
		addActor(boxActor);
		if (isFlash) {
			flash.remove();
		}
		flash = boxActor;
		isFlash = true;
		flashTimer = 0.3f;
	}

	/**
	 * After this the three maps are null, so nothing may look up sounds or animations any more.
	 */
	public void nullAll() {
		randomNumberToCar.clear();
		randomNumberToCar = null;
		vehicleNameToAtlasRegions.clear();
		vehicleNameToAtlasRegions = null;
		vehicles.clear();
		cars.clear();
		carsRight.clear();
		vehicleToSound.clear();
		vehicleToSound = null;
	}
	
	public void addRightDistract(int substract) {
		subtractLabelLeft = new Label(substract + "sec", materialManager
				.getBitmapFont().getStyle(1, 2.0f));
		subtractLabelLeft.setColor(Color.RED);

		subtractLabelLeft.width = 100f*Global.HEIGHT_RATIO;
		subtractLabelLeft.x = 380f*Global.HEIGHT_RATIO;
		subtractLabelLeft.y = 150f*Global.HEIGHT_RATIO;
		addActor(subtractLabelLeft);
		AlphaAction action = Actions.action(AlphaAction.class);
		action.setAlpha(0.2f);
		action.setDuration(2.0f);
		subtractLabelLeft.addAction(action);
	}

	public void addLeftDistract(int substract) {
		subtractLabelLeft = new Label(substract + "sec", materialManager
				.getBitmapFont().getStyle(1, 2.0f));
		subtractLabelLeft.setColor(Color.RED);

		subtractLabelLeft.width = 100f*Global.HEIGHT_RATIO;
		subtractLabelLeft.x = 0f*Global.HEIGHT_RATIO;
		subtractLabelLeft.y = 150f*Global.HEIGHT_RATIO;
		addActor(subtractLabelLeft);
		AlphaAction action = Actions.action(AlphaAction.class);
		action.setAlpha(0.2f);
		action.setDuration(2.0f);
		subtractLabelLeft.addAction(action);
	}
	
	public void addDistract(float x, float y, int substract) {
		subtractLabel = new Label(substract + "sec", materialManager
				.getBitmapFont().getStyle(1, 2.0f));
		subtractLabel.setColor(Color.RED);

		subtractLabel.width = 100f*Global.HEIGHT_RATIO;
		subtractLabel.x = x;
		subtractLabel.y = y;
		addActor(subtractLabel);
		// The action only fades the label to 0.2 alpha over 2 seconds; nothing here removes it.
		AlphaAction action = Actions.action(AlphaAction.class);
		action.setAlpha(0.2f);
		action.setDuration(2.0f);
		subtractLabel.addAction(action);
	}

	public void addHajs(float x, float y, String substract) {
		hajsLabel = new Label(substract, materialManager.getBitmapFont()
				.getStyle(1, 2.0f));
		hajsLabel.setColor(Color.GREEN);

		hajsLabel.width = 100f*Global.HEIGHT_RATIO;
		hajsLabel.x = x;
		hajsLabel.y = y;
		addActor(hajsLabel);
		AlphaAction action = Actions.action(AlphaAction.class);
		action.setAlpha(0.2f);
		action.setDuration(2f);
		hajsLabel.addAction(action);
	}

}
