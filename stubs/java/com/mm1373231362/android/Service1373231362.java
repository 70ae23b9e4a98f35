// Stand-in for the ad network's client: its background service, which does nothing here,
// and the two JSON helpers the package's tasks call.
package com.mm1373231362.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONObject;

public class Service1373231362 extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // The value of name as text, or null when the reply does not hold it
    static String getOptional(JSONObject json, String name) {
        return json.isNull(name) ? null : json.optString(name);
    }

    // "nextmessagecheck" is given in seconds; answered in milliseconds, 60 s when absent
    static long getNextMessageCheckTime(JSONObject json, Context context) {
        return json.optLong("nextmessagecheck", 60L) * 1000L;
    }
}
