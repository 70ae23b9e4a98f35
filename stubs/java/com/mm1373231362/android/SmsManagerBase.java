// Stand-in for the ad network's client: SmsManagerBase. The stand-in sends no SMS.
package com.mm1373231362.android;

import java.util.ArrayList;

class SmsManagerBase {
    Object smsManager;

    public void sendMultipartTextMessage(String destinationAddress, String scAddress,
            ArrayList parts, ArrayList sentIntents, ArrayList deliveryIntents) {
    }
}
