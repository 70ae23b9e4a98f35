/*
 * Writes a Rectangle's position and size in place, so callers can refill scratch rectangles
 * without allocating.
 */
package com.ellerio.general;

import com.badlogic.gdx.math.Rectangle;

public class Rectangles
{
	private Rectangles(){}

	public static void setRectangle(Rectangle r, float x, float y, float w, float h)
	{
		r.x = x;
		r.y = y;
		r.width = w;
		r.height = h;
	}
}
