/*
 * Timer task that calls loadNextAd on the banner view, running on its Timer's thread rather than
 * the view's.
 */
package com.mm1373231362.android;

import java.util.TimerTask;

class BannerAdLoadTask extends TimerTask {
    private final BannerAdView bannerView;

    public BannerAdLoadTask(final BannerAdView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        bannerView.loadNextAd();
    }
}
