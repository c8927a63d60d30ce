/*
 * Click handler for the debug offline-ad screen. Each click starts a new SetOfflineAdExpiryTask
 * for the activity.
 */
package com.google.android.apps.youtube.app;

import android.view.View;

final class DebugOfflineAdClickListener implements View.OnClickListener {
    final DebugOfflineAdActivity activity;

    DebugOfflineAdClickListener(DebugOfflineAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The task's single Long argument is the activity clock's current time in milliseconds,
        // read at the moment of the click.
        new SetOfflineAdExpiryTask(this.activity, (byte) 0).execute(new Long[] {
            Long.valueOf(this.activity.clock.currentTimeMillis())});
    }
}
