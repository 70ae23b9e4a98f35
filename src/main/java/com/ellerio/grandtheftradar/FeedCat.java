/*
 * Runs one playable stacking screen. Each frame, render reads touch input through updateArrow,
 * moves every BlockFalling that is aiming or moving, and lands it against the x = 480 line or an
 * already landed rectangle. It then draws the scene, the scroll slider and any pending prompt. A
 * swipe that crosses a block's aiming line sends that block moving along +x; each landing records
 * a RectangleObject, links it to the one it hit and may score a point. The fillers map is a prompt
 * queue that both updateArrow and render read, each acting only on its first entry still false.
 * Once every block has placed all its regions, play pauses and the SUCCESS prompt chooses the next
 * level, a replay or the main menu.
 */
package com.ellerio.grandtheftradar;

import android.util.Pair;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx2.Gdx;
import com.ellerio.general.CameraHelper;
import com.ellerio.general.GameScreen;
import com.ellerio.general.SimpleButton;
import com.ellerio.grandtheftradar.mobiles.GameObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FeedCat extends GameScreen<VeryAngryRobotsGame> {
    public static final float BOW_END_DEGREE = 120.0f;
    public static final float BOW_INITIAL_DEGREE = 60.0f;
    /**
     * FRUSTUM_WIDTH / 6 is 15, the x that menuCam is reset to on every frame a prompt is shown.
     */
    static final float FRUSTUM_WIDTH = 90;
	static final float FRUSTUM_HEIGHT = 15;
	private static final float IS_MAP_SCROLLING_INITIAL_TIME = 0.5f;
	final String TITLE = "LEVEL FINISHED";
	Integer arrowEaten = 0;
	boolean isDragging= false;
	
	int verticesTableIndex;
	/**
	 * Scale factors for the grid units passed to BlockFalling in setBlocksFalling; for example -10
	 * * factorX is -160 and 22.5 * factorY is 472.5. They are static and not final, so a change
	 * carries over to later screens.
	 */
	public static float factorY = 21.0f;
	public static float factorX = 16.0f;

	Vector2 insidePoint;
	Vector2 insidePoint2;
	float circleLineLength = 22.5f;

	private boolean collide;
	float dragDownTime;
	float dragStartTime;
	float dragUpTime;
	SimpleButton exitButton;
	GameObject hitsObject;
	private float pauseTimer;
	List<Vector2> points;
	GameObject view;
	double distance = 0;

	/**
	 * Vertex arrays of landed regions, filled in landing order by render, with verticesRegionTable
	 * holding the region at the same index. verticesTableIndex counts the slots used. Both are
	 * sized to 20 in the constructor, and level 1's two blocks of seven regions land at most 14
	 * times.
	 */
	private float[][] verticesTable = new float[0][0];
	private TextureAtlas.AtlasRegion[] verticesRegionTable = new TextureAtlas.AtlasRegion[0];

	/**
	 * Blocks of the current level, created once by setBlocksFalling. Each one aims, then moves and
	 * lands once for every region in its blockRegions list.
	 */
	private List<BlockFalling> blocksFalling;
	/**
	 * Every landed rectangle, in landing order. Moving blocks are tested against these, and
	 * calculateLevelPercentage counts the links between them.
	 */
	private List<RectangleObject> rectanglesBlocks;
	/**
	 * Working rectangle for whichever block render is moving; it joins rectanglesBlocks only when
	 * that block lands.
	 */
	private RectangleObject newRectangleObject;
	private GameObject slidePosition;
	private GameObject sliderPosition;

	/**
	 * Pointer position unprojected through menuCam, the camera that pans; swipes and prompt
	 * buttons use it. touchPoint2 goes through menuCam2, which nothing here moves, so the slider
	 * is hit-tested in fixed screen space.
	 */
	private Vector3 touchPoint;
	private Vector3 touchPoint2;
	private SimpleButton playButton;
	private SimpleButton playAgainButton;
	private SimpleButton ellerioButton;
	private SimpleButton scoresButton;
	private SimpleButton menuButton;
	private SimpleButton targetButton;

	private boolean isPause = false;
	private int level = 1;
	private boolean wantToExit;
	private OrthographicCamera menuCam;
	private OrthographicCamera menuCam2;
	private SpriteBatch spriteBatch2;

	/** whether the back button was pressed in the previous frame */
	private boolean wasBackPressed;

	public boolean playWasHit = false;
	private boolean pause = false;

	private boolean isFirstLevel;

	private float edgeAngle = 0;

	private boolean wasShot;

	private boolean isAngleNegative;

	private boolean isTargetHit;

	/**
	 * Width and height pairs in the same order as setBlocksFalling's region list: parter, five
	 * blocks, roof.
	 */
	private List<Pair> blockRegionsWidths;

	private boolean isLevelOver;

	private boolean isPlayWanted;

	private boolean isPlayAgainWanted;

	private boolean isMenuWanted;

	private static final String APPLICATION_URL = "https://play.google.com/store/apps/details?id=com.example.game";

	/**
	 * Prompts keyed by name, false while pending. LinkedHashMap keeps insertion order, and
	 * re-putting an existing key keeps its place, so TARGET, added by the constructor, stays ahead
	 * of SUCCESS.
	 */
	private Map<String, Boolean> fillers;

	private float initialAngle;

	/**
	 * Starts at 3 and loses one on each rendered frame where wasShot is set and no prompt branch
	 * returns first. It is added to totalPoints when the player advances, and reset to 3 after
	 * each level decision.
	 */
	private int initialScore = 3;
	private float wasShotTimer = 2;
	private boolean isWasShotTimerStart;
	private boolean wasTouched;

	/**
	 * Shown as PERCENT in the corner. It rises by one when a landing lines up with the previous
	 * region of the same block, and by initialScore on advancing.
	 */
	private int totalPoints = 0;

	private boolean isMapScrolling;

	/**
	 * Last slider x in menuCam2 space, from which each frame's scroll distance is measured. It is
	 * set at touch-down on the slide.
	 */
	final Vector2 mapLastPoint;

	private float isMapScrollingTimer = IS_MAP_SCROLLING_INITIAL_TIME;

	private Vector2 cutPoint;

	/**
	 * Thin vertical strip at x = 480 spanning y 0 to 320. A moving block that overlaps it lands,
	 * and this check runs before any landed rectangle is tested.
	 */
	private Rectangle endLineRectangle;

	/**
	 * Ends of the current swipe in menuCam space: dragStart is taken on the first touched frame,
	 * dragStop on release.
	 */
	final Vector2 dragStart = new Vector2();
	final Vector2 dragStop = new Vector2();

	private List<Pair<Float, Float>> lastShotPairs;

	ShapeRenderer shapeRenderer;
	SpriteBatch spriteBatch;

    /**
     * The assets are loaded only when createWorld is true; a screen built with false reuses those
     * already loaded.
     */
    public FeedCat(VeryAngryRobotsGame GTR, int level,boolean createWorld) {  
		super(GTR);
		mapLastPoint = new Vector2();
		if (createWorld) {
			Assets.loadFeedCat();
		}
		shapeRenderer = new ShapeRenderer();
		newRectangleObject = new RectangleObject();
		isFirstLevel = true;

		blockRegionsWidths = new LinkedList<Pair>();
		Pair[] blockRegionsWidthsArray = {new Pair(Assets.parterWidth, Assets.parterHeight), new Pair(Assets.blockWidth, Assets.blockHeight),
				new Pair(Assets.blockWidth, Assets.blockHeight),
				new Pair(Assets.blockWidth, Assets.blockHeight),
				new Pair(Assets.blockWidth, Assets.blockHeight),
				new Pair(Assets.blockWidth, Assets.blockHeight),
				new Pair(Assets.roofWidth, Assets.roofHeight)};
		// Arrays.asList gives a fixed-size list backed by the array and replaces the LinkedList
		// made above. Entries are read by index, matching the block region order.
		blockRegionsWidths = Arrays.asList(blockRegionsWidthsArray);
		endLineRectangle = new Rectangle(480, 0, 0.1f, 320);
		blocksFalling = new ArrayList<BlockFalling>();
		this.level = level;
		// Needs level stored and blocksFalling created first, and reads Assets regions, so it
		// follows Assets.loadFeedCat.
		setBlocksFalling(this.level);
		verticesTable = new float[20][20];
		verticesRegionTable = new TextureAtlas.AtlasRegion[20];
		rectanglesBlocks = new LinkedList<RectangleObject>();
		cutPoint = new Vector2();

		menuCam = CameraHelper.createCamera(true, 480, 320);
		menuCam2 = CameraHelper.createCamera(true, 480, 320);

		spriteBatch = new SpriteBatch();
		spriteBatch2 = new SpriteBatch();
		fillers = new LinkedHashMap<String, Boolean>();

		spriteBatch = new SpriteBatch();
		// spriteBatch draws in menuCam space and is re-projected in render each frame as that
		// camera pans. spriteBatch2 keeps menuCam2's fixed projection for the slider.
		spriteBatch.setProjectionMatrix(menuCam.combined);
		spriteBatch2.setProjectionMatrix(menuCam2.combined);

		initializeSliders();
			
		ellerioButton=new SimpleButton();
		// ellerioButton and scoresButton get the same area, so the RATE and SCORE prompts share
		// one hit box.
		Assets.buttonParamsBasedOn480320(ellerioButton,106,273,231,205);
		scoresButton=new SimpleButton();
		Assets.buttonParamsBasedOn480320(scoresButton,106,273,231,205);
			
		targetButton=new SimpleButton();
		Assets.buttonParamsBasedOn480320(targetButton,10,300,400,20);
			
		createButtons();

		touchPoint = new Vector3();
		touchPoint2 = new Vector3();

		setFillers();
	}

	private void setBlocksFalling(int level) {
			// Regions in stacking order. A block's level indexes this list, so each block places a
			// parter, five blocks and a roof: seven landings in all.
			TextureAtlas.AtlasRegion[] blockRegionsArray = {Assets.parter, Assets.block, Assets.block,
					Assets.block,
					Assets.block,
					Assets.block,
					Assets.roof
			};
			
			List<TextureAtlas.AtlasRegion> blockRegions = Arrays.asList(blockRegionsArray);
			
			// Level 0 gets one block. Level 1 gets two, which differ only in the first argument
			// and their y values. Any other level gets none, which leaves blocksFalling empty.
			if (level == 0){
				blocksFalling.add(new BlockFalling(1, 0, 0, 0,
						-10*factorX, -15*factorY, 0f, 22.5f*factorY, new Vector2(-10*factorX, 7.5f*factorY), blockRegions,BOW_INITIAL_DEGREE,BOW_END_DEGREE));
				
			} else if (level == 1) {
				blocksFalling.add(new BlockFalling(1, 0, 0, 0,
						-10*factorX, -10*factorY, 0f*factorX, 22.5f*factorY, new Vector2(-10*factorX, 12.5f*factorY), blockRegions,BOW_INITIAL_DEGREE,BOW_END_DEGREE));
				blocksFalling.add(new BlockFalling(2, 0, 0, 0,
						-10*factorX, -15*factorY, 0f, 22.5f*factorY, new Vector2(-10*factorX, 7.5f*factorY), blockRegions,BOW_INITIAL_DEGREE,BOW_END_DEGREE));
			}
	}
	
	private void initializeSliders() {
		// The slide handle starts at x 0 on the top edge, y = 320 - slideHeight, and dragging
		// moves its x. This runs again after a level decision to put the handle back at the left.
		slidePosition = new GameObject(0, 320 - Assets.slideHeight, Assets.slideWidth, Assets.slideHeight);
		sliderPosition = new GameObject(0, 320 - Assets.slideHeight, 480, 320);
	}

	private void setFillers() {
		fillers.put("TARGET", false);
	}
	
	private void setEndLevelFillers() {
		// Re-arms both prompts after a level ends. TARGET keeps its earlier place ahead of
		// SUCCESS, so it is shown and answered first.
		fillers.put("SUCCESS", false);
		fillers.put("TARGET", false);
	}

	public OrthographicCamera getMenuCam() {
		return menuCam;
	}

	public void setMenuCam(OrthographicCamera menuCam) {
		this.menuCam = menuCam;
	}

	private void draw(GameObject go, TextureRegion region) {
		spriteBatch.draw(region, go.x, go.y, go.width, go.height);
	}

	private void updateArrow(float deltaTime) {
		touchPoint = screenToViewport(Gdx.input.getX(), Gdx.input.getY(), menuCam, touchPoint);
		touchPoint2 = screenToViewport(Gdx.input.getX(), Gdx.input.getY(), menuCam2, touchPoint2);

		boolean touchDownEvent = Gdx.input.justTouched();
		boolean touchIsNow = Gdx.input.isTouched();
		// A release is a frame that was touched before but not now. wasTouched is updated only at
		// the end of this method, so every check in between sees last frame's state.
		boolean touchUpEvent = (wasTouched == true && touchIsNow == false) ? true : false;
		
		// This block runs before the touch-down block. On the first frame of a touch on the slide,
		// isMapScrolling is still false and a drag start is recorded, so that release is also
		// tested as a swipe.
		if (touchIsNow) {
			if (isMapScrolling) {
				final Vector3 mapDistance = new Vector3();
				mapDistance.x = touchPoint2.x - mapLastPoint.x;
				mapDistance.y = touchPoint2.y - mapLastPoint.y;
				slidePosition.x = touchPoint2.x;
				mapLastPoint.x = touchPoint2.x;
				// The camera pans three times as far as the finger moves along the slider: a 10
				// unit move right shifts menuCam 30 units.
				menuCam.position.x += mapDistance.x * 3;
			} else {					
				if (!isDragging) {
					isDragging = true;
					dragStartTime = System.nanoTime();
					dragStart.x = touchPoint.x;
					dragStart.y = touchPoint.y;
				}
			}
		} 
		
		if (touchDownEvent) {
			// Hit-test in menuCam2 space; the bottom edge is excluded and the other edges are
			// included.
			if (touchPoint2.x >= slidePosition.x && touchPoint2.y > slidePosition.y  && touchPoint2.x <= slidePosition.x + slidePosition.width && touchPoint2.y <= slidePosition.y + slidePosition.height) {
				isMapScrollingTimer = IS_MAP_SCROLLING_INITIAL_TIME;
				isMapScrolling = true;
				mapLastPoint.x = touchPoint2.x;
			} 
			
			// Prompts take input only on the first level or once wasShot is set.
			if (isFirstLevel || wasShot) {
				// only the first filler that is still pending reacts to the touch
				for (Map.Entry<String, Boolean> filler : fillers.entrySet()) {
					if (filler.getValue().equals(false)) {
						// TARGET, RATE and SCORE are marked answered by any touch, whichever
						// button is hit. SUCCESS stays pending until one of its three buttons is
						// hit, and play counts only when the level scored above zero.
						if (filler.getKey().equals("SUCCESS")) {
							if (calculateLevelPercentage() > 0 && wasButtonPressed(playButton, touchPoint)) {
								filler.setValue(true);
								isPlayWanted = true;
							}
							if (wasButtonPressed(playAgainButton, touchPoint)) {
								filler.setValue(true);
								isPlayAgainWanted = true;
							}
							if (wasButtonPressed(menuButton, touchPoint)) {
								filler.setValue(true);
								isMenuWanted = true;
							}
						}
						if (filler.getKey().equals("RATE")) {
							if (wasButtonPressed(ellerioButton, touchPoint)) {
								game.fetchURL(APPLICATION_URL);
							}
							filler.setValue(true);
						}
						if (filler.getKey().equals("TARGET")) {
							if (wasButtonPressed(this.targetButton, touchPoint)){
								isPause = false;
							}
							filler.setValue(true);
						}
						
						if (filler.getKey().equals("SCORE")) {
							if (wasButtonPressed(this.scoresButton, touchPoint)){
								if(isTargetHit){
									game.saveScore(totalPoints);
								}
								else{
									game.saveScore(0);
								}
								game.showScoreloop();
							}
							filler.setValue(true);
						}
						break;
					}
				}
			}
		} 
		
		if (touchUpEvent) {

			dragStop.x = touchPoint.x;
			dragStop.y = touchPoint.y;
			for (BlockFalling blockFalling : blocksFalling) {
				if (blockFalling.isIntersection == false && blockFalling.level < blockFalling.blockRegions.size()) {
					// The swipe from press to release is tested against each aiming block's line
					// from circleMiddle to topPoint. A crossing stores the cut point as the line's
					// end and starts that block falling. Blocks already falling, and blocks that have
					// placed all their regions, are skipped.
					blockFalling.isIntersection = Intersector.intersectSegments(dragStart, dragStop, blockFalling.circleMiddle, blockFalling.topPoint, cutPoint);
					if (blockFalling.isIntersection) {
						blockFalling.circleX = cutPoint.x;
						blockFalling.circleY = cutPoint.y;
					}
				}
			}
			
			// Release ends both scrolling and dragging, so the next touch starts a new swipe or
			// scroll.
			isMapScrolling = false;				
			isDragging = false;
		}
		wasTouched = touchIsNow;
	}

	/**
	 * Writes the current Gdx pointer position, unprojected through camera, into the given vector
	 * and returns that same vector, so no object is allocated per frame.
	 */
	private Vector3 screenToViewport(float screenX, float screenY, OrthographicCamera camera, Vector3 touchPoint) {
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		return touchPoint;
	}

	@Override
	public void render(float deltaTime) {
		// updateArrow may have panned menuCam on the last frame, so its matrices are refreshed and
		// handed to spriteBatch before drawing.
		menuCam.update();
		spriteBatch.setProjectionMatrix(menuCam.combined);
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Catching BACK keeps the system from handling it. The press is treated below as an edge,
		// so holding the key switches screens only once.
		Gdx.input.setCatchBackKey(true);
		
		updateArrow(deltaTime);
		boolean isBackPressed = Gdx.input.isKeyPressed(Input.Keys.BACK);
		if (wasBackPressed == false && isBackPressed == true) {
			game.setScreen(game.levelChooseScreen);
		}
		wasBackPressed = isBackPressed;
		
		// Counts down two seconds of frame time, then sets wasShot and re-arms itself.
		if (isWasShotTimerStart) {
			wasShotTimer -= deltaTime;
			if (wasShotTimer <= 0) {
				wasShot = true;
				wasShotTimer = 2;
				isWasShotTimerStart = false;
			}
		}

		spriteBatch.begin();
		spriteBatch.disableBlending();
		// Logo strip tiled in 45x15 pieces along y 0, covering x -90 to 180 and 270 to 360, drawn
		// without blending.
		spriteBatch.draw(Assets.logoRegion1, 0, 0, 45, 15);
		spriteBatch.draw(Assets.logoRegion2, 45, 0, 45, 15);
		spriteBatch.draw(Assets.logoRegion2, -45, 0, 45, 15);
		spriteBatch.draw(Assets.logoRegion2, -90, 0, 45, 15);
		spriteBatch.draw(Assets.logoRegion1, 90, 0, 45, 15);
		spriteBatch.draw(Assets.logoRegion2, 135, 0, 45, 15);

		spriteBatch.draw(Assets.logoRegion1, 270, 0, 45, 15);
		spriteBatch.draw(Assets.logoRegion2, 315, 0, 45, 15);

		spriteBatch.enableBlending();
		// Assumed over until a block is found that still has regions to place.
		isLevelOver = true;
		// Blocks aim and move only while no shot is pending and no prompt pauses play.
		if (wasShot == false && isPause == false) {
			for (BlockFalling blockFalling : blocksFalling) {
				
				shapeRenderer.setProjectionMatrix(menuCam.combined);
				shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
				// The aiming line runs from circleMiddle to (circleX, circleY): the topPoint while
				// aiming, and the swipe's cut point once cut.
				shapeRenderer.line(blockFalling.circleMiddle.x, blockFalling.circleMiddle.y, blockFalling.circleX, blockFalling.circleY);
				shapeRenderer.end();
				
				if (blockFalling.isIntersection == false) {
					int level = blockFalling.level;
					
					int lastIndex = blockFalling.blockRegions.size();
					// vertices holds five floats per corner with x and y first, so [15] and [16]
					// are corner 3 and [0] and [1] are corner 0. edgeAngle is the slope of that
					// edge in degrees, using 3.14 for pi: differences of 10 and 10 give atan 0.785
					// rad, about 45.02 degrees.
					float verticesXDif = blockFalling.vertices[5 * 3] - blockFalling.vertices[0];
					float verticesYDif = blockFalling.vertices[(5 * 3) + 1] - blockFalling.vertices[1];
					edgeAngle = (float) (Math.atan(verticesYDif / verticesXDif) * 180 / 3.14f);
					initialAngle = edgeAngle;
					// isAngleNegative is one field shared by all blocks, so a moving block turns
					// in the direction set by the last aiming block processed.
					if (edgeAngle < 0) {
						isAngleNegative = true;
					} else {
						isAngleNegative = false;
					}
					blockFalling.circleX=blockFalling.topPoint.x;
					blockFalling.circleY=blockFalling.topPoint.y;
					
				} else {
					// Each frame distanceX grows by 0.02 * time squared, and verticesGoDown then
					// adds all of distanceX to x, so the block speeds up along +x. At time 0.5 s,
					// distanceX grows by 0.005 that frame.
					blockFalling.time += deltaTime;
					blockFalling.distanceX += 0.04 * blockFalling.time * blockFalling.time / 2;
					blockFalling.distanceY += ((blockFalling.angle-45) * 0.00025);	
					float verticesXDif = blockFalling.vertices[5 * 3] - blockFalling.vertices[0];
					float verticesYDif = blockFalling.vertices[(5 * 3) + 1] - blockFalling.vertices[1];
					edgeAngle = (float) (Math.atan(verticesYDif / verticesXDif) * 180 / 3.14f);
					// Rotation adds 0.25 degrees per frame, turning the edge toward vertical until
					// its angle leaves (0, 90) or (-90, 0); isRotated then stops it for the rest
					// of this fall. Going from 45 to 90 takes about 180 frames, and a zero x
					// difference stops rotation at once.
					if (blockFalling.isRotated == false) {
						if (isAngleNegative == true) {
							if (edgeAngle < 0 && edgeAngle > -90) {
								verticesRotate(-0.25f, blockFalling.vertices);
							} else {
								blockFalling.isRotated = true;
							}
						} else {
							if (edgeAngle > 0 && edgeAngle < 90) {
								verticesRotate(0.25f, blockFalling.vertices);
							} else {
								blockFalling.isRotated = true;
							}
						}
					}
					verticesGoDown(blockFalling.distanceX, blockFalling,blockFalling.vertices);
					// The collision rectangle is placed from corner 1, at vertices[5] and
					// vertices[6], using the block's own width and height.
					newRectangleObject.updateRectangle(blockFalling.id, blockFalling.level, blockFalling.vertices[5], blockFalling.vertices[6], blockFalling.width, blockFalling.height);
					if (Intersector.overlaps(newRectangleObject.getRectangle(), endLineRectangle)) {
						blockFalling.isPolygonIntersecting = true;
					} else {
						for (RectangleObject rectangleBlock : rectanglesBlocks) {
							// Only the first overlapping landed rectangle is linked and checked
							// for scoring.
							if (Intersector.overlaps(newRectangleObject.getRectangle(), rectangleBlock.getRectangle())) {
								blockFalling.isPolygonIntersecting = true;
								newRectangleObject.prevRectangle = rectangleBlock;
								rectangleBlock.nextRectangle = newRectangleObject;
								// A point is scored only when the rectangle hit is the previous
								// region of the same block and their y positions differ by less
								// than 1 unit.
								if (newRectangleObject.blockId == rectangleBlock.blockId) {
									if (newRectangleObject.index == rectangleBlock.index + 1) {
										if (Math.abs(newRectangleObject.rectangle.y - rectangleBlock.rectangle.y) < 1) {
											totalPoints++;
										}
									}
								}
								break;
							}
						}
					}
					if (blockFalling.isPolygonIntersecting) {
						// newRectangleObject is reused for every block and every frame until a block
						// lands; the landed instance goes into the list, where the links made above
						// point, and a fresh one takes its place.
						rectanglesBlocks.add(newRectangleObject);
						newRectangleObject = new RectangleObject();
						blockFalling.bowAngle = BOW_INITIAL_DEGREE;
						blockFalling.isIntersection = false;
						
						// The landed region and its vertex array go into the next free slot before
						// setLevel moves the block on.
						verticesRegionTable[verticesTableIndex] = blockFalling.blockRegions.get(blockFalling.level);
						verticesTable[verticesTableIndex++] = blockFalling.vertices;
						// Landing moves the block on to its next region and resets its fall state.
						// With isIntersection false, the next frame shows it aiming again.
						blockFalling.setLevel(blockFalling.level + 1);
						blockFalling.time = 0;
						blockFalling.distanceX = 0;
						blockFalling.distanceY = 0;
						blockFalling.isPolygonIntersecting = false;
					}
				}
				if (blockFalling.level != blockFalling.blockRegions.size()) {
					isLevelOver = false;
				}
				
				// bowAngle sweeps between startDegree and endDegree at 0.2 per frame, so with 60
				// and 120 each sweep takes about 300 frames. When it drops below startDegree the
				// flag flips but one more 0.2 is subtracted, so it turns just under the start.
				if (blockFalling.bowAngle < blockFalling.endDegree && blockFalling.angleDecreasing == false) {
					blockFalling.bowAngle += 0.2f;
				} else {
					blockFalling.angleDecreasing = true;
					if (blockFalling.bowAngle < blockFalling.startDegree) {
						blockFalling.angleDecreasing = false;
					} 
					blockFalling.bowAngle -= 0.2;
				}
			}
			// Runs once every block has placed all its regions: the prompts are re-armed and
			// isPause stops the block loop. isFirstLevel is cleared so the level decision below
			// can run.
			if (isLevelOver) {
				setEndLevelFillers();
				wasShot = true;
				isPause = true;
				isFirstLevel = false;
			}

			for (int i = 0; i < verticesTableIndex; i++) {
			}
			
		}

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		spriteBatch.enableBlending();
		spriteBatch.end();
		spriteBatch2.begin();
		// The slider is drawn with spriteBatch2 through menuCam2, so it stays in place on screen
		// while menuCam pans.
		spriteBatch2.draw(Assets.slider, 0, sliderPosition.y, sliderPosition.getWidth(), sliderPosition.getHeight()); 
		spriteBatch2.draw(Assets.slide, slidePosition.x, 320 - Assets.slideHeight, Assets.slideWidth, Assets.slideHeight);
		spriteBatch2.end();
		if (!pause) {		
			spriteBatch.begin();
			Assets.instructionFont.draw(spriteBatch, "PERCENT: " + totalPoints, 0, 5);
			spriteBatch.end();
		
			// While paused, only the first pending prompt is drawn, matching the one updateArrow
			// lets the player answer.
			if (isPause) {
				if (isFirstLevel || wasShot) {
					boolean fillersLeft = false;
					for (Map.Entry<String, Boolean> filler : fillers.entrySet()) {
						if (filler.getValue().equals(false)) {
							fillersLeft = true;
							if (filler.getKey().equals("TARGET")) {
								spriteBatch.begin();
								spriteBatch.draw(Assets.targetLevel1, 0, 0, Assets.targetLevel1Width, Assets.targetLevel1Height);
								spriteBatch.end();
							}
							
							if (filler.getKey().equals("SUCCESS")) {
								spriteBatch.begin();
								// playNew is drawn only when the level scored above zero, matching
								// the rule that the play button counts only then.
								if (calculateLevelPercentage() > 0) {
									spriteBatch.draw(Assets.menu1, 0, 0, 30, 15);
									spriteBatch.draw(Assets.playAgain, 0, 0, 480, 320);
									spriteBatch.draw(Assets.playNew, 0, 0, 480, 320);									
									spriteBatch.draw(Assets.menu, 0, 0, 480, 320);	
									Assets.instructionFont.draw(spriteBatch, "PERCENT: " + calculateLevelPercentage(), 0, 5);
								} else {
									spriteBatch.draw(Assets.menu1, 0, 0, 30, 15);
									spriteBatch.draw(Assets.playAgain, 0, 0, 480, 320);
								}
								spriteBatch.draw(Assets.menu, 0, 0, 480, 320);
								Assets.instructionFont.draw(spriteBatch, "PERCENT: " + calculateLevelPercentage(), 0, 5);
								spriteBatch.end();
							}
							
							if (filler.getKey().equals("RATE")) {
								spriteBatch.begin();
								spriteBatch.draw(Assets.yes, 0, 0, 480, 320);
								spriteBatch.draw(Assets.no, 0, 0, 480, 320);
								spriteBatch.end();
							}
							if (filler.getKey().equals("SCORE")) {
								spriteBatch.begin();
								spriteBatch.draw(Assets.scoreloop, 0, 0, 480, 320);
								spriteBatch.draw(Assets.yes, 0, 0, 480, 320);
								spriteBatch.draw(Assets.no, 0, 0, 480, 320);
								spriteBatch.end();
							}							
							break;
						}
					}
					
					
					// Runs once every prompt is answered after a finished level. A level that
					// scored saves level + 1 to Settings whether or not the player advances. A
					// level that scored zero either restarts itself without reloading assets or
					// returns to the main menu.
					if (isFirstLevel == false && fillersLeft == false) {
						if (calculateLevelPercentage() > 0) {
							int newLevel = level + 1;
							Settings.save(newLevel);
							Settings.load();
							if (isPlayWanted) {
								level = newLevel;
								totalPoints += initialScore;
								initialScore = 3;
								if (newLevel >= 4) {
									setFillers();
								}
							} else {
								initialScore = 3;
								initializeSliders();
							}
						} else {
							if (isPlayAgainWanted) {
								game.setFeedCatScreen(level, false);
							} else {
								game.setMainMenuScreen();
							}
						}
						// SUCCESS is re-armed so the next finished level asks again.
						fillers.put("SUCCESS", false);
					}
					menuCam.position.x = FRUSTUM_WIDTH /6; 	
					menuCam.update();
					spriteBatch.setProjectionMatrix(menuCam.combined);
					// The early return on each paused frame skips the initialScore step below.
					return;
				}
				
			}
			if (wasShot) {
				// Runs on every frame that reaches here with wasShot set, not once per shot.
				initialScore -= 1;
		}
		}
	}
	
	private void createButtons(){
		playButton = new SimpleButton();
		playAgainButton = new SimpleButton();
		menuButton = new SimpleButton();
		// Areas for the SUCCESS prompt's play, play-again and menu choices, given in 480x320
		// layout units.
		Assets.buttonParamsBasedOn480320(playButton,330,216,425,118);
		Assets.buttonParamsBasedOn480320(playAgainButton,60,215,156,115);
		Assets.buttonParamsBasedOn480320(menuButton,195,217,290,117);
		System.out.print("cos");
	}
	
	boolean wasButtonPressed(SimpleButton button, Vector3 touchPoint) {
		// Uses strict comparisons, so a touch exactly on an edge misses. touchPoint must be in the
		// same space as the button's x, y, w and h.
		return touchPoint.x > button.x && touchPoint.x < button.x + button.w && touchPoint.y > button.y && touchPoint.y < button.y + button.h;
	}
	
	/**
	 * Maps two fractions onto a quadrilateral of at least four points. From points[0] it moves
	 * percentageY along the edge to points[3], then percentageX along the edge vector from
	 * points[0] to points[1]. With corners (0,0), (10,0), (10,4), (0,4) and fractions 0.5, 0.25
	 * the result is (5, 1).
	 */
	Vector2 pointOnRotateObject(List<Vector2> points, float percentageX,float percentageY) {
		Vector2 point1 = points.get(0);
		Vector2 point2 = points.get(1);
		Vector2 point3 = points.get(2);
		Vector2 point4 = points.get(3);
		float verticesX = point2.x - point1.x;
		float verticesY = point2.y - point1.y;

		float recX = point4.x - point1.x;
		float recY = point4.y - point1.y;

		float startX = point1.x + (recX * percentageY); 
		float startY = point1.y +  (recY * percentageY);
		float insidePointX = startX + (verticesX * percentageX);
		float insidePointY = startY + (verticesY * percentageX);
		return new Vector2(insidePointX, insidePointY);
	}
	
	void verticesRotate(float	rotateAngle, float[] vertices) {
		// Rotates every corner in place, five floats per step, about the midpoint of corners 0 and
		// 2, the diagonal's centre. It uses the standard rotation matrix, so a positive angle
		// turns from +x toward +y.
		float cosDegree = MathUtils.cosDeg(rotateAngle);
		float sinDegree = MathUtils.sinDeg(rotateAngle);
		float middleX = (vertices[0]  + vertices[10])/ 2;
		float middleY = (vertices[1]  + vertices[11])/ 2;
		for (int i = 0; i < vertices.length; i+= 5) {
			float x = vertices[i] - middleX;
			float y = vertices[i + 1] - middleY;
			vertices[i] = cosDegree * x - sinDegree * y + middleX;
			vertices[i + 1] = sinDegree * x + cosDegree * y + middleY;
			System.out.print("cos");
		}
	}
	
	void setLevel1TargetVertices(BlockFalling blockFalling, float increment) {
		float[] targetVertices = new float[blockFalling.blockRegions.size()];
		
		for (int i = 0; i < blockFalling.blockRegions.size(); i++) {
			if (i == 0) {
				targetVertices[i] = 480;
			} else {
				targetVertices[i] = targetVertices[(i-1) * 2] - (((Float) blockRegionsWidths.get(i).second) / 2);
			}
			targetVertices[i * 2] = 480;
			targetVertices[(i * 2) + 1] = 160 - (((Float) blockRegionsWidths.get(i).first) /2 );
		}
		
		
	}

	float calculateLevelPercentage() {
		// Counts landed rectangles whose forward link points to the next region of the same block.
		// nextRectangle is overwritten by each later landing on the same rectangle. The count is
		// divided by the first block's region count minus one and scaled to 100: with seven
		// regions, three links give 3 / 6 * 100 = 50. Needs at least one block in blocksFalling.
		float points = 0;
		for (RectangleObject rectangleBlock : rectanglesBlocks) {
			if (rectangleBlock.nextRectangle != null) {
				if ((rectangleBlock.blockId == rectangleBlock.nextRectangle.blockId)) {
					if (rectangleBlock.index == rectangleBlock.nextRectangle.index - 1) {
						points += 1;
					}
				}
			}
		}
		return points / (blocksFalling.get(0).blockRegions.size() - 1) * 100;
	}
	
	void verticesRotate(BlockFalling blockFalling, boolean isUp, float bowAngle, float[] vertices) {
		// Shifts every corner's y rather than rotating it. The shift is (90 - bowAngle) * 0.002
		// for a positive bowAngle and (90 + bowAngle) * 0.002 otherwise, downward when isUp is
		// false. A bowAngle of 60 moves each corner 0.06.
		float rotateAngle = 0;
		if (bowAngle > 0) {
			rotateAngle = 90 - bowAngle;
		} else {
			rotateAngle = - (-90 -bowAngle);
		}

		for (int i = 0; i < vertices.length; i+= 5) {
			if (isUp==false) {
				vertices[i + 1] = vertices[i + 1] - (rotateAngle * 0.002f); 
			} else {
				vertices[i + 1] = vertices[i + 1] + (rotateAngle * 0.002f); 
			}
			System.out.print("cos");
		}
	}
	
	void verticesGoDown(float	distance, BlockFalling blockFalling,float[] vertices) {
		// Adds distance to each corner's x, not y, stepping five floats per corner. render passes
		// the block's accumulated distanceX on every frame.
		for (int i = 0; i < vertices.length; i += 5) {
			vertices[i] = vertices[i] + distance;
		}
	}



}
