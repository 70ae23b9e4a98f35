/*
 * Runnable that MiniMob's handler runs when a banner response carries a parsable message id,
 * reporting adServed(true) to MiniMob.listener.
 */
package com.mm1373231362.android;

class AdServedWithIdTask implements Runnable {
    final BannerAdFetchTask task;
    final long messageId;

    AdServedWithIdTask(BannerAdFetchTask task, long messageId) {
        this.task = task;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        MiniMob.listener.adServed(true);
    }
}
