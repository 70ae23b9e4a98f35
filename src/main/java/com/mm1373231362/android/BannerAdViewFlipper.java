/*
 * ViewFlipper owned by a banner view. On detach it logs, swallows any exception from the
 * framework's detach code, and then stops automatic flipping.
 */
package com.mm1373231362.android;

import android.content.Context;
import android.widget.ViewFlipper;

class BannerAdViewFlipper extends ViewFlipper {
    final BannerAdView bannerView;

    BannerAdViewFlipper(BannerAdView bannerView, Context context) {
        super(context);
        this.bannerView = bannerView;
    }

    @Override
    protected void onDetachedFromWindow() {
        Constants.Log("viewFlipper onDetachedFromWindow");
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException ex) {

        } catch (Throwable t) {

        }
        stopFlipping();
    }
}
