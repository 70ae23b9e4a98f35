/*
 * Turns a StageData.Box description into a scene2d actor paired with a Box2D body, and drives it
 * as a vehicle in street traffic. The constructor runs init, which copies size, rotation and
 * origin from the box, and then makeBox, which builds the body from makeShape at getCenter,
 * dividing actor values by 50 for body units. While the world is not paused, act advances the
 * box's stateTime and the actor's actions. draw renders the texture and also runs game rules: it
 * resets cars that leave the street, charges missed tickets, and starts or ends overtakes against
 * the world's car lists. The add...Action helpers each add a scene2d action and store it in
 * action.
 */
package jie.java.android.boxcatcher;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Array;

import java.util.Arrays;
import java.util.List;

public class BoxActor extends Actor
{
    public static int    startX               = 70;
    
    /**
     * These are speeds used by the action helpers. TRUNK_Y_VEL is the vertical hop of
     * addTrunkAction, and TRUNK_X_VEL is the cruise move passed to addCarAction.
     */
    public static float  TRUNK_Y_VEL          = 150f;
    public static float  TRUNK_X_VEL          = 60f;
    /**
     * This is an int, so TRUNK_X2_VEL/4 in draw truncates 50/4 to 12, while
     * TRUNK_X2_VEL/TRUNK_X_VEL promotes to float.
     */
    public static int TRUNK_X2_VEL=50;
    public static float alienShotTimeModulo = 2.0f;
    /**
     * This is the height divisor for the laika hitbox in makeShape; the width there uses 6.
     */
    private static final float  SHAPE_DIVISION    = 3.5f;
    public String bulletName;
    public boolean wasTicket;
    public String nameSound;
    public boolean isFirst;
    public boolean isTouching;
    public float alienShotTime;
    public float initialX;
    public float initialY;
    public int        peletonNumber;
    public float      vectorY;
    public float      vectorX;
    public       boolean isDead;
    public int        bonusValue;
    public BonusType bonusType;
    public int        inPeletonNumber;
    /**
     * This is the one action that removePreviousAction and the street reset remove. The
     * add...Action helpers and the helicopter turn each store their new action here, so only the
     * latest one is tracked.
     */
    public com.badlogic.gdx.scenes.scene2d.Action action;
    private SequenceAction actionToModify;
    private List<TemporalAction> actionsToModify;
    public RotateToAction rotateAction;
    public boolean    isPolice;
    public boolean isHelicopter;
    public boolean isTicket;
    public boolean isTrunkSpeed;
    public boolean isPeleton;
    boolean isToothThrown;
    public boolean isLeft;
    public boolean isUp;
    public float      speed;
    boolean isSaveDistanceDouble;
    private com.badlogic.gdx.scenes.scene2d.actions.MoveByAction action1;
    private RotateToAction action2;
    private MoveByAction action3;
    private RotateToAction action4;
    private MoveByAction action5;
    private RotateToAction action6;
    private MoveByAction action7;
    private RotateToAction action8;
    public boolean isContact;
    /**
     * Set when an overtake starts; its Y and height decide when that overtake ends.
     */
    public BoxActor overtakenCar;
    public boolean isChangedVelocity;
    public boolean isOvertaking;
    protected boolean isCar;
    protected Object name2;
    private boolean  isTrunkSpeedFast;
    protected boolean isInitialized;
    private boolean wasRotated;
    private boolean isSubtracted;
    public enum BoxShape
    {
        RECTANGLE, CIRCLE, TRIANGLE, LINE, RIGHT_TRIANGLE
    }
    protected boolean wasContact;
    protected WorldScreenZul world = null;
    protected Body body = null;
    protected StageData.Box box = null;
    protected TextureRegion texture = null;
    protected Animation<TextureRegion> animation = null;
    protected Animation<TextureRegion> animationDestroyed = null;
    protected float textureWidth = 0;
    protected float textureHeight = 0;
    protected BoxContactListener contactListener = null;
    protected BoxDestroyListener destroyListener = null;
    protected BoxTouchListener touchListener = null;
    /**
     * Set when a trunk is held behind another car; act then scales delta by percentSlower.
     */
    private boolean isSlow;
    private float percentSlower;
    /**
     * Latched true the first time the car is held behind another. After that, both inner loops
     * skip every carek and no new overtake starts.
     */
    private boolean isNotOvertaking;

