package com.ellerio.grandtheftradar;

import com.badlogic.gdx.math.Rectangle;

/**
 * The rectangle a falling block covers, with the block it belongs to (blockId), its place in that
 * block's sequence of regions (index) and the rectangles it landed on (prevRectangle) and that
 * landed on it (nextRectangle).
 */
public class RectangleObject
{
	int blockId;
	int index;
	Rectangle rectangle;
	RectangleObject prevRectangle;
	RectangleObject nextRectangle;

	public RectangleObject()
	{
		rectangle = new Rectangle();
	}

	/**
	 * A copy with its own Rectangle; the links still point at what other's links point at.
	 */
	public RectangleObject(RectangleObject other)
	{
		blockId = other.blockId;
		index = other.index;
		rectangle = new Rectangle(other.rectangle);
		prevRectangle = other.prevRectangle;
		nextRectangle = other.nextRectangle;
	}

	public void updateRectangle(int blockId, int index, float x, float y, float width, float height)
	{
		this.blockId = blockId;
		this.index = index;
		rectangle.set(x, y, width, height);
	}

	public Rectangle getRectangle()
	{
		return rectangle;
	}
}
