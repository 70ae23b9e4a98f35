// Stands in for the ad network's SDK (banner and interstitial ads). There is no ad network here: the
// banner is an empty area of the layout that is shown or hidden, and requests and interstitials are
// only counted and logged.
package com.ellerio.wintergames.standin;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class Ads
{
    /**
     * The banner's place in the layout; hidden until a banner is shown.
     */
    public final View banner;
    public int requests;
    public int interstitials;

    public Ads(Context context)
    {
        banner = new View(context);
        banner.setVisibility(View.GONE);
    }

    public void request()
    {
        requests++;
        Log.i("Ads", "banner requested");
    }

    public void showBanner()
    {
        banner.setVisibility(View.VISIBLE);
        Log.i("Ads", "banner shown");
    }

    public void hideBanner()
    {
        banner.setVisibility(View.GONE);
        Log.i("Ads", "banner hidden");
    }

    public void showInterstitial(String network)
    {
        interstitials++;
        Log.i("Ads", network + " interstitial shown");
    }
}
