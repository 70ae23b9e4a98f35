// Stands in for the phone the program runs on: Robolectric runs the activity, and this class plays
// the part of the GL thread (a frame about every 16 ms of real time, on StandInGL), of the
// touch screen, the accelerometer and the back key. Tests and the Device runner drive the program through it.
package com.ellerio.wintergames.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.time.Duration;
import java.util.Locale;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

public class Phone {
	/** The design space that taps and shown bounds are given in. */
	public static final float DESIGN_WIDTH = 480, DESIGN_HEIGHT = 320;

	public final AndroidApplication activity;
	/** libGDX's view, which takes the touches. */
	public final View view;
	/** The screen's size in pixels: -Dscreen=WIDTHxHEIGHT, 800x480 unless set. */
	public final int width, height;
	private final AndroidGraphics graphics;
	private final GL10 gl10 = StandInGL.gl10();
	private long lastFrame;

	/**
	 * Builds the activity as Android would start it, then gives libGDX its surface: the game's
	 * create() and resize() run here.
	 */
	public static Phone start(Class<? extends AndroidApplication> activityClass) {
		String[] size = System.getProperty("screen", "800x480").split("x");
		RuntimeEnvironment.setQualifiers("w" + size[0] + "dp-h" + size[1] + "dp-land-mdpi");
		// MediaPlayer has no decoder here; every sound file is known as one minute of sound.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		return new Phone(Robolectric.buildActivity(activityClass).setup().get());
	}

	private Phone(AndroidApplication activity) {
		this.activity = activity;
		graphics = (AndroidGraphics) activity.getGraphics();
		view = graphics.getView();
		shadowOf(Looper.getMainLooper()).idle();
		width = view.getWidth();
		height = view.getHeight();
		graphics.setGL20(StandInGL.gl20());
		graphics.onSurfaceCreated(gl10, null);
		graphics.onSurfaceChanged(gl10, width, height);
		lastFrame = realMillis();
	}

