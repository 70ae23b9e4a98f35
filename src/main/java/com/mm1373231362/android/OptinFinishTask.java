/*
 * Runnable that dismisses the activity's dialog, if one exists, and then finishes the opt-in
 * activity.
 */
package com.mm1373231362.android;

class OptinFinishTask implements Runnable {
    final OptinActivity activity;

    OptinFinishTask(OptinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        activity.finish();
    }
}
