/*
 * Receiver for the com.pushbox.action.ACTION_INSTALL broadcast, which InstallTask sends. When the
 * banner view is in the foreground, it posts a BannerAdResumeTask to the view to run 3000 ms
 * later. Other actions, and a view in the background, are ignored.
 */
package com.mm1373231362.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BannerAdInstallReceiver extends BroadcastReceiver {
    final BannerAdView bannerView;

    BannerAdInstallReceiver(BannerAdView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Constants.Log("RECEIVED INSTALL");
        if ("com.pushbox.action.ACTION_INSTALL".equals(intent.getAction())) {
            if (bannerView.mIsInForeground) {
                bannerView.postDelayed(new BannerAdResumeTask(this), 3000);
            }
        }
    }
}
