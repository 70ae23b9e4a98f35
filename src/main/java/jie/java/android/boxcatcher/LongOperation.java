/*
 * Submits a score to the highscore server and reports the outcome. doInBackground posts score,
 * name and the stored player_id as a UTF-8 form to the scores2 path. It reads the place from the
 * reply's score field and the player id from its name field. onPostExecute runs on the UI thread
 * and always saves the score as the SCORE parameter. It then either shows a connection-failure
 * dialog or passes name, score and place to the screen and stores the returned player id.
 */
package jie.java.android.boxcatcher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

class LongOperation extends AsyncTask<String, Void, String> {

	private String score;
	private String name;
	BCScreen screen;
	int place;
	int playerId;

	LongOperation(String score, String name, BCScreen screen) {
		this.score = score;
		this.name = name;
		this.screen = screen;
	}

	@Override
	protected String doInBackground(String... uri) {
		DefaultHttpClient hc = new DefaultHttpClient();
		ResponseHandler res = new BasicResponseHandler();
		String URL = System.getProperty("highscores.server", "http://203.0.113.10:8080") + "/weather/player/main/scores2";
		HttpPost postMethod = new HttpPost(URL);
		String postMessage = "score";
		// The initial capacity of 1 only sizes the list at first; it grows to hold the three pairs
		// added below.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
		nameValuePairs.add(new BasicNameValuePair("score", score));
		nameValuePairs.add(new BasicNameValuePair("name", name));
		nameValuePairs.add(new BasicNameValuePair("playerId", ""+screen.game.getParameter("player_id")));
		try {
			postMethod.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		try {
			String page = (String) hc.execute(postMethod, res);
			JSONObject obj;
			try {
				obj = new JSONObject(page);
				place = (Integer) obj.get("score");
				// The name field carries the player id as a string, so it is parsed. A non-numeric
				// value throws NumberFormatException, which is not caught here.
				playerId = Integer.parseInt((String) obj.get("name"));
				postMessage = ""+(Integer)obj.get("score");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return postMessage;
	}

	@Override
	protected void onPostExecute(String result) {
		// score must be a decimal integer string, because parseInt throws otherwise, before any
		// dialog is built.
		screen.game.setParameter(Integer.parseInt(score), "SCORE");
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
					screen.game.activity.getmContext());
		
			// place stays 0 when the server could not be reached
			if(place==0){
				dialogBuilder.setMessage("Sorry, we cannot connect to server. Please check your internet connection");
				dialogBuilder.setPositiveButton("Back to menu", new DialogInterface.OnClickListener() {
	
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
	
					}
	
				});
	
				AlertDialog dialog = dialogBuilder.create();
				dialog.show();
			}
			else{
				screen.isListHighscores = true;
				screen.name = name;
				screen.score = Integer.parseInt(score);
				screen.place = place;
				screen.game.setParameter(playerId, "player_id");
			}
		
		
		
		
		
	}
}
