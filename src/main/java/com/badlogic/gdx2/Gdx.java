package com.badlogic.gdx2;

import jie.java.android.boxcatcher.LaikaMenu;
import jie.java.android.boxcatcher.WorldScreenZul;

/**
 * libGDX's Gdx (app, input, files, audio, graphics, gl resolve through it) plus the newest menu
 * and world screen, each set by that screen's constructor.
 */
public class Gdx extends com.badlogic.gdx.Gdx
{
    public static LaikaMenu storeLayer;
    public static WorldScreenZul worldLayer;
}
