// Stand-in for the ad network's client: PushAds, the activity that shows a pushed ad.
package com.mm1373231362.android;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

public class PushAds extends Activity {
    WebView webView;
    Dialog dialog;
    boolean touchMoved;
    BannerAd ad;

    void openAd() {
    }
}
