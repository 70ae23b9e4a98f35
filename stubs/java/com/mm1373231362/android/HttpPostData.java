// Stand-in for the ad network's client: HttpPostData. It sends nothing anywhere and
// answers no entity (null), which every caller takes as a failed request.
package com.mm1373231362.android;

import android.content.Context;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;

class HttpPostData {
    static HttpEntity postData(List<NameValuePair> postParams, Context context) {
        return null;
    }
}
