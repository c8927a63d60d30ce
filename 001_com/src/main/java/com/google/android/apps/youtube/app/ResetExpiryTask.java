/*
 * Runs the activity's static resetExpiry helper off the main thread, then shows a toast saying
 * every expiry timestamp was set to 0. That toast text is fixed in this class and does not come
 * from checking the helper's result.
 */
package com.google.android.apps.youtube.app;

import android.os.AsyncTask;

import com.google.android.apps.youtube.core.utils.ToastUtil;

final class ResetExpiryTask extends AsyncTask {
  final DebugOfflineResyncActivity activity;

  ResetExpiryTask(DebugOfflineResyncActivity activity) {
    this.activity = activity;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    DebugOfflineResyncActivity.resetExpiry(activity);
    return null;
  }

  @Override
  protected final void onPostExecute(Object result) {
    ToastUtil.show(activity, "All offline video expiry timestamps set to 0!", 1);
  }
}
