// Stand-in for the ad network's client: OptinActivity, the opt-in screen, and its dialog.
package com.mm1373231362.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class OptinActivity extends Activity {
    static String optStatus;
    OptinDialog dialog;

    static class OptinDialog extends Dialog {
        final Context context;
        final OptinActivity activity;

        OptinDialog(OptinActivity activity) {
            super(activity);
            this.context = activity;
            this.activity = activity;
        }
    }
}
