package com.ellerio.grandtheftradar;

public final class DoorPositions
{
	//Has to be 0, 1, or the value of a power of 2
	public static final int NONE	= 0;
	public static final int MIN_X  = 1;
	public static final int MAX_X  = 1 << 1;
	public static final int MIN_Y  = 1 << 2;
	public static final int MAX_Y  = 1 << 3;
	
	/**
	 * Each flag is a separate bit, so the sum equals their OR: 15.
	 */
	public static final int ALL = MIN_X + MAX_X + MIN_Y + MAX_Y;
}