    @Override
    public Array<Action> getActions() {
        return super.getActions();
    }

    /**
     * init must run before makeBox, and setName must run before both, because makeShape and draw
     * read getName.
     */
    public BoxActor(WorldScreenZul world, StageData.Box box, boolean isThreadEnabled)
    {
        setName(box.name);
        this.world = world;
        this.box = box;
        this.vectorY = 0;
        this.vectorX = 1;
        this.isDead = false;
        init();
        makeBox(isThreadEnabled);
    }
    
    protected void init()
    {
        setX(box.x);
        setY(box.y);
        setWidth(box.width);
        setHeight(box.height);
        // The box angle is in radians, and 57.295776 degrees per radian converts it for scene2d;
        // the body keeps radians.
        setRotation(57.295776f*box.angle);
        setScaleX(1);
        setScaleY(1);
        // The origin is the rotation pivot. It is the centre for rectangles and circles, and the
        // corner for triangles, whose vertices start at the body position. Circles use width for
        // both sides, so a box 40 wide and 30 high draws 40 by 40.
        switch (box.shape) {
            case RECTANGLE:
                setOriginX((box.width/2));
                setOriginY((box.height/2));
                textureWidth = box.width;
                textureHeight = box.height;
                break;
            case CIRCLE:
                setOriginX((box.width/2));
                setOriginY((box.width/2));
                textureWidth = box.width;
                textureHeight = box.width;
                break;
            case TRIANGLE:
            case RIGHT_TRIANGLE:
                setOriginX(0);
                setOriginY(0);
                textureWidth = box.width;
                textureHeight = box.height;
                break;
            // Lines draw nothing, because their texture size is 0.
            case LINE:
                setOriginX(box.width);
                setOriginY(box.height);
                textureWidth = 0;
                textureHeight = 0;
                break;
            default:
                setOriginX(box.width);
                setOriginY(box.height);
                textureWidth = 0;
                textureHeight = 0;
                break;
        }
    }
    
    protected void makeBox(boolean isThreadEnabled)
    {
        BodyDef def = new BodyDef();
        def.type = box.type;
        def.angle = box.angle;
        // Position is in body units. For triangles and lines it is a corner or zero, which matches
        // their vertex data.
        def.position.set(getCenter());
        def.linearDamping = 0;

        Shape shape = makeShape();
        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.restitution = box.restitution;
        fd.density = box.density;
        fd.friction = box.friction;
        // Category and mask both take filterBits, so under Box2D filtering two bodies collide only
        // when their filterBits share a set bit.
        fd.filter.categoryBits = box.filterBits;
        fd.filter.maskBits = box.filterBits;
        // When isThreadEnabled is false, the fixture is a sensor: it reports contacts but gets no
        // collision response.
        fd.isSensor = !isThreadEnabled;
        body = world.world.createBody(def);
        body.createFixture(fd);
        // Box2D copies the shape into the fixture, so the shape can be freed once the fixture
        // exists.
        shape.dispose();
        
        // User data lets contact code map a body back to its actor.
        body.setUserData(this);
    }
    
