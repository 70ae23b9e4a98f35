/*
 * A game object that keeps its own position, size, state and geometry fields and runs its own
 * collision tests. The tests go from coarse to fine. bounds() refreshes one reused rectangle from
 * x, y, width and height, the rectangle overlap filters out misses, and a CollisionGeometry test
 * decides when geometry is set. The setters return this so calls can be chained. setState resets
 * the state clock.
 */
package com.ellerio.grandtheftradar.mobiles;

import com.badlogic.gdx.math.Rectangle;
import com.ellerio.general.Colliders;
import com.ellerio.general.CollisionGeometry;

public class Cloud extends GameObject {
	
    private float w2;
    private float h2;
	
	public Cloud(){
	}
	
	
	
	public float getW2() {
		return w2;
	}



	public void setW2(float w2) {
		this.w2 = w2;
	}



	public float getH2() {
		return h2;
	}



	public void setH2(float h2) {
		this.h2 = h2;
	}



	@Override
	public float getX() {
		return x;
	}



	@Override
	public Cloud setX(float x) {
		this.x = x;
		return this;
	}



	@Override
	public float getY() {
		return y;
	}



	@Override
	public GameObject setY(float y) {
		this.y = y;
		return this;
	}



	@Override
	public float getWidth() {
		return width;
	}



	@Override
	public GameObject setWidth(float width) {
		this.width = width;
		return this;
	}



	@Override
	public float getHeight() {
		return height;
	}



	@Override
	public GameObject setHeight(float height) {
		this.height = height;
		return this;
	}



	public float stateTime = 0;
	public float height;
	public float width;
	
	public float x;
	public float y;
	
	public int state;
	public CollisionGeometry geometry;
	
	public boolean inCollision = false;
	
	@Override
	public void setGeometry(CollisionGeometry geometry) {
		this.geometry = geometry;
	}
	
	
	@Override
	public void update(float deltaTime) {
		
	}

	@Override
	public Rectangle bounds() {
		// One Rectangle instance is refilled and returned on each call, so callers must not keep
		// it across another bounds() call.
		bounds.x = x;
		bounds.y = y;
		bounds.width = width;
		bounds.height = height;
		return bounds;
	}

	@Override
	public void setState(int state) {
		this.state = state;
		// Restarting the clock lets per-state timing count from the moment of the change.
		stateTime = 0f;
	}
	
	public final static int INACTIVE = -1;
	private final Rectangle bounds = new Rectangle();

	@Override
	public boolean boundsIntersect(Rectangle r) {
		return Colliders.intersects(bounds(), r);
	}
	
	@Override
	public boolean boundsIntersect(GameObject go) {
		return Colliders.intersects(bounds(), go.bounds());
	}



	@Override
	public boolean geometryIntersects(Rectangle r) {
		return geometry.intersects(r, x, y);
	}
	@Override
	public boolean geometryIntersects(GameObject go) {
		return geometry.intersects(x, y, go.geometry, go.x, go.y);
	}
	@Override
	public boolean intersects(Rectangle r) {
		// The cheap rectangle test runs first, and geometry is only consulted on overlap. Without
		// geometry the rectangle result stands.
		boolean ret = boundsIntersect(r);
		if (ret) {
			if (this.geometry != null) {
				ret = geometryIntersects(r);
			}
		}
		return ret;
	}
	

	/**
	 * Returns true if the two rectangles intersect each other.
	 * 
	 * @param a
	 *            the first rectangle
	 * @param b
	 *            the other rectangle
	 * @return whether the two rectangles intersect each other
	 */
	public static boolean intersects(Rectangle a, Rectangle b) {
		// The comparisons are strict, so edges that only touch do not count: a=(0,0,4,4) and
		// b=(4,0,4,4) give 0+4>4 false.
		return a.x + a.width > b.x && a.x < b.x + b.width
				&& a.y + a.height > b.y && a.y < b.y + b.height;
	}
	@Override
	public boolean intersects(GameObject go) {
		// With this.geometry null, a hit needs go to lack geometry or go's geometry to hit these
		// bounds. When only this has geometry, the 1x1 foot test is used. When both have geometry,
		// geometryIntersects decides. Any rectangle miss returns false.
		boolean ret = false;
		if(this.boundsIntersect(go)){
		if (this.geometry == null) {
			if (go.geometry == null || go.geometryIntersects(this.bounds())) {
				ret = true;
			}
		} else {
			if (go.geometry == null) {
		   // compare 1x1 rectangles at the bottom centre of both objects
		   ret =   intersects(
		    		new Rectangle(x+width/2, y, 1f, 1f),
		    		new Rectangle(go.x+go.width/2, go.y, 1f, 1f));
			} else {
				ret = geometryIntersects(go);
			}
		}
		}
		return ret;
	}
	
}
