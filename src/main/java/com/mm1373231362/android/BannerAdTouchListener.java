/*
 * Tells a tap from a drag on the banner. A down event records the start point and clears the
 * view's touchMoved flag. A move more than 30 pixels from that point on either axis sets the flag.
 * An up event with a current ad and no drag reports a click and then opens the ad.
 */
package com.mm1373231362.android;

import android.view.MotionEvent;
import android.view.View;

class BannerAdTouchListener implements View.OnTouchListener {
    final BannerAdView bannerView;
    private float downX;
    private float downY;

    BannerAdTouchListener(BannerAdView bannerView) {
        this.bannerView = bannerView;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                bannerView.touchMoved = false;
                downX = event.getX();
                downY = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Distance is measured from the down point, not from the previous move, so a slow
                // drag counts once it is 30 pixels away in total.
                if (Math.abs(downX-event.getX()) > 30) {
                    bannerView.touchMoved = true;
                }
                if (Math.abs(downY-event.getY()) > 30) {
                    bannerView.touchMoved = true;
                }
                // Move events are consumed here and never reach the view's onTouchEvent.
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (bannerView.currentAd != null && !bannerView.touchMoved) {
                    bannerView.onAdClicked();
                    bannerView.openAd();
                }
            }

        }
        catch ( Throwable t ) { t.printStackTrace(); }


        // Down, up and other events are also passed to the view's own handler, and its result
        // decides whether the event is consumed.
        return bannerView.onTouchEvent(event);
    }
}
