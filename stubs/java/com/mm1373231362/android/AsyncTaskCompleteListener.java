// Stand-in for the ad network's client: AsyncTaskCompleteListener, told a request's reply.
package com.mm1373231362.android;

public interface AsyncTaskCompleteListener {
    void onTaskComplete(String result);
}
