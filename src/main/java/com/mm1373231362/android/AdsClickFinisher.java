/*
 * Dialog button handler that finishes the owning Ads screen, whichever button was pressed, since
 * which is ignored.
 */
package com.mm1373231362.android;

import android.content.DialogInterface;

class AdsClickFinisher implements DialogInterface.OnClickListener {
    final Ads ads;

    AdsClickFinisher(Ads ads) {
        this.ads = ads;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ads.finish();
    }
}
