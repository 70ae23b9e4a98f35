package com.ellerio.general;

/**
 * Tuning values looked up by name in the system properties (for example
 * -DRobot.speed=4), each falling back to the default its caller gives.
 */
public class Config
{
	private Config(){}

	public static float asFloat(String name, float defaultValue)
	{
		String value = System.getProperty(name);
		return value == null ? defaultValue : Float.parseFloat(value);
	}

	public static int asInt(String name, int defaultValue)
	{
		String value = System.getProperty(name);
		return value == null ? defaultValue : Integer.parseInt(value);
	}
}
