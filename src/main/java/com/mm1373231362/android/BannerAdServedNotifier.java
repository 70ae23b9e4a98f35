/*
 * Runnable posted for a non-banner ad channel; it reports adServed(false) to the listener.
 */
package com.mm1373231362.android;

class BannerAdServedNotifier implements Runnable {
    final BannerAdFetchTask task;

    BannerAdServedNotifier(BannerAdFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        MiniMob.listener.adServed(false);
    }
}
