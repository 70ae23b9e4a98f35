/*
 * AsyncTask that POSTs a parameter list in the background and passes the raw reply text to a
 * completion listener on the UI thread. doInBackground stores the reply in the result field and
 * returns true only when an entity came back. onPostExecute ignores that flag and passes result
 * whenever a listener is set, so after a failure the listener receives null.
 */
package com.mm1373231362.android;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpEntity;

public class SubmitDataTask extends AsyncTask<List, Void, Boolean> {
    private Context context;
    private List postParams;
    private final AsyncTaskCompleteListener listener;
    private String result;
    public SubmitDataTask(Context context, AsyncTaskCompleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(List... args) {
        // Only the first list given to execute is used. Calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException before the try.
        postParams = args[0];
        try {
            Constants.Log("SubmitDataTask execute");
            HttpEntity httpEntityResponse = HttpPostData.postData(postParams, context);
            if (httpEntityResponse != null) {
                InputStream inputStream = httpEntityResponse.getContent();
                StringBuffer stringBuffer = new StringBuffer();
                int i = -1;
                while ((i = inputStream.read()) != -1) {
                    // Bytes are turned into chars one at a time, so the reply is treated as
                    // single-byte text.
                    stringBuffer.append((char) i);
                }
                String result = stringBuffer.toString();
                Constants.Log("SubmitDataTask: " + result);
                Constants.LogNetworkServer(result, context);
                this.result = result;
                return true;
            }
        } catch (IOException ex) {
            Constants.sendException(ex);
            Constants.Log("SubmitDataTask", ex);
        } catch (Throwable ex) {
            Constants.Log("SubmitDataTask", ex);
        }
        // Also reached when postData returns null, so a missing entity counts as failure and
        // result stays unset.
        return false;
    }


    @Override
    protected void onPostExecute(final Boolean success) {
        if (listener != null) {
            listener.onTaskComplete(result);
        }
    }
}
