package com.ellerio.general;

import com.badlogic.gdx.math.Rectangle;

/**
 * Overlap test for rectangles.
 */
public class Colliders
{
	private Colliders(){}

	/**
	 * Strict comparisons: rectangles that only share an edge do not intersect.
	 */
	public static boolean intersects(Rectangle a, Rectangle b)
	{
		return a.x + a.width > b.x && a.x < b.x + b.width
				&& a.y + a.height > b.y && a.y < b.y + b.height;
	}
}
