package com.ellerio.general;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx2.Gdx;

public class CameraHelper
{
	private CameraHelper(){}

	/**
	 * An orthographic camera showing width by height units with (0, 0) at the bottom left, or at
	 * the top left when yDown is true. It is already updated, so combined can be used at once.
	 */
	public static OrthographicCamera createCamera(boolean yDown, float width, float height)
	{
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(yDown, width, height);
		return camera;
	}

	/**
	 * Screen pixels per virtual unit on the tighter axis, rounded up to the next density in the
	 * ascending densities, or the largest one when none is big enough.
	 */
	public static float bestDensity(float virtualWidth, float virtualHeight, float[] densities)
	{
		float wanted = Math.min(Gdx.graphics.getWidth() / virtualWidth, Gdx.graphics.getHeight() / virtualHeight);
		for (int i = 0; i < densities.length; i++)
		{
			if (densities[i] >= wanted)
			{
				return densities[i];
			}
		}
		return densities[densities.length - 1];
	}
}
