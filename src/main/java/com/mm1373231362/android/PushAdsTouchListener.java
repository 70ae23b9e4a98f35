/*
 * Tells a tap from a drag on a push ad, the same way the banner touch handler does. A down event
 * clears touchMoved and records the point. A move more than 30 pixels away on either axis marks a
 * drag. An up event with an ad and no drag opens the ad and finishes the screen.
 */
package com.mm1373231362.android;

import android.view.MotionEvent;
import android.view.View;

class PushAdsTouchListener implements View.OnTouchListener {
    final PushAds pushAds;
    private float downX;
    private float downY;

    PushAdsTouchListener(PushAds ads) {
        pushAds = ads;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pushAds.touchMoved = false;
                downX = event.getX();
                downY = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (Math.abs(downX-event.getX()) > 30) {
                    pushAds.touchMoved = true;
                }
                if (Math.abs(downY-event.getY()) > 30) {
                    pushAds.touchMoved = true;
                }
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (pushAds.ad != null && !pushAds.touchMoved) {
                    // Unlike the banner handler, no click callback is made; openAd is called
                    // before finish.
                    pushAds.openAd();
                    pushAds.finish();
                }
            }

        }
        catch ( Throwable t ) { t.printStackTrace(); }


        // Events other than moves are also passed to PushAds' own onTouchEvent, which decides
        // whether they are consumed.
        return pushAds.onTouchEvent(event);
    }
}
