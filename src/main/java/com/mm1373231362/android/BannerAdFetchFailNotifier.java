/*
 * Runnable posted when the banner POST returns no entity; it reports adServed(false) to the
 * listener.
 */
package com.mm1373231362.android;

class BannerAdFetchFailNotifier implements Runnable {
    final BannerAdFetchTask task;

    BannerAdFetchFailNotifier(BannerAdFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        MiniMob.listener.adServed(false);
    }
}
