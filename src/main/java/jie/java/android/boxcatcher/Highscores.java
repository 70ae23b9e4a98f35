/*
 * Builds and shows the online highscore screen and sends a finished game's score to the server.
 * addHighscore runs on the activity's UI handler and shows a dialog asking for a player name while
 * the stored NAME parameter is "0", saving the typed name; both of its paths end in
 * saveScoreToDatabase. getScoresFromDatabase fetches and parses the score list over HTTP.
 * showHighscores lays out one page of ten entries and records every actor it adds in a static
 * list, so the next-page arrow and the back button can remove them all. The other helpers pop
 * images and text onto a Stage with scale-and-spin actions.
 */
package jie.java.android.boxcatcher;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ellerio.grandtheftradar.Assets;
import com.ellerio.wintergames.VeryAngryRobotsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Highscores {

	/**
	 * Static, so it is shared across calls and screens: every actor showHighscores adds goes in
	 * here, and both of its buttons remove each listed actor from its stage.
	 */
	private static List<Actor> highscoresImages = new ArrayList<Actor>();
	private static TextActor backToMenuText;
	private static TextActor editNameText;
	private static TextActor submitScoreText;
	
	public static void addHighscore(final BCScreen screen, final int sumScore) {
		final VeryAngryRobotsActivity activity = screen.game.activity.getmContext();

		// Dialog and keyboard work must run on the Android UI thread, so the whole body is posted
		// to the activity's handler instead of running on the calling thread.
		activity.handler.post(new Runnable() {
			public void run() {
				// ask for a name only the first time, afterwards the stored one is used
				if (screen.game.getParameterString("NAME").equals("0")) {
					AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
		            LinearLayout layout = new LinearLayout(activity);
		            
		            final TextView tv = new TextView(activity);
		            tv.setText("Name: ");
		            final EditText et = new EditText(activity);
		            et.setSingleLine();
		            et.setImeOptions(EditorInfo.IME_ACTION_DONE);
		            LinearLayout.LayoutParams params = 
		                    new LinearLayout.LayoutParams(
		                    LinearLayout.LayoutParams.WRAP_CONTENT, 
		                    LinearLayout.LayoutParams.WRAP_CONTENT);
		                layout.setOrientation(LinearLayout.HORIZONTAL);
		                LinearLayout.LayoutParams params2 =  new LinearLayout.LayoutParams(
		                        LinearLayout.LayoutParams.FILL_PARENT,
		                        LinearLayout.LayoutParams.WRAP_CONTENT);
		                tv.setLayoutParams(params);
		                layout.addView(tv);
		                layout.addView(et, params2);
		            
		            dialogBuilder.setView(layout);
		            final AlertDialog dialog = dialogBuilder.create();
		            
		            dialog.show();
		            
		            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		            // The keyboard is forced open right after the dialog appears, so the player
		            // can type without first tapping the field.
		            imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);

		            et.setOnEditorActionListener(
		            	    new OnEditorActionListener() {
		            	        @Override
		            	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		            	            boolean handled = false;
		            	            // Only the Done action finishes input. Closing the dialog any
		            	            // other way leaves NAME at "0" and sends no score, so the
		            	            // dialog appears again after the next game.
		            	            if (actionId == EditorInfo.IME_ACTION_DONE) {
		            	            	dialog.cancel();
		            	            	String name=et.getText().toString();
		            	            	// The name is stored before the score is sent, so later
		            	            	// games take the else branch below and reuse it.
		            	            	screen.game.setParameter(name,"NAME");
		            	    			Highscores.saveScoreToDatabase(name, Integer.toString(sumScore),screen);
		            	    			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		            	    			imm.hideSoftInputFromWindow(et.getWindowToken(),0);
		            	                handled = true;
		            	            }
		            	            return handled;
		            	        }
		            	    });
		            
				}
				else {
        			Highscores.saveScoreToDatabase(screen.game.getParameterString("NAME"), Integer.toString(sumScore),screen);
				}
							}
		});
	}
	
	/**
	 * Pops an image in after timeBetween seconds. It scales from 0 to 2 while turning to 360
	 * degrees over 0.8 s, then settles to scale 1 over the remaining 0.2 s.
	 */
	public static void addTaskImage(Stage stage, float x, float y, float timeBetween, Actor image) {
		float appearTime=0.8f, stayTime=1, disappearTime=stayTime-appearTime;
		float angleFrom=360;
		float scaleTo=2;
		float transTo=1;

		// The pivot sits half a height below the bottom edge, so scaling and rotation swing the
		// image around a point beneath it rather than around its centre.
		image.setOrigin(image.getWidth()/2,-image.getHeight()/2);
		image.setPosition(x, y);
		image.setScale(0, 0);
		Action resize= Actions.scaleTo(scaleTo, scaleTo, appearTime);
		Action rotate=Actions.rotateTo(angleFrom, appearTime);
		Action disappear= Actions.scaleTo(transTo, transTo, disappearTime);
		// Until the delay runs out the image is already on the stage but drawn at scale 0.
		image.addAction(Actions.delay(timeBetween,Actions.sequence(Actions.parallel(rotate, resize), Actions.parallel(disappear))));
		stage.addActor(image);
	}
	
	/**
	 * Centres a static text on (x, y) by moving its position back by half the glyph bounds and
	 * putting the origin at the text's centre. Unlike the other helpers it is an instance method
	 * and adds no animation.
	 */
	public TextActor addTaskScore(String score, Stage stage, float x, float y, float t) {
		BitmapFont font;
		TextActor actor;
		font=Assets.kremlinFont;
		actor= new TextActor(font, score);
		GlyphLayout texBounds = actor.getTextBounds();
		
		actor.setOrigin(texBounds.width/2, texBounds.height/2);
		actor.setPosition(x-texBounds.width/2, y-texBounds.height/2);
		actor.setScale(1, 1);
		stage.addActor(actor);
		return actor;
	}
	
	/**
	 * After t seconds, pops the first entry of names onto the stage. It uses the same 0.8 s spin
	 * up to scale 2 and the same 0.2 s settle to scale 1 as addTaskImage.
	 */
	public static TextActor addTaskText(String[] names, Stage stage, float x, float y, float t, float width, float height) {
		int count = names.length;
		float shift = 0.5f;
		float yShiftStart = 1;
		float appearTime = 0.8f;
		float stayTime = 1;
		float disappearTime = stayTime - appearTime;
		float angleFrom = 360;
		float scaleTo = 2f;
		float transTo = 1;
		TextActor actor;

		BitmapFont kremlinFont = Assets.kremlinFont;
		actor = new TextActor(kremlinFont, names[0]);
		GlyphLayout texBounds = actor.getTextBounds();
		// With height 0 the pivot matches addTaskImage's, half a text height below the text.
		// Otherwise the pivot's y is -height plus half the text height, e.g. height 40 and text
		// height 20 give -30.
		if (height == 0) {
			actor.setOrigin(texBounds.width / 2, -texBounds.height / 2);
		} else {
			actor.setOrigin(texBounds.width / 2, -height + texBounds.height / 2);
		}
		// Centres the text across a box of the given width starting at x, e.g. width 200, x 10 and
		// text width 50 give 10+100-25 = 85. Vertically it sits one full text height below the
		// box's middle.
		actor.setPosition(width / 2 + x - texBounds.width / 2, height / 2 + y - texBounds.height);
		actor.setScale(0, 0);
		Action resize = Actions.scaleTo(scaleTo, scaleTo, appearTime);
		Action rotate = Actions.rotateTo(angleFrom, appearTime);
		Action repose = Actions.scaleTo(transTo, transTo, disappearTime);
		// Both branches of this condition work out to 0, so the inner delay is zero and only t
		// delays the animation.
		Action m = Actions.delay(count - 1 == 0 ? (0 * shift) * yShiftStart : 0
				* shift, Actions.sequence(Actions.parallel(rotate, resize),
				Actions.parallel(repose)));
		actor.addAction(Actions.delay(t, m));
		stage.addActor(actor);
		
		return actor;
	}

	public static void showHighscores(final List<Pair<String,Integer>> pairs, final int level, final BCScreen screen, final MaterialManager material) {
		// This runs again on every page, including each next-page redraw.
		screen.game.destroyAd();

		Image backgroundImage= new Image(Assets.achievementBackground);
		backgroundImage.setX(0);
		backgroundImage.setY(0);
		backgroundImage.setWidth(Global.SCREEN_WIDTH);
		backgroundImage.setHeight(Global.SCREEN_HEIGHT);
		screen.addActor(backgroundImage);
		highscoresImages.add(backgroundImage);
		
		float y = 280*Global.WIDTH_RATIO;
		
		// count is the 1-based rank of the first row on this page: level 0 starts at rank 1, level
		// 2 at rank 21.
		int count=10*level+1;
		
		// getScoresFromDatabase returns an empty list when it parsed nothing, so an empty list is
		// shown as a connection error and no next-page arrow is offered.
		if(pairs.size()==0){
			Label errorOnConnectionLabel=new Label("Sorry, we could not connect to highscores server. Check your internet connection.", material.getBitmapFont().getStyle(1, 1.0f));
			errorOnConnectionLabel.setWrap(true);
			errorOnConnectionLabel.setFontScale(1,1);
			errorOnConnectionLabel.setColor(Color.WHITE);
			errorOnConnectionLabel.setWidth(380*Global.WIDTH_RATIO);
			errorOnConnectionLabel.setX(60*Global.WIDTH_RATIO);
			errorOnConnectionLabel.setY(110*Global.WIDTH_RATIO);
			screen.addActor(errorOnConnectionLabel);
			highscoresImages.add(errorOnConnectionLabel);
		}
		else{
			Image arrowRight= new Image(Assets.arrowRight);
			arrowRight.setWidth(40*Global.WIDTH_RATIO);
			arrowRight.setHeight(40*Global.HEIGHT_RATIO);
			arrowRight.setX(Global.SCREEN_WIDTH/2-arrowRight.getWidth()/2);
			arrowRight.setY(0*Global.WIDTH_RATIO);
			screen.addActor(arrowRight);
			highscoresImages.add(arrowRight);
			
			arrowRight.addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// Clears every actor in the static list and then redraws with level+1. Past
					// the last entry, the next page shows only the background, the arrow and the
					// back button.
					for(Actor image : highscoresImages) {
						image.remove();
					}
					showHighscores(pairs, level+1, screen, material);
					return true;
				};
			});
		}
		
		TextActor nameText;
		TextActor scoreText;
		Pair<String,Integer> resultData;
		String name;
		// Stops after ten rows or once count passes the list size, e.g. with 25 entries, level 2
		// shows ranks 21 to 25 and then exits.
		for(int i=0; i<10 && count<=pairs.size(); i++) {
			// count is 1-based, hence the -1 when indexing the list.
			resultData=pairs.get(count-1);
			name= resultData.first;
			// Each row prints the rank and name in the left column and the score in a fixed column
			// further right.
			nameText= new TextActor(Assets.kremlinFont,  count+" "+name);
			GlyphLayout textBounds = nameText.getTextBounds();
			nameText.setOrigin(textBounds.width / 2, textBounds.height / 2);
			nameText.setPosition(10*Global.WIDTH_RATIO, y);
			nameText.setScale(1, 1);
			screen.addActor(nameText);
			count++;
			
			scoreText= new TextActor(Assets.kremlinFont,  resultData.second.intValue()+"");
			textBounds = scoreText.getTextBounds();
			scoreText.setOrigin(textBounds.width / 2, textBounds.height / 2);
			scoreText.setPosition(310*Global.WIDTH_RATIO, y);
			scoreText.setScale(1, 1);
			screen.addActor(scoreText);
			// Each row is 27 width-scaled units below the previous one, starting at 280.
			y -= 27 * Global.WIDTH_RATIO;
			highscoresImages.add(nameText);
			highscoresImages.add(scoreText);
		}
		
		Image backToMenuButton= new Image(Assets.pausebutton);
		backToMenuButton.setWidth(60*Global.HEIGHT_RATIO);
		backToMenuButton.setHeight(60*Global.HEIGHT_RATIO);
		backToMenuButton.setX(Global.SCREEN_WIDTH-backToMenuButton.getWidth());
		backToMenuButton.setY(0*Global.HEIGHT_RATIO);
		screen.addActor(backToMenuButton);
		highscoresImages.add(backToMenuButton);		
		backToMenuButton.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only removes the highscore actors; it neither redraws a page nor switches
				// screens.
				for(Actor image : highscoresImages) {
					image.remove();
				}
				return true;
			};
		});		
	}

	public static void saveScoreToDatabase(String uaktualnionaNazwa, String score, BCScreen screen) {
		// Builds a LongOperation from the score, name and screen and starts it through execute
		// with a one-element argument array.
		new LongOperation(score,uaktualnionaNazwa,screen).execute(new String[]{"cos"});
	}
	
	public static void savePlayerIdToDatabase(BCGame game) {
		// Same pattern as saveScoreToDatabase, passing the game to an InsertPlayerIdOperation.
		new InsertPlayerIdOperation(game).execute(new String[]{"cos"});
	}	

	/**
	 * Blocking HTTP GET, so keep it off the UI thread. It expects {"scores":[{"name":...,
	 * "score":int}, ...]}. A network or JSON error returns the entries parsed so far, possibly
	 * none, and showHighscores treats none as a connection failure.
	 */
	public static List<Pair<String, Integer>> getScoresFromDatabase() {	
		DefaultHttpClient hc = new DefaultHttpClient();
		ResponseHandler<String> res = new BasicResponseHandler();
		
		// The server base comes from the highscores.server system property, with a built-in
		// default when it is unset, and the scores path is appended to it.
		HttpGet httpGet = new HttpGet(System.getProperty("highscores.server", "http://203.0.113.10:8080") + "/weather/player/main/getscores");
		List<Pair<String,Integer>> pairList = new ArrayList<Pair<String,Integer>>();
		try {
			String page = hc.execute(httpGet, res);
			System.out.print("cos");
			JSONObject jsonObj;
			try {
				jsonObj = new JSONObject(page);
				// A missing scores, name or score key throws JSONException, which is caught below
				// and leaves pairList holding the entries added before the failure.
				JSONArray scores= (JSONArray) jsonObj.get("scores");
				JSONObject scoreJson;
				for(int i=0; i<scores.length(); i++) {
					scoreJson= (JSONObject) scores.get(i);
					String nickname=scoreJson.get("name").toString();
					// The score is cast directly, so it must parse as a JSON integer; any other
					// numeric type throws ClassCastException, which none of the catches below
					// handle.
					Integer scoreValue=(Integer) scoreJson.get("score");
					pairList.add(new Pair(nickname, scoreValue));
				}
				return pairList;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} catch (ClientProtocolException e) {
			// BasicResponseHandler turns an HTTP error status into HttpResponseException, a
			// ClientProtocolException subclass. It lands here, along with protocol failures, and
			// the list comes back empty.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return pairList;
	}

	public static void addScoreDialog(String playerName)  {
	     }
	
	
	public void hideTheKeyboard(Context context, EditText et) {
		// Hides the soft keyboard attached to the window that holds et, the same call the Done
		// handler above makes.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et.getWindowToken(),0);
	}
}
