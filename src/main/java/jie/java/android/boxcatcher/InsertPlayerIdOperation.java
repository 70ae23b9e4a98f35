/*
 * Background task that asks the highscore server for a new player id. doInBackground sends a GET
 * to the insertplayerid path, using the base URL from the highscores.server system property or a
 * built-in default. It stores the integer found under the reply's score key as the game's
 * player_id parameter. Network and JSON errors are printed and skipped, leaving the parameter
 * unchanged.
 */
package jie.java.android.boxcatcher;

import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

class InsertPlayerIdOperation extends AsyncTask<String, Void, String> {


    BCGame screen;
    
    InsertPlayerIdOperation(BCGame screen) {
        super();
        this.screen = screen;
    }
    @Override
    protected String doInBackground(String... uri) {
        DefaultHttpClient hc=new DefaultHttpClient();  
        ResponseHandler res=new BasicResponseHandler();  
        String URL=System.getProperty("highscores.server", "http://203.0.113.10:8080") + "/weather/player/main/insertplayerid";
		HttpGet httpGet=new HttpGet(URL); 
		String postMessage = "score";

		try {
			String page=(String) hc.execute(httpGet,res);
			JSONObject obj;
			try {
				obj = new JSONObject(page);
			
				
					// The id arrives under the key score. The cast needs a JSON integer; any other
					// type throws ClassCastException, which none of the catches here handle.
					int playerId = (Integer) obj.get("score");
					
					screen.setParameter(playerId, "player_id");
				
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
       
    }


}
