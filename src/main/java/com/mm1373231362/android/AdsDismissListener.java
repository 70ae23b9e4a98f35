/*
 * When its dialog is dismissed, it stops the Ads web view, removes the view's children and
 * destroys it, then dismisses the Ads dialog. Each step has its own catch, so a web view failure
 * cannot block the dialog dismissal.
 */
package com.mm1373231362.android;

import android.content.DialogInterface;

class AdsDismissListener implements DialogInterface.OnDismissListener {
    final Ads ads;

    AdsDismissListener(Ads ads) {
        this.ads = ads;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            if (ads.webView != null) {
                ads.webView.stopLoading();
                ads.webView.removeAllViews();
                ads.webView.destroy();
            }
        } catch (Throwable t) {
        }

        try {
            if (ads.dialog != null) {
                ads.dialog.dismiss();
            }
        } catch (Throwable t) {
        }
    }
}
