/*
 * Calls performSync on the application's offline sync controller from a background thread, then
 * shows a toast on the main thread. The toast only confirms that the call returned without
 * throwing; it says nothing about what was synced.
 */
package com.google.android.apps.youtube.app;

import android.os.AsyncTask;

import com.google.android.apps.youtube.core.utils.ToastUtil;

final class PerformSyncTask extends AsyncTask {
  final DebugOfflineResyncActivity activity;

  PerformSyncTask(DebugOfflineResyncActivity activity) {
    this.activity = activity;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    ((YouTubeApplication) activity.getApplication()).getOfflineSyncController().performSync();
    return null;
  }

  @Override
  protected final void onPostExecute(Object result) {
    ToastUtil.show(activity, "OfflineSyncController.performSync() called!", 1);
  }
}
