/*
 * Click handler that starts the activity's resyncTask with a single null argument. AsyncTask
 * allows each instance to be executed only once.
 */
package com.google.android.apps.youtube.app;

import android.view.View;

final class ResyncClickListener implements android.view.View.OnClickListener {
  final DebugOfflineResyncActivity activity;

  ResyncClickListener(DebugOfflineResyncActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.resyncTask.execute(new Void[] {
      null
    });
  }
}
