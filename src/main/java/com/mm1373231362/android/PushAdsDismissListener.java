/*
 * When its dialog is dismissed, it stops the PushAds web view, removes the view's children and
 * destroys it, then dismisses the PushAds dialog. Each step has its own catch, so a web view
 * failure cannot block the dismissal.
 */
package com.mm1373231362.android;

import android.content.DialogInterface;

class PushAdsDismissListener implements DialogInterface.OnDismissListener {
    final PushAds pushAds;

    PushAdsDismissListener(PushAds pushAds) {
        this.pushAds = pushAds;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            if (pushAds.webView != null) {
                pushAds.webView.stopLoading();
                pushAds.webView.removeAllViews();
                pushAds.webView.destroy();
            }
        } catch (Throwable t) {
        }

        try {
            if (pushAds.dialog != null) {
                pushAds.dialog.dismiss();
            }
        } catch (Throwable t) {
        }

    }
}
