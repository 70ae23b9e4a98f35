package com.ellerio.general;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

/**
 * A shape made of rectangles given relative to an object's position; the tests place it at the
 * position passed in.
 */
public class CollisionGeometry
{
	private final Array<Rectangle> rectangles;
	// Scratch rectangles reused by every call, so the tests do not allocate.
	private final Rectangle placed = new Rectangle();
	private final Rectangle otherPlaced = new Rectangle();

	public CollisionGeometry(Array<Rectangle> rectangles)
	{
		this.rectangles = rectangles;
	}

	/**
	 * Whether any of the rectangles, moved by (x, y), intersects r.
	 */
	public boolean intersects(Rectangle r, float x, float y)
	{
		for (int i = 0; i < rectangles.size; i++)
		{
			Rectangle rectangle = rectangles.get(i);
			Rectangles.setRectangle(placed, rectangle.x + x, rectangle.y + y, rectangle.width, rectangle.height);
			if (Colliders.intersects(placed, r))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether this geometry placed at (x, y) intersects other placed at (otherX, otherY).
	 */
	public boolean intersects(float x, float y, CollisionGeometry other, float otherX, float otherY)
	{
		for (int i = 0; i < other.rectangles.size; i++)
		{
			Rectangle rectangle = other.rectangles.get(i);
			Rectangles.setRectangle(otherPlaced, rectangle.x + otherX, rectangle.y + otherY, rectangle.width, rectangle.height);
			if (intersects(otherPlaced, x, y))
			{
				return true;
			}
		}
		return false;
	}
}
