/*
 * Web view client that returns true for every URL, so links inside the banner page never load in
 * the web view itself.
 */
package com.mm1373231362.android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BannerAdWebViewClient extends WebViewClient {
    final BannerAdView bannerView;

    BannerAdWebViewClient(BannerAdView bannerView) {
        this.bannerView = bannerView;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
