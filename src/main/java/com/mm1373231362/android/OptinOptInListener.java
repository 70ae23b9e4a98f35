/*
 * Click handler for the opt-in button. It dismisses the dialog, records opt-in through
 * MiniMob.setOptin and finishes the activity. With a connection it passes the string optin;
 * without one it passes null. Any exception is printed and swallowed.
 */
package com.mm1373231362.android;

import android.view.View;

class OptinOptInListener implements View.OnClickListener {
    final OptinActivity.OptinDialog dialog;

    OptinOptInListener(OptinActivity.OptinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            dialog.dismiss();
            if(Constants.checkInternetConnection(dialog.context)) {
                MiniMob.setOptin(dialog.activity.getApplicationContext(), true, "optin");
                dialog.activity.finish();
            }
            else {
                MiniMob.setOptin(dialog.activity.getApplicationContext(), true, null);
                dialog.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