    private Shape makeShape()
    {
        Shape shape = null;
        
        switch (box.shape) {
            case RECTANGLE:
                PolygonShape rect = new PolygonShape();
            	shape = rect;
            	// This needs a non-null name. setAsBox takes half extents, and laika gets a
            	// smaller hitbox: a 300 by 140 box gives half extents of 1.0 by 0.8 instead of 3.0
            	// by 1.4.
            	if(getName().equals("laika")){
            		 rect.setAsBox(box.width/50f/6f, box.height/50f/SHAPE_DIVISION);
            	}
            	else{
                	rect.setAsBox(box.width/50f/2f, box.height/50f/2f);
            	}
               

                break;
            case CIRCLE:
                CircleShape circ = new CircleShape();
            	shape = circ;
                circ.setRadius(box.width/2f/50f);
                
                break;
            case TRIANGLE:
                PolygonShape tri = new PolygonShape();
            	shape = tri;
               // The apex is at the top middle and the base runs along the bottom edge, relative
               // to the body placed at box.x, box.y.
               tri.set(new Vector2[]{new Vector2(box.width/2f/50f, box.height/50f),
                                      new Vector2(0, 0),
                                      new Vector2(box.width/50f, 0)} );
               
                break;
            case LINE:
                EdgeShape line = new EdgeShape();
            	shape = line;
                // The body sits at the origin, so the edge runs from box.x, box.y to box.width,
                // box.height. Here width and height act as an end point, not a size.
                line.set(box.x/50f, box.y/50f, 
                          box.width/50f, box.height/50f);
                
                break;
            case RIGHT_TRIANGLE:
                PolygonShape rtri = new PolygonShape();
               shape = rtri;
                // The right angle sits at the body position, with legs running up and to the
                // right.
                rtri.set(new Vector2[]{new Vector2(0, box.height/50f),
                                       new Vector2(0, 0),
                                       new Vector2(box.width/50f, 0)} );
                break;
        }
       
        return shape;
    }

    protected Vector2 getCenter()
    {
        Vector2 center = new Vector2(0, 0);
        
        switch (box.shape) {
            case RECTANGLE:
                // Example: x 100, y 40, width 60, height 20 gives (2.6, 1.0).
                center.set((box.x+box.width/2)/50f, (box.y+box.height/2)/50f);
                break;
            case CIRCLE:
                center.set((box.x+box.width/2)/50f, (box.y+box.width/2)/50f);
                break;
            case TRIANGLE:
            case RIGHT_TRIANGLE:
                center.set(box.x/50f, box.y/50f);
                break;
            case LINE:
                center.set(0, 0);
                break;
            default:
                center.set(0, 0);
                break;
        }
        
        return center;
    }
    
    @Override
    public void act(float delta)
    {

        // While paused, neither stateTime nor the actor's actions advance, so animation and
        // movement freeze together.
        if( !this.world.isPause){
            if(isSlow){
            	// percentSlower is set to TRUNK_X2_VEL/TRUNK_X_VEL, 50/60f, so with the initial
            	// values time runs at about 0.83 of its pace here.
            	delta*=this.percentSlower;
            }
            box.stateTime += delta;
            update(delta);
        super.act(delta);
        }
    }
    
    protected void update(float delta)
    {
        // The animation loops; with no animation, the last texture that was set stays.
        if (body != null && animation != null) {
            setTexture(animation.getKeyFrame(box.stateTime, true));
        }
    }
    
    boolean isSaveDistance;
    
