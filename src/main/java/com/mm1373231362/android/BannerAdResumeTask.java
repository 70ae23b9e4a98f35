/*
 * Delayed runnable from the install receiver; it resumes the banner view held by that receiver.
 */
package com.mm1373231362.android;

class BannerAdResumeTask implements Runnable {
    final BannerAdInstallReceiver receiver;

    BannerAdResumeTask(BannerAdInstallReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.bannerView.resume();
    }
}
