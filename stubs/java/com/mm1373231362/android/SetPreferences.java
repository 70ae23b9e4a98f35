// Stand-in for the ad network's client: SetPreferences. It keeps none of the ad server's
// settings (nothing in the stand-in reads them back).
package com.mm1373231362.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class SetPreferences {
    // The request's parameters; callers insert theirs before the last one, so there is one
    static List<NameValuePair> setValues(Context context) {
        List<NameValuePair> values = new ArrayList<NameValuePair>();
        values.add(new BasicNameValuePair("packagename", context.getPackageName()));
        return values;
    }

    static void setHost(String host, Context context) {
    }

    static void setShowOptinDialog(Context context, boolean show) {
    }

    static void setOptinDialogText(Context context, String text) {
    }

    static void setResetTime(Context context, long time) {
    }
}
