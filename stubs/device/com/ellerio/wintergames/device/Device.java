// Stands in for a phone running the program: starts VeryAngryRobotsActivity under Robolectric
// (through Phone) and plays the steps of -Dplay, printing what each did. Not a test (surefire's
// default patterns do not match the name); run it with
//   mvn test -Dtest=Device -Dplay="wait 4; show; tap 240 160; wait 1; show; back"
// Steps, separated by ';': wait S | tap X Y (480x320 design units, 0,0 bottom left) | hold X Y S |
// drag X1 Y1 X2 Y2 | tilt X Y | back | type TEXT | button positive|negative | show.
// -Dscreen=WIDTHxHEIGHT sets the screen (800x480).
// The online highscores go to the HighscoreServer stand-in that it starts on 127.0.0.1, unless
// -Dhighscores.server names another base address (a closed port tries the server being down).
package com.ellerio.wintergames.device;

import com.ellerio.wintergames.VeryAngryRobotsActivity;

import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Device {
	@Test
	public void play() throws Exception {
		// Android's log is printed from level I (info) up.
		ShadowLog.stream = new PrintStream(System.out, true) {
			@Override
			public void println(String line) {
				if (!line.startsWith("V/") && !line.startsWith("D/")) super.println(line);
			}
		};
		if (System.getProperty("highscores.server") == null) HighscoreServer.start();
		Phone phone = Phone.start(VeryAngryRobotsActivity.class);
		System.out.println("started " + phone.width + "x" + phone.height);
		for (String step : System.getProperty("play", "wait 4; show").split(";")) {
			if (step.trim().isEmpty()) continue;
			System.out.println("> " + step.trim());
			System.out.println(phone.step(step));
		}
	}
}
