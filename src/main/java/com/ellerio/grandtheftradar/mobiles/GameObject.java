package com.ellerio.grandtheftradar.mobiles;

import com.badlogic.gdx.math.Rectangle;
import com.ellerio.general.Colliders;
import com.ellerio.general.CollisionGeometry;

/**
 * Something with a position, a size, a state and the time spent in it, and optionally a
 * collision geometry that narrows its bounds. Subclasses move it in update.
 */
public class GameObject {

	public float x;
	public float y;
	public float width;
	public float height;

	public int state;
	public float stateTime = 0;
	public CollisionGeometry geometry;

	private final Rectangle bounds = new Rectangle();

	public GameObject() {
	}

	public GameObject(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float getX() {
		return x;
	}

	public GameObject setX(float x) {
		this.x = x;
		return this;
	}

	public float getY() {
		return y;
	}

	public GameObject setY(float y) {
		this.y = y;
		return this;
	}

	public float getWidth() {
		return width;
	}

	public GameObject setWidth(float width) {
		this.width = width;
		return this;
	}

	public float getHeight() {
		return height;
	}

	public GameObject setHeight(float height) {
		this.height = height;
		return this;
	}

	public void setGeometry(CollisionGeometry geometry) {
		this.geometry = geometry;
	}

	/**
	 * Does nothing here; subclasses advance their state.
	 */
	public void update(float deltaTime) {
	}

	/**
	 * One Rectangle is refilled on every call, so a result kept by a caller changes on the next
	 * call.
	 */
	public Rectangle bounds() {
		bounds.x = x;
		bounds.y = y;
		bounds.width = width;
		bounds.height = height;
		return bounds;
	}

	/**
	 * Any call, even with the current state, restarts stateTime at zero.
	 */
	public void setState(int state) {
		this.state = state;
		stateTime = 0f;
	}

	public boolean boundsIntersect(Rectangle r) {
		return Colliders.intersects(bounds(), r);
	}

	public boolean boundsIntersect(GameObject go) {
		return Colliders.intersects(bounds(), go.bounds());
	}

	/**
	 * Needs geometry set.
	 */
	public boolean geometryIntersects(Rectangle r) {
		return geometry.intersects(r, x, y);
	}

	public boolean geometryIntersects(GameObject go) {
		return geometry.intersects(x, y, go.geometry, go.x, go.y);
	}

	/**
	 * Bounds test first; geometry narrows the result only when it is set.
	 */
	public boolean intersects(Rectangle r) {
		boolean ret = boundsIntersect(r);
		if (ret && geometry != null) {
			ret = geometryIntersects(r);
		}
		return ret;
	}

	/**
	 * With no geometry on either object, bounds alone decide. If only go has geometry, it is
	 * tested against these bounds. If only this has it, 1 by 1 rectangles at the bottom centres
	 * are compared. If both have it, the geometries are compared.
	 */
	public boolean intersects(GameObject go) {
		boolean ret = false;
		if (boundsIntersect(go)) {
			if (geometry == null) {
				ret = go.geometry == null || go.geometryIntersects(bounds());
			} else if (go.geometry == null) {
				ret = Colliders.intersects(
						new Rectangle(x + width / 2, y, 1f, 1f),
						new Rectangle(go.x + go.width / 2, go.y, 1f, 1f));
			} else {
				ret = geometryIntersects(go);
			}
		}
		return ret;
	}
}
