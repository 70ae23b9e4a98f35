/*
 * Posts the game's stored player id and a Facebook id to a highscores server on a background
 * thread, then writes the id from the JSON reply back into the game's "player_id" parameter. The
 * server base comes from the highscores.server system property, with a fixed address as fallback.
 * Encoding, transport and JSON errors are only printed, and they leave the parameter unchanged.
 * The task returns the string "score", which onPostExecute ignores.
 */
package com.ellerio.wintergames;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import jie.java.android.boxcatcher.BCGame;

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

class InsertPlayerIdOperation extends AsyncTask<String, Void, String> {

		public String facebookId;
		BCGame screen;
	
		InsertPlayerIdOperation(BCGame screen, String facebookId) {
			this.screen = screen;
			this.facebookId = facebookId;
		}

		@Override
		protected String doInBackground(String... params) {
			String message = null;
			DefaultHttpClient hc = new DefaultHttpClient();
			ResponseHandler<String> res = new BasicResponseHandler();
			HttpPost postMethod = null;
			List<NameValuePair> nameValuePairs = null;
			message = "score";
			String url = System.getProperty("highscores.server", "http://203.0.113.10:8080") + "/weather/example/main/vampiresId";

			postMethod = new HttpPost(url);
			nameValuePairs = new ArrayList<NameValuePair>(1);	
			// Appending an empty string sends whatever getParameter returns in its string form.
			nameValuePairs.add(new BasicNameValuePair("playerId", screen.getParameter("player_id")+""));
			nameValuePairs.add(new BasicNameValuePair("facebookId", facebookId));
			Integer playerId = 0;

			try {
				postMethod.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			try {
				String page = hc.execute(postMethod, res);

				try {
					// The server answers with the player id in the "score" field
					JSONObject json = new JSONObject(page);
					// The cast expects an integer in the field, and the game is updated here on
					// the background thread, not in onPostExecute.
					playerId = (Integer) json.get("score");
					screen.setParameter(playerId, "player_id");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return message;
		}

		@Override
		protected void onPostExecute(String result) {
		
		}
    }