    @Override
    public void draw(Batch batch, float parentAlpha){
    	   batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
        if (texture != null) {
     	   // On levels 12, 14 and 15, a helicopter turns once it crosses the street's midline.
     	   // With isLeft that means its X is past the midline; otherwise its right edge is before
     	   // it. wasRotated is private and only set here, so the turn happens at most once per
     	   // actor.
     	   if(isHelicopter&&(world.level==12||world.level==14||world.level==15)){
     	   if(!wasRotated&&(isLeft?getX()>world.street.getX()+world.street.getWidth()/2:getX()+getWidth()<world.street.getX()+world.street.getWidth()/2)){
     	   this.removePreviousAction();
     	   wasRotated=true;
       // The turn replaces the stored action: 180 degrees over 2 s, then a move toward lower X
       // forever of 12 times HEIGHT_RATIO per 0.5 s.
       this.addAction(action= com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy(180, 2),com.badlogic.gdx.scenes.scene2d.actions.Actions.forever(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(-BoxActor.TRUNK_X2_VEL/4*Global.HEIGHT_RATIO,0,0.5f))));
     	   }
     	   }
            if(this.getX()>getWidth()){
            	isSaveDistance=true;
            }
            // Helicopters always set this flag. Otherwise, a car at or below photoradarSpeed needs
            // X past two widths, and a faster one needs X past one and a half widths.
            if((isHelicopter||(speed<=world.photoradarSpeed&&this.getX()>2*getWidth())||(speed>world.photoradarSpeed&&this.getX()>3f*getWidth()/2))){
            	isSaveDistanceDouble=true;
            }

            // left the street: reset to the start position and drop out of the traffic lists
            if ( (this.getX()+3*getWidth()<world.street.getX()||
			    this.getX()>world.street.getX()+world.street.getWidth()+getWidth()) ) {
            		 // The margins differ: three widths beyond the left edge versus one beyond the
            		 // right. The sound instance for this actor, looked up in actorToSound, is
            		 // stopped in the player named by nameSound.
            		 if (world.actorToSound.get(this) != null) {
		              world.vehicleToSound.get(nameSound).stop(world.actorToSound.get(this));
		            }
            		 // When the tracked helicopter leaves, the queued opposite one takes its place
            		 // and the queue is emptied.
            		 if(world.lastHelicopterActor==this){
            			 world.lastHelicopterActor=null;
         	            if( world.lastHelicopterOpposite!=null){
         	            	world.lastHelicopterActor=world.lastHelicopterOpposite;
         	            	world.lastHelicopterOpposite=null;
         	            }
         	        }
            	
            // isSubtracted is private and only ever set, so a missed ticket is charged at most
            // once per actor. Each non-peleton penalty raises the next one by 5: starting from
            // timerDecrease 10, the timer drops by 10, then 15, then 20.
            if(isTicket&&!wasTicket&&!isSubtracted){
            	isSubtracted=true;
            	// Peleton misses call setScore(-20) and leave the timer alone.
            	if(this.isPeleton){
            		world.setScore(-20);
            	}
            	else{
            		world.timer-=world.timerDecrease;
               
                // The timer cut is also passed, negated, to the opposite side: a left actor
                // reports it to addRightDistract.
                if(isLeft){
                	world.addRightDistract(-world.timerDecrease);
                	world.timerDecrease+=5;
                }
                else{
                	world.addLeftDistract(-world.timerDecrease);
                	world.timerDecrease+=5;
                }
            	}
            	
            }


            // Clearing isInitialized stops the overtaking checks below until something sets it
            // again.
            this.isInitialized=false;
            this.isOvertaking=false;
	            if(!isLeft){
	            	// Body and actor move together, with the body in units of 50. A non-left actor
	            	// sits half a width right of initialX; a left one sits half a width left of
	            	// it, while its body is at initialX.
	            	this.getBody().setTransform((initialX+getWidth()/2)/50f,(initialY+getHeight()/2)/50f, this.body.getAngle());
	            	this.setX(initialX+getWidth()/2);
	            	this.setY(initialY);
	            }
	            else{
	            	this.getBody().setTransform((initialX)/50f,(initialY+getHeight()/2)/50f, this.body.getAngle());
	            	this.setX(initialX-getWidth()/2);
	            	this.setY(initialY);
	            }
	            // Drops the stored action and removes the actor from all three traffic lists.
	            this.removeAction(action);
	            world.cars.remove(this);
				 this.world.vehicles.remove(this);
	            this.world.carsRight.remove(this);
            }            
            // The short draw form is used only when the actor is unscaled and unrotated. isFirst
            // shifts the texture by half the actor's size on both axes.
            if (getScaleX() == 1 && getScaleY() == 1 && getRotation() == 0) {
               if(isFirst){
              batch.draw(texture, getX()+getWidth()/2, getY()+getHeight()/2, textureWidth, textureHeight);
              }
            else{
              batch.draw(texture, getX(), getY(), textureWidth, textureHeight);
            }
         
            }
            else{
            if(isFirst){
            batch.draw(texture, getX()+getWidth()/2, getY()+getHeight()/2, getOriginX(), getOriginY(), textureWidth, textureHeight, getScaleX(), getScaleY(), getRotation());
            		}
            		else{
            	     batch.draw(texture, getX(), getY(), getOriginX(), getOriginY(), textureWidth, textureHeight, getScaleX(), getScaleY(), getRotation()); 
           
            		}
            }
        }
        
       
           // Only initialized cars check traffic, and only in their own direction's list: cars
           // when isLeft, carsRight otherwise.
           if(this.isInitialized&&isCar){
              for(final BoxActor car:(this.isLeft?world.cars:world.carsRight)){
            	  
            	  // While not overtaking, the car checks each car ahead; during an overtake, the
            	  // else branch only watches for the overtake to end.
            	  if(!this.isOvertaking){
	            	 if(this.isLeft){
	            	// car counts as ahead when its X lies between this X and one and a half widths
	            	// beyond it, and is below WIDTH_RATIO. With no trunk involved, it must also
	            	// share the lane or involve a peleton, and this must be faster. With a trunk
	            	// involved, this must be a non-trunk with positive speed, or exceed
	            	// photoradarSpeed.
	            	if(this.getX()+3*this.getWidth()/2>car.getX()&&this.getX()<car.getX()&&car.getX()<Global.WIDTH_RATIO&&((!this.getName().equals("trunk")&&!car.getName().equals("trunk")&&!car.isTrunkSpeed&&!car.isTrunkSpeedFast)?(this.isPeleton||car.isPeleton||(this.isUp==car.isUp))&&this.speed>car.speed:(
	            			!this.getName().equals("trunk")&&this.speed>0)||this.speed>world.photoradarSpeed)){
	            	for(final BoxActor carek:world.cars){
	            	// The loop stops at the first carek the test lets through, unless the latch is
	            	// set. On levels 9 and 10, or when either car is a trunk, that is the first
	            	// carek. Otherwise, with positive widths, a carek passes when it is behind
	            	// this X, or ahead of it in the other lane.
	            	if(this.isNotOvertaking||(world.level!=9&&world.level!=10&&
            		!getName().equals("trunk")&&
					!carek.getName().equals("trunk")&&
					(!(carek.getX()<this.getX()+this.getWidth())||!(this.getX()>carek.getX()))&&
					(!(this.getX()<carek.getX()+carek.getWidth())||!(carek.getX()>this.getX())||this.isUp!=!carek.isUp))){
	            		continue;
	            	}
	            		// Latches, drops one speed unit and matches pace. A trunk slows its own
	            		// clock. A car behind a trunk-paced car takes full TRUNK_X_VEL if that car
	            		// is fast or over photoradarSpeed, and half otherwise. It then marks its
	            		// own trunk flag, so cars behind it follow suit.
	            		isNotOvertaking=true;
	            		this.speed-=1;
	            		if(this.getName().equals("trunk")){
		            		isSlow=true;
	            			percentSlower=TRUNK_X2_VEL/TRUNK_X_VEL;
		            	}
		            	else if(car.getName().equals("trunk")||car.isTrunkSpeed||car.isTrunkSpeedFast){
		            	 if(car.isTrunkSpeedFast ||car.speed>world.photoradarSpeed){
	            		this.addCarAction(TRUNK_X_VEL);
	            		this.isTrunkSpeedFast=true;
		            	 }
		            	else{
			            	this.addCarAction(TRUNK_X_VEL/2);
			            	this.isTrunkSpeed=true;
		            	}
		            	}
		            	else{
		            		this.addCarAction(TRUNK_X_VEL);
		            	}
	            	// This needs the name to be present in vehicleNameToAtlasRegions; it switches
	            	// to that entry's first animation.
	            	this.setAnimation(world.vehicleNameToAtlasRegions.get(getName()).first);
	            	this.isTicket=false;
	            		break;
	            	}

	            	 // Overtakes only when not latched, faster, and neither car is peleton. isUp
	            	 // is flipped so the end check below watches the direction the car now moves.
	            	 if(!this.isNotOvertaking&&this.speed>car.speed&&!this.isPeleton&&!car.isPeleton){
	            	  this.isOvertaking=true;
	            	 this.overtakenCar=car;
	            	 this.addOvertakingAction(TRUNK_X2_VEL,this.isUp,car.getHeight());
	            	 this.isUp=!this.isUp;
	            	 }
	            	}
            	
	            }
	            else{
	            
	            	// For a car moving toward lower X, car is ahead when it lies within one and a
	            	// half widths before it, and in the same lane unless this is a trunk.
	            	if(this.getX()-3*this.getWidth()/2<car.getX()&&this.getX()>car.getX()&&(this.isUp==car.isUp||this.getName().equals("trunk"))){
	            	for(final BoxActor carek:world.carsRight){
	            	// Besides the latch and the overlap test, a carek is skipped when it is in the
	            	// same lane, when speed is not below -1, or when speed is not below carek's
	            	// speed.
	            	if(this.isNotOvertaking||(world.level!=9&&world.level!=10&&(!(carek.getX()>this.getX()-this.getWidth())||!(this.getX()<carek.getX()))&&(!(this.getX()>carek.getX()-carek.getWidth())||!(carek.getX()<this.getX())))||this.isUp!=!carek.isUp||!(this.speed<-1)||!(this.speed<carek.speed)){
	            		continue;
	            	}
	            		isNotOvertaking=true;
            		
            		this.addCarAction(TRUNK_X_VEL);
	            	this.setAnimation(world.vehicleNameToAtlasRegions.get(getName()).first);
	            	this.isTicket=false;
	            	break;
	            	}
					// This overtake sets body velocity instead of an action. X takes car's speed,
					// and Y takes half this speed's size, downward when isUp: a speed of -4 gives
					// a Y of 2 times HEIGHT_RATIO.
					if(!this.isNotOvertaking&&this.speed<car.speed){
	            	  this.isOvertaking=true;
	            	 this.overtakenCar=car;
	            	 if(this.isUp)
	            	 this.getBody().setLinearVelocity(car.speed*Global.WIDTH_RATIO, (-1f)*Global.HEIGHT_RATIO*Math.abs(this.speed/2));
	            	else
	            	this.getBody().setLinearVelocity(car.speed*Global.WIDTH_RATIO, 1f*Global.HEIGHT_RATIO*Math.abs(this.speed/2));
	            	 this.isUp=!this.isUp;
	            	 }
	            	}
            	}
            	}
            	else{
            		// The overtake ends once the car is 1.5 overtaken heights past it in its
            		// moving direction, and the car then cruises straight. Example: overtaken Y
            		// 200 and height 40 end the overtake above 260 or below 140.
            		if(this.isUp&&this.getY()>this.overtakenCar.getY()+1.5f*this.overtakenCar.getHeight()){
            		this.getBody().setLinearVelocity(this.speed*Global.WIDTH_RATIO,0);
            		this.isOvertaking=false;
            		}
            		else if(!this.isUp&&this.getY()<this.overtakenCar.getY()-1.5f*this.overtakenCar.getHeight()){
            			this.getBody().setLinearVelocity(this.speed*Global.WIDTH_RATIO,0);
            			this.isOvertaking=false;
            		}
            	}
            
            }
            }
        

