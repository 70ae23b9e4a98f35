/*
 * Fetches one banner ad on a background thread. It POSTs the preference parameters plus an action
 * and an ad channel, reads the reply as UTF-8 text and, for a reply that looks like an ad, parses
 * it as JSON into a BannerAd stored as bannerView.currentAd. The view's handler then gets either
 * showAdRunnable for a displayable banner or nextAdRunnable for no ad. When MiniMob.listener is
 * set, a matching notifier is posted to MiniMob.handler. The reply can also save a host and opt-in
 * dialog settings to SetPreferences. As its last step the task sets bannerView.fetchThread to
 * null.
 */
package com.mm1373231362.android;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

class BannerAdFetchTask implements Runnable {
    final BannerAdView bannerView;

    BannerAdFetchTask(BannerAdView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        String message;
        try {
            // Each extra pair is inserted at size()-1, so the list from setValues keeps its last
            // entry in final place. An empty or unmodifiable list makes add throw, and the outer
            // catch handles that as a failed fetch.
            List<NameValuePair> postParams = SetPreferences.setValues(bannerView.context);
            if (bannerView.demoMode) {
                // demoMode picks getdemomessage over getmessage. For example, [a, b, last] becomes
                // [a, b, action, last] and then, after the channel insert, [a, b, action,
                // adchannel, last].
                postParams.add(postParams.size() - 1, new BasicNameValuePair(
                        "action", "getdemomessage"));
            } else {
                postParams.add(postParams.size() - 1, new BasicNameValuePair(
                        "action", "getmessage"));
            }
            postParams.add(postParams.size() - 1, new BasicNameValuePair(
                    "adchannel", "banner"));
            // A null entity goes to the fetch-failed branch below. Exceptions from posting or
            // reading go to the outer catch.
            HttpEntity httpEntityResponse = HttpPostData.postData(postParams, bannerView.context);
            if (httpEntityResponse != null) {
                InputStream inputStream = httpEntityResponse.getContent();
                // Lines are joined without separators, so raw line breaks between JSON tokens
                // vanish before parsing.
                BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                String line;
                StringBuilder response = new StringBuilder();
                while ((line = rd.readLine()) != null) {
                    response.append(line);
                }
                message = response.toString();
                Constants.LogNetworkServer(message, bannerView.context);
                Constants.Log("BANNER: " + message);

                BannerAd bannerAd = new BannerAd();
                // A plain substring test decides whether the body is an ad reply. A body missing
                // either word, including an empty one, takes the no-ad branch that keeps the
                // previous interval.
                if (message.contains("nextmessagecheck") && message.contains("host")) {
                    try {
                        JSONObject json = new JSONObject(message);
                        // The channel decides the branch below. Any value other than the four
                        // banner channels takes the no-banner path.
                        String adchannel = Service1373231362.getOptional(json, "adchannel");
                        bannerAd.setAdchannel(adchannel);
                        try {
                            // The message id is optional. If it is absent, no served-with-id
                            // report is made. If it cannot be parsed, the catch swallows the error
                            // and the ad is still processed.
                            String messageidStr = Service1373231362.getOptional(json, "messageid");
                            if (messageidStr != null) {
                                long messageid = Long.parseLong(messageidStr);
                                if(MiniMob.listener != null) {
                                    // Every notifier post in this method is guarded by the same
                                    // non-null check on MiniMob.listener, because the notifiers
                                    // call it without checking.
                                    MiniMob.handler.post(new AdServedWithIdTask(this, messageid));
                                }
                            }
                        }
                        catch ( Throwable t ) {}
                        if ("interstitialbanner".equals(bannerAd.getAdchannel()) || "banner".equals(bannerAd.getAdchannel())
                                || "bannerimage".equals(bannerAd.getAdchannel()) || "interstitialbannerimage".equals(bannerAd.getAdchannel())) {
                            // The default is 60000 ms and the server sends seconds, so
                            // nextmessagecheck 30 becomes 30000 ms. A missing key throws
                            // JSONException and a non-numeric value throws NumberFormatException;
                            // both are caught and keep the default.
                            Long nextmessagecheck = 60000L;
                            try {
                                nextmessagecheck = Long.parseLong(json.get(
                                        "nextmessagecheck").toString())*1000L;
                            }
                            catch ( Exception e ) { }
                            bannerAd.setNextmessagecheck(nextmessagecheck);
                            // expirytime is stored as parsed, with no unit conversion. An
                            // unparsable value skips setExpirytime.
                            String expirytime = Service1373231362.getOptional(json, "expirytime");
                            if (expirytime != null) {
                                try {
                                    bannerAd.setExpirytime(Long.parseLong(expirytime));
                                }
                                catch ( Throwable e ) { }
                            }
                            // A returned host is saved. showoptindialog must be exactly the string
                            // true to turn the opt-in flag on; this code never turns it off, and
                            // the dialog text is saved only together with the flag.
                            String host = Service1373231362.getOptional(json, "host");
                            if(host != null) {
                                SetPreferences.setHost(host, bannerView.context);
                            }
                            String showoptindialog = Service1373231362.getOptional(json, "showoptindialog");
                            String optindialogtext = Service1373231362.getOptional(json, "optindialogtext");
                            if ("true".equals(showoptindialog)) {
                                SetPreferences.setShowOptinDialog(bannerView.context, true);
                                if (optindialogtext != null) {
                                    SetPreferences.setOptinDialogText(bannerView.context, optindialogtext);
                                }
                            }
                            // adtype chooses which click fields are read further down. creativeid
                            // is also sent to the tracking service at the end.
                            String adtype = Service1373231362.getOptional(json, "adtype");
                            bannerAd.setAdtype(adtype);
                            String creativeid = Service1373231362.getOptional(json, "creativeid");
                            bannerAd.setCreativeId(creativeid);
                            // Text channels read bannerurl. Image channels read bannerimageurl
                            // plus integer width and height, each in its own try, so a bad width
                            // still lets the height be read.
                            if ("interstitialbanner".equals(bannerAd.getAdchannel())
                                    || "banner".equals(bannerAd.getAdchannel())) {
                                String bannerurl = Service1373231362.getOptional(json, "bannerurl");
                                bannerAd.setBannerurl(bannerurl);
                            } else if ("interstitialbannerimage".equals(bannerAd.getAdchannel())
                                    || "bannerimage".equals(bannerAd.getAdchannel())) {
                                String bannerimageurl = Service1373231362.getOptional(json, "bannerimageurl");
                                bannerAd.setBannerimageurl(bannerimageurl);
                                try {
                                    bannerAd.setBannerWidth(Integer.parseInt(Service1373231362.getOptional(json, "bannerwidth")));
                                } catch (Throwable t) { }
                                try {
                                    bannerAd.setBannerHeight(Integer.parseInt(Service1373231362.getOptional(json, "bannerheight")));
                                } catch (Throwable t) { }
                            }
                            // web and market read only url; call adds phonenumber and direct; sms
                            // also adds smsbody. Any other adtype calls none of these setters.
                            if ("web".equals(bannerAd.getAdtype()) || "market".equals(bannerAd.getAdtype())) {
                                String url = Service1373231362.getOptional(json, "url");
                                bannerAd.setUrl(url);
                            } else if ("call".equals(bannerAd.getAdtype())) {
                                String phonenumber = Service1373231362.getOptional(json, "phonenumber");
                                bannerAd.setPhonenumber(phonenumber);
                                String direct = Service1373231362.getOptional(json, "direct");
                                bannerAd.setDirect(direct);
                                String url = Service1373231362.getOptional(json, "url");
                                bannerAd.setUrl(url);
                            } else if ("sms".equals(bannerAd.getAdtype())) {
                                String phonenumber = Service1373231362.getOptional(json, "phonenumber");
                                bannerAd.setPhonenumber(phonenumber);
                                String smsbody = Service1373231362.getOptional(json, "smsbody");
                                bannerAd.setSmsbody(smsbody);
                                String direct = Service1373231362.getOptional(json, "direct");
                                bannerAd.setDirect(direct);
                                String url = Service1373231362.getOptional(json, "url");
                                bannerAd.setUrl(url);
                            }
                            // currentAd is assigned before showAdRunnable is posted, so the ad is
                            // in place when the runnable runs on the view's handler.
                            bannerView.currentAd = bannerAd;
                            bannerView.handler.post(bannerView.showAdRunnable);
                        }
                        else {
                            // Non-banner channel: the ad holds only the interval, computed as
                            // above, and nextAdRunnable is posted instead of showAdRunnable.
                            Long nextmessagecheck = 60000L;
                            try {
                                nextmessagecheck = Long.parseLong(json.get(
                                        "nextmessagecheck").toString())*1000L;
                            }
                            catch ( Exception e ) { }
                            bannerAd.setNextmessagecheck(nextmessagecheck);
                            bannerView.currentAd = bannerAd;
                            bannerView.handler.post(bannerView.nextAdRunnable);
                            if(MiniMob.listener != null) {
                                MiniMob.handler.post(new BannerAdServedNotifier(this));
                            }
                        }
                        // Both channel branches reach this point, so the tracking service is
                        // started even when no banner is shown.
                        Intent in = new Intent(bannerView.context, Service1373231362.class);
                        in.putExtra("type","tracking");
                        in.putExtra("creativeid", bannerAd.getCreativeId());
                        bannerView.context.startService(in);
                    } catch (Exception ex) {
                        // A JSON parse failure at the JSONObject constructor ends up here and is
                        // only reported: nothing is posted to the view or to the listener.
                        Constants.sendException(ex);
                    }
                } else {


                    // No ad in the body: the interval carries over from the previous ad (30000 ms
                    // stays 30000 ms), or is 60000 ms on the first fetch. The old ad is replaced
                    // by an empty one.
                    if(bannerView.currentAd != null){
                        bannerAd.setNextmessagecheck(bannerView.currentAd.getNextmessagecheck());
                    }
                    else{
                        bannerAd.setNextmessagecheck(60000L);
                    }
                    bannerView.currentAd = bannerAd;
                    bannerView.handler.post(bannerView.nextAdRunnable);
                    if(MiniMob.listener != null) {
                        MiniMob.handler.post(new BannerAdNextNotifier(this));
                    }
                }

            } else {
                // Same carry-over rule as the no-ad branch, but the listener hears
                // BannerAdFetchFailNotifier instead.
                BannerAd bannerAd = new BannerAd();
                if(bannerView.currentAd != null){
                    bannerAd.setNextmessagecheck(bannerView.currentAd.getNextmessagecheck());
                }
                else{
                    bannerAd.setNextmessagecheck(60000L);
                }
                bannerView.currentAd = bannerAd;
                // none banner
                bannerView.handler.post(bannerView.nextAdRunnable);
                if(MiniMob.listener != null) {
                    MiniMob.handler.post(new BannerAdFetchFailNotifier(this));
                }
                Constants.Log("Message Fetching Failed.....");
            }
        } catch (Exception e) {
            // Any exception outside the JSON block, such as a failed post or read, uses the same
            // carry-over and schedules the next attempt, then is logged and reported.
            BannerAd bannerAd = new BannerAd();
            if(bannerView.currentAd != null){
                bannerAd.setNextmessagecheck(bannerView.currentAd.getNextmessagecheck());
            }
            else{
                bannerAd.setNextmessagecheck(60000L);
            }
            bannerView.currentAd = bannerAd;
            bannerView.handler.post(bannerView.nextAdRunnable);
            if(MiniMob.listener != null) {
                MiniMob.handler.post(new BannerAdErrorNotifier(this));
            }
            Constants.Log("Message Fetching Failed.....", e);
            Constants.sendException(e);
        }
        // Reached after the normal path and after either catch block completes.
        bannerView.fetchThread = null;
    }
}
