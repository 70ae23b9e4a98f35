/*
 * Runnable posted when a banner fetch throws; it tells the listener no ad was served.
 */
package com.mm1373231362.android;

class BannerAdErrorNotifier implements Runnable {
    final BannerAdFetchTask task;

    BannerAdErrorNotifier(BannerAdFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        MiniMob.listener.adServed(false);
    }
}
