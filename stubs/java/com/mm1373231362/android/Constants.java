// Stand-in for the ad network's client: Constants, its logging and connection check.
// Logs go to the Android log; nothing is sent to the ad network.
package com.mm1373231362.android;

import android.content.Context;

class Constants {
    private static final String TAG = "MiniMob";

    static void Log(String message) {
        android.util.Log.d(TAG, message);
    }

    static void Log(String message, Throwable t) {
        android.util.Log.d(TAG, message, t);
    }

    static void LogNetworkServer(String message, Context context) {
        Log(message);
    }

    static void sendException(Throwable t) {
        Log("exception", t);
    }

    // The stand-in never reaches the ad network
    static boolean checkInternetConnection(Context context) {
        return false;
    }
}
