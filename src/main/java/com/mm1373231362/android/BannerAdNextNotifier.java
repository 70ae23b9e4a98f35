/*
 * Runnable posted when the reply holds no ad; it reports adServed(false) to the listener.
 */
package com.mm1373231362.android;

class BannerAdNextNotifier implements Runnable {
    final BannerAdFetchTask task;

    BannerAdNextNotifier(BannerAdFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        MiniMob.listener.adServed(false);
    }
}