       // The frame is refreshed on every draw, even while paused, from the stateTime that act last
       // left.
       if (animation != null) {
            setTexture(animation.getKeyFrame(box.stateTime, true));
        }


    }
    
    public void setTexture(TextureRegion t)
    {
        if (texture != t)
            texture = t;
    }
    
    public void setAnimation(Animation<TextureRegion> a)
    {
        if (animation != a)
            animation = a;
    }

    public void setAnimationDestroyed(Animation<TextureRegion> a)
    {
        if (animationDestroyed != a)
            animationDestroyed = a;
    }
    
    public void applyForce(Vector2 force, Vector2 position)
    {
        // Wakes the body. These body methods do nothing once destroy has cleared body.
        if (body != null)
            body.applyForce(force, position, true);
    }
    public void applyVelocity(Vector2 velocity)
    {
        if (body != null)
            body.setLinearVelocity(velocity);
    }
    public void applyVelocity(float x,float y)
    {
        if (body != null)
            body.setLinearVelocity(x,y);
    }
    
    
    public void setContactListener(BoxContactListener l)
    {
        contactListener = l;
    }

    public void setDestroyListener(BoxDestroyListener l)
    {
        destroyListener = l;
    }
    
    public void setTouchListener(BoxTouchListener l)
    {
        touchListener = l;
    }
    
    public void destroy()
    {
        // Clearing body turns the guarded body methods into no-ops; the actor is removed from its
        // stage either way.
        if (body != null) {
            world.world.destroyBody(body);
            body = null;
        }
        super.remove();
    }
    
    public StageData.Box getBox()
    {
        // Writes the body's position, in units of 50, and its angle in radians back into the
        // shared box. This needs a live body.
        box.x = body.getPosition().x;
        box.y = body.getPosition().y;
        box.angle = body.getAngle();

        return box;
    }
    
    public int getId()
    {
        return box.id;
    }

    public Body getBody()
    {
        return body;
    }
    public void setBody(Body body)
    {
        this.body=body;
    }
    
    public void switchAnimation()
    {
        // Restarting stateTime plays the destroyed animation from its first frame. A null
        // animationDestroyed leaves the last texture in place.
        box.stateTime = 0;
        animation = animationDestroyed;
    }

	/**
	 * Adds an endless hop of four 0.25 s steps. The actor rises twice by TRUNK_Y_VEL/2 (75 with
	 * 150) while tilting to 40 and back, then falls twice while tilting to -40 and back, so height
	 * returns each second. Every step also moves x/4 times HEIGHT_RATIO horizontally, which totals
	 * x per cycle. Unlike addCarAction, it does not remove the stored action first.
	 */
	public void addTrunkAction(float x) {
	this.addAction(action=com.badlogic.gdx.scenes.scene2d.actions.Actions.forever(actionToModify=com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
	com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(
	action1=com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(0,TRUNK_Y_VEL/2*Global.HEIGHT_RATIO,0.25f,Interpolation.exp10In)
	,action2=com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(40,0.25f,Interpolation.sineOut)
	,action1=com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(x/4*Global.HEIGHT_RATIO,0,0.25f)),
	com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(
	action1=com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(0,TRUNK_Y_VEL/2*Global.HEIGHT_RATIO,0.25f,Interpolation.exp10Out),
	action2=com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(0,0.25f,Interpolation.sineIn),
	action1=com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(x/4*Global.HEIGHT_RATIO,0,0.25f))
	,
	com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(
	action1=com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(0,-TRUNK_Y_VEL/2*Global.HEIGHT_RATIO,0.25f,Interpolation.exp10In)
	,action2=com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(-40,0.25f,Interpolation.sineOut)
	,action1=com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(x/4*Global.HEIGHT_RATIO,0,0.25f)),
	com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(
	action1=com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(0,-TRUNK_Y_VEL/2*Global.HEIGHT_RATIO,0.25f,Interpolation.exp10Out),
	action2=com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(0,0.25f,Interpolation.sineIn),
	action1=com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(x/4*Global.HEIGHT_RATIO,0,0.25f))
	)));
	actionsToModify=Arrays.asList(action1,action2,action3,action4,action5,action6,action7,action8);
	}
	
	
	/**
	 * Replaces the stored action with an endless move of x times HEIGHT_RATIO every 0.5 s: x of 60
	 * gives 120 times HEIGHT_RATIO per second.
	 */
	public void addCarAction(float x) {
		this.removePreviousAction();
	this.addAction(action=(com.badlogic.gdx.scenes.scene2d.actions.Actions.forever(
	com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(Global.HEIGHT_RATIO*x,0,0.5f))));
	}
	/**
	 * Shifts sideways by heightOfCar over 0.5 s while tilting 40 degrees, then moves on forever at
	 * x * HEIGHT_RATIO per 0.5 s while straightening. The new action is stored in action.
	 */
	public void addOvertakingAction(float x,boolean up,float heightOfCar) {
		this.removePreviousAction();
			float velocity;
		if(up)
		velocity=-TRUNK_Y_VEL;
		else
		velocity=TRUNK_Y_VEL;
		 // With up, the shift is minus heightOfCar and the tilt goes to -40; otherwise both are
		 // positive.
		 final float y = up? (-heightOfCar) : (heightOfCar);
		 final int rot = up?-40:40;
	this.addAction(action=com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(com.badlogic.gdx.scenes.scene2d.actions.Actions.
			moveBy(Global.HEIGHT_RATIO*x,y,0.5f),com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(rot,0.3f)),
			com.badlogic.gdx.scenes.scene2d.actions.Actions.forever(com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(
			com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(Global.HEIGHT_RATIO*x,0,0.5f),com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(0,0.3f)))));
	}

		/**
		 * Removes only the action stored in action; any other action on the actor keeps running.
		 */
		public void removePreviousAction() {
		if(this.action!=null)
		this.removeAction(action);
	}
}
