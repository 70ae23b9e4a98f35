/*
 * Timer task that calls hideAd on the banner view; as a TimerTask it runs on its Timer's thread.
 */
package com.mm1373231362.android;

import java.util.TimerTask;

class BannerAdHideTask extends TimerTask {
    private final BannerAdView bannerView;

    public BannerAdHideTask(final BannerAdView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        bannerView.hideAd();
    }

}
