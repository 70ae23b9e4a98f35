// Stand-in for the ad network's client: MiniMob. It starts nothing and fetches no ads;
// it only holds what the package's tasks read and call.
package com.mm1373231362.android;

import android.content.Context;
import android.os.Handler;

public class MiniMob {
    public interface Listener {
        void adServed(boolean served);
    }

    public static Listener listener;
    public static Handler handler;
    public static Context context;
    static boolean installRunning;

    static void onInstalled(Context context) {
    }

    static void setOptin(Context context, boolean optin, String status) {
    }

    void process(String firstArg, String secondArg) {
    }

    void start() {
    }
}
