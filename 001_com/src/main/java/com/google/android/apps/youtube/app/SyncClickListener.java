/*
 * Click handler that forwards every click to the activity's startSync method.
 */
package com.google.android.apps.youtube.app;

import android.view.View;

final class SyncClickListener implements android.view.View.OnClickListener {
  final DebugOfflineResyncActivity activity;

  SyncClickListener(DebugOfflineResyncActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.startSync();
  }
}