	/**
	 * One frame: Android's clock moves on by the real time since the last frame, the UI thread
	 * runs what is due, libGDX renders (unless the activity is finishing), and the UI thread runs
	 * what the frame handed it.
	 */
	public void frame() {
		long now = realMillis();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - lastFrame));
		lastFrame = now;
		if (!activity.isFinishing()) graphics.onDrawFrame(gl10);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Frames for this many seconds of real time; answers how many. */
	public int run(float seconds) {
		int frames = 0;
		long end = realMillis() + (long) (seconds * 1000);
		while (realMillis() < end) {
			long start = realMillis();
			frame();
			frames++;
			long rest = 16 - (realMillis() - start);
			if (rest > 0) {
				try {
					Thread.sleep(rest);
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return frames;
	}

	/** Frames until no actor on the screen has an action left (at most 20 s), e.g. menu buttons flying in. */
	public void settle() {
		for (int i = 0; i < 200 && busy(); i++) {
			run(0.1f);
		}
	}

	private boolean busy() {
		for (Actor actor : stage().getActors()) {
			if (actor.hasActions()) return true;
		}
		return false;
	}

	/**
	 * Taps the screen at x, y of the 480x320 design space (0,0 bottom left): a finger down for a
	 * tenth of a second of frames, then up and a frame. Answers what the current stage held there.
	 */
	public String tap(float x, float y) {
		return "tapped " + hold(x, y, 0.1f, 0, 0);
	}

	/** Holds a finger at x, y for this many seconds of frames, then lifts it and runs a frame. */
	public String hold(float x, float y, float seconds) {
		return "held " + hold(x, y, seconds, 0, 0) + String.format(Locale.ROOT, " for %.1f s", seconds);
	}

	/** Drags a finger from x1, y1 to x2, y2: down, ten moves a frame apart, up and a frame. */
	public String drag(float x1, float y1, float x2, float y2) {
		return "dragged " + hold(x1, y1, 0, x2 - x1, y2 - y1) + String.format(Locale.ROOT, " to %.0f,%.0f", x2, y2);
	}

	/** Finger down at x, y, held for seconds of frames, moved by dx, dy in ten steps, up; answers what was there. */
	private String hold(float x, float y, float seconds, float dx, float dy) {
		String hit = "nothing";
		Stage stage = stage();
		if (stage != null) {
			Vector2 at = stage.screenToStageCoordinates(new Vector2(px(x), py(y)));
			Actor actor = stage.hit(at.x, at.y, true);
			if (actor != null) hit = describe(stage, actor);
		}
		long time = SystemClock.uptimeMillis();
		touch(time, MotionEvent.ACTION_DOWN, x, y);
		run(seconds);
		for (int i = 1; (dx != 0 || dy != 0) && i <= 10; i++) {
			frame();
			touch(time, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10);
		}
		touch(time, MotionEvent.ACTION_UP, x + dx, y + dy);
		frame();
		return hit;
	}

	/** Hands the view one touch event at x, y of the design space, of a gesture that went down at downTime. */
	public void touch(long downTime, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, px(x), py(y), 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private float px(float x) {
		return x * width / DESIGN_WIDTH;
	}

	private float py(float y) {
		return height - y * height / DESIGN_HEIGHT;
	}

	/**
	 * Holds the phone tilted: from now on the accelerometer reads x and y (m/s², gravity on z);
	 * tilt(0, 0) levels it. Runs a frame and answers what libGDX reads.
	 */
	public String tilt(float x, float y) {
		// libGDX turns a landscape-first phone's sensor axes by a quarter; the event is given turned back.
		boolean landscape = activity.getInput().getNativeOrientation() == Input.Orientation.Landscape;
		float[] values = landscape ? new float[] {-y, x, SensorManager.GRAVITY_EARTH} : new float[] {x, y, SensorManager.GRAVITY_EARTH};
		shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setValues(values)
				.setSensor(sensors().getSensorList(Sensor.TYPE_ACCELEROMETER).get(0)).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
		frame();
		return String.format(Locale.ROOT, "tilted: the accelerometer reads %.1f, %.1f",
				activity.getInput().getAccelerometerX(), activity.getInput().getAccelerometerY());
	}

	private static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/**
	 * Presses the back key in the open dialog, or else in the activity, for a tenth of a second of
	 * frames (the game polls the key), then releases it and runs a frame.
	 */
	public String back() {
		Dialog dialog = openDialog();
		if (dialog != null) {
			dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			run(0.1f);
			dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			run(0.1f);
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		}
		frame();
		if (dialog != null) return dialog.isShowing() ? "back: the dialog stays open" : "back: the dialog closed";
		return activity.isFinishing() ? "back: the activity is finishing" : "back";
	}

	/** Fills the open dialog's text field, presses Done and, if the dialog is still open, its positive button. */
	public String type(String text) {
		Dialog dialog = openDialog();
		EditText field = dialog == null ? null : find(dialog.getWindow().getDecorView(), EditText.class);
		if (field == null) return "no open dialog with a text field";
		field.setText(text);
		field.onEditorAction(EditorInfo.IME_ACTION_DONE);
		frame();
		if (dialog.isShowing()) return "typed \"" + text + "\", Done; " + button("positive");
		return "typed \"" + text + "\", Done";
	}

	/** Clicks the open alert dialog's positive or negative button. */
	public String button(String which) {
		Dialog dialog = openDialog();
		Button button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(
				"negative".equals(which) ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_POSITIVE) : null;
		if (button == null || button.getVisibility() != View.VISIBLE) return "no " + which + " button open";
		button.performClick();
		frame();
		return "clicked " + which + " \"" + button.getText() + "\"";
	}

	/**
	 * The current screen's class, its visible actors on the screen (class, bounds in design units,
	 * text; a group's children indented below it) and an open dialog.
	 */
	public String show() {
		StringBuilder out = new StringBuilder();
		Object screen = screen();
		out.append("screen: ").append(screen == null ? "none" : screen.getClass().getSimpleName());
		if (activity.isFinishing()) out.append(" (the activity is finishing)");
		if (screen instanceof Stage) {
			int offScreen = list(out, (Stage) screen, ((Stage) screen).getRoot(), "  ");
			if (offScreen > 0) out.append("\n  (and ").append(offScreen).append(" visible actors off the screen)");
		}
		Dialog dialog = openDialog();
		if (dialog != null) {
			out.append("\ndialog:");
			if (dialog instanceof AlertDialog) {
				ShadowAlertDialog shadow = shadowOf((AlertDialog) dialog);
				if (shadow.getTitle() != null && shadow.getTitle().length() > 0) out.append(" \"").append(shadow.getTitle()).append('"');
				if (shadow.getMessage() != null && shadow.getMessage().length() > 0) out.append(" \"").append(shadow.getMessage()).append('"');
				for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
					Button button = ((AlertDialog) dialog).getButton(which);
					if (button != null && button.getVisibility() == View.VISIBLE)
						out.append(which == AlertDialog.BUTTON_POSITIVE ? " positive" : " negative").append(" [").append(button.getText()).append(']');
				}
			}
			EditText field = find(dialog.getWindow().getDecorView(), EditText.class);
			if (field != null) out.append(" text field \"").append(field.getText()).append('"');
		}
		return out.toString();
	}

	/** Runs one step of the Device runner's language and answers what it did, and any activity it started. */
	public String step(String step) {
		Intent before = shadowOf(activity).peekNextStartedActivity();
		String did = play(step);
		Intent started = shadowOf(activity).peekNextStartedActivity();
		if (started != null && started != before) did += "\nstarted activity: " + started.getAction() + " " + started.getDataString();
		return did;
	}

	private String play(String step) {
		String[] word = step.trim().split("\\s+", 2);
		String rest = word.length > 1 ? word[1] : "";
		switch (word[0]) {
		case "wait":
			return "waited " + rest + " s, " + run(Float.parseFloat(rest)) + " frames";
		case "tap":
		case "hold":
		case "drag":
		case "tilt":
			String[] number = rest.split("\\s+");
			float[] n = new float[number.length];
			for (int i = 0; i < n.length; i++) n[i] = Float.parseFloat(number[i]);
			if (word[0].equals("tap")) return tap(n[0], n[1]);
			if (word[0].equals("hold")) return hold(n[0], n[1], n[2]);
			if (word[0].equals("drag")) return drag(n[0], n[1], n[2], n[3]);
			return tilt(n[0], n[1]);
		case "back":
			return back();
		case "type":
			return type(rest);
		case "button":
			return button(rest);
		case "show":
			return show();
		default:
			throw new IllegalArgumentException("unknown step: " + step);
		}
	}

	/** The libGDX application the activity runs. */
	public ApplicationListener game() {
		return activity.getApplicationListener();
	}

	/** The game's current screen (from its getScreen()), or the game itself if it has none. */
	public Object screen() {
		try {
			return game().getClass().getMethod("getScreen").invoke(game());
		} catch (ReflectiveOperationException e) {
			return game();
		}
	}

	/** The current screen if it is a scene2d stage. */
	public Stage stage() {
		Object screen = screen();
		return screen instanceof Stage ? (Stage) screen : null;
	}

	/** The latest dialog if it is open. */
	public static Dialog openDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Lists the group's visible actors that are on the screen; answers how many were off it. */
	private int list(StringBuilder out, Stage stage, Group group, String indent) {
		int offScreen = 0;
		for (Actor actor : group.getChildren()) {
			if (!actor.isVisible()) continue;
			float[] bounds = bounds(stage, actor);
			// An actor with no size (a text drawn by itself, say) may reach the screen from anywhere.
			boolean sized = actor.getWidth() > 0 && actor.getHeight() > 0;
			if (sized && (bounds[0] > DESIGN_WIDTH || bounds[1] > DESIGN_HEIGHT || bounds[0] + bounds[2] < 0 || bounds[1] + bounds[3] < 0)) {
				offScreen++;
			} else {
				out.append('\n').append(indent).append(describe(stage, actor));
			}
			if (actor instanceof Group) offScreen += list(out, stage, (Group) actor, indent + "  ");
		}
		return offScreen;
	}

	/** Class, bounds (x,y widthxheight in design units) and text of an actor. */
	public String describe(Stage stage, Actor actor) {
		float[] bounds = bounds(stage, actor);
		String text = text(actor);
		return String.format(Locale.ROOT, "%s %.0f,%.0f %.0fx%.0f%s", actor.getClass().getSimpleName(),
				bounds[0], bounds[1], bounds[2], bounds[3], text == null ? "" : " \"" + text + "\"");
	}

	/** x, y, width, height of an actor as the screen shows it, in design units. */
	private float[] bounds(Stage stage, Actor actor) {
		Vector2 a = design(stage, actor.localToStageCoordinates(new Vector2(0, 0)));
		Vector2 b = design(stage, actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight())));
		return new float[] {Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(b.x - a.x), Math.abs(b.y - a.y)};
	}

	private Vector2 design(Stage stage, Vector2 stageCoordinates) {
		Vector2 screen = stage.stageToScreenCoordinates(stageCoordinates);
		return new Vector2(screen.x * DESIGN_WIDTH / width, (height - screen.y) * DESIGN_HEIGHT / height);
	}

	/** An actor's text: its getText() or its public text field. */
	private static String text(Actor actor) {
		try {
			Object text = actor.getClass().getMethod("getText").invoke(actor);
			return text == null ? null : text.toString();
		} catch (ReflectiveOperationException e) {
			try {
				Object text = actor.getClass().getField("text").get(actor);
				return text == null ? null : text.toString();
			} catch (ReflectiveOperationException e2) {
				return null;
			}
		}
	}

	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) return type.cast(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** Real time in milliseconds (Robolectric's clock stands still until a frame moves it on). */
	private static long realMillis() {
		return System.nanoTime() / 1000000;
	}
}
