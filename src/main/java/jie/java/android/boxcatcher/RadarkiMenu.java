/*
 * Screen subclass that only passes the game to the BCScreen constructor and adds nothing.
 */
package jie.java.android.boxcatcher;

public class RadarkiMenu extends BCScreen{

	public RadarkiMenu(BCGame game) {
		super(game);
	}

}
