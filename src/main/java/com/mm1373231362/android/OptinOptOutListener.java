/*
 * Click handler for the opt-out button. It dismisses the dialog, records opt-out through
 * MiniMob.setOptin and finishes the activity. When online, it first sets the static
 * OptinActivity.optStatus to optout and passes optout. When offline, it passes null and leaves
 * optStatus unchanged.
 */
package com.mm1373231362.android;

import android.view.View;

class OptinOptOutListener implements View.OnClickListener {
    final OptinActivity.OptinDialog dialog;

    OptinOptOutListener(OptinActivity.OptinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            if(Constants.checkInternetConnection(dialog.activity)) {
                OptinActivity.optStatus = "optout";
                dialog.dismiss();
                MiniMob.setOptin(dialog.activity.getApplicationContext(), false, "optout");
                dialog.activity.finish();
            }
            else {
                dialog.dismiss();
                MiniMob.setOptin(dialog.activity.getApplicationContext(), false, null);
                dialog.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
