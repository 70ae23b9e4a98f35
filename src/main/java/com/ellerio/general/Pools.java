/*
 * Helpers that prepare a libGDX Array for reuse. A null array is created fresh, and an existing
 * one is emptied and returned.
 */
package com.ellerio.general;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class Pools
{
	private Pools(){}
	
	public static <T> void freeArrayToPool(Array<T> array, Pool<T> itemPool)
	{
		array.clear();
	}
	
	public static <T> Array<T> makeArrayFromPool(Array<T> array, Pool<T> itemPool, int capacity)
	{
		if(array == null)
		{
			//Define the class from the pool of the same objects type:
			T item = itemPool.obtain();
			// Borrows one pooled item only to learn its runtime class for the typed, unordered
			// backing array, then returns that item to the pool.
			array = new Array<T>(false, capacity, item.getClass());
			itemPool.free(item);
		}
		else
		{
			freeArrayToPool(array, itemPool);
		}
		return array;
	}
}
