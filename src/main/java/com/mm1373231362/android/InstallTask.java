/*
 * Reports an install to the server. It POSTs the preference parameters with action install and
 * reads the reply. When the reply looks complete, it saves the reset time and host. It then calls
 * MiniMob.onInstalled, broadcasts the install action that BannerAdInstallReceiver listens for, and
 * clears MiniMob.installRunning.
 */
package com.mm1373231362.android;

import android.content.Intent;

import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

final class InstallTask implements Runnable {
    @Override
    public void run() {
        List<NameValuePair> postParams;
        postParams = SetPreferences.setValues(MiniMob.context);
        // Inserted before the last parameter, as in the banner fetch. Building the list and
        // posting happen outside the try, so an exception there leaves run before installRunning
        // is cleared.
        postParams.add(postParams.size() - 1, new BasicNameValuePair(
                "action", "install"));

        HttpEntity httpEntityResponse = HttpPostData.postData(postParams, MiniMob.context);

        try {
            // A null entity throws NullPointerException here. The catch below handles it, so
            // onInstalled and the broadcast are skipped.
            InputStream inputStream = httpEntityResponse.getContent();
            StringBuffer stringBuffer = new StringBuffer();
            int i = -1;
            // Each byte is cast to a char, so the reply is read as single-byte text. Multi-byte
            // UTF-8 characters do not come through intact, unlike the UTF-8 reader used in the
            // banner fetch.
            while ((i = inputStream.read()) != -1) {
                stringBuffer.append((char) i);
            }
            inputStream.close();
            String result = stringBuffer.toString();
            // Reset time and host are stored only when both keywords appear, but onInstalled and
            // the broadcast run for any reply that is read successfully.
            if (result.contains("nextmessagecheck") && result.contains("host")) {
                JSONObject json = new JSONObject(result);
                long nextmessagecheck = Long.valueOf(Service1373231362.getNextMessageCheckTime(json, MiniMob.context));
                SetPreferences.setResetTime(MiniMob.context, nextmessagecheck);
                String host = Service1373231362.getOptional(json, "host");
                if(host != null) {
                    SetPreferences.setHost(host, MiniMob.context);
                }
            }
            Constants.LogNetworkServer(result, MiniMob.context);
            MiniMob.onInstalled(MiniMob.context);

            Intent intent = new Intent("com.pushbox.action.ACTION_INSTALL");
            MiniMob.context.sendBroadcast(intent);

            Constants.Log("INSTALL Received: " + result);
        } catch (Exception e) {
            Constants.Log("INSTALL error", e);
            Constants.sendException(e);
        }
        // Cleared whether or not the try succeeded, because the catch handles any Exception.
        MiniMob.installRunning = false;
    }
}
