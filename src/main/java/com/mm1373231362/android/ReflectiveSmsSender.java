/*
 * The nine-argument method is looked up once in the static initializer. If that lookup fails,
 * class initialization throws a RuntimeException and the class cannot be loaded. The five-argument
 * override forwards its arguments and fills in the remaining ones.
 */
package com.mm1373231362.android;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Sends multipart SMS messages by calling the nine-parameter
 * android.telephony.SmsManager.sendMultipartTextMessage through reflection.
 */
class ReflectiveSmsSender extends SmsManagerBase {
  private static Method sendMethod;

  static {
    try {
      Class smsManagerClass = Class.forName("android.telephony.SmsManager");
      sendMethod = smsManagerClass.getMethod("sendMultipartTextMessage", new Class[] {String.class, String.class, ArrayList.class, ArrayList.class, ArrayList.class,
          boolean.class, int.class, int.class, int.class});
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void sendMultipartTextMessage(String destinationAddress, String scAddress,
      ArrayList parts, ArrayList sentIntents, ArrayList deliveryIntents) {

    try {
      // The extra arguments are fixed at false, 0, 0 and 0. smsManager comes from SmsManagerBase.
      // Any reflection failure, or an exception thrown by the target method, is wrapped in a
      // RuntimeException.
      sendMethod.invoke(smsManager, new Object[] {destinationAddress, scAddress, parts,
          sentIntents, deliveryIntents, false, 0, 0, 0});
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }

  }
}
