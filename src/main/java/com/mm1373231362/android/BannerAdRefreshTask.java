/*
 * Runnable that calls refreshAd on the banner view on whichever thread or handler runs it.
 */
package com.mm1373231362.android;

class BannerAdRefreshTask implements Runnable {
    final BannerAdView bannerView;

    BannerAdRefreshTask(BannerAdView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        bannerView.refreshAd();
    }
}
