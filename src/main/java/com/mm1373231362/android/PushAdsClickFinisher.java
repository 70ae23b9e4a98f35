/*
 * Dialog button handler that finishes the PushAds screen for any button; the dialog and which
 * arguments are ignored.
 */
package com.mm1373231362.android;

import android.content.DialogInterface;

class PushAdsClickFinisher implements DialogInterface.OnClickListener {
    final PushAds pushAds;

    PushAdsClickFinisher(PushAds pushAds) {
        this.pushAds = pushAds;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        pushAds.finish();
    }
}
