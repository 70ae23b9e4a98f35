// Stand-in for the ad network's client: Ads, the activity that shows an ad page.
package com.mm1373231362.android;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

public class Ads extends Activity {
    WebView webView;
    Dialog dialog;
}
