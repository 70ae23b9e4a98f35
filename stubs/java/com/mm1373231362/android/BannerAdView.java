// Stand-in for the ad network's client: BannerAdView, a view that shows no ad.
package com.mm1373231362.android;

import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * Only keeps the context; every other method has an empty body.
 */
public class BannerAdView extends View {
    Context context;
    boolean demoMode;
    BannerAd currentAd;
    Handler handler;
    Runnable showAdRunnable;
    Runnable nextAdRunnable;
    Thread fetchThread;
    boolean mIsInForeground;
    boolean touchMoved;

    public BannerAdView(Context context) {
        super(context);
        this.context = context;
    }

    void hideAd() {
    }

    void loadNextAd() {
    }

    void refreshAd() {
    }

    void resume() {
    }

    void onAdClicked() {
    }

    void openAd() {
    }
}
