/*
 * Loads the offline queue off the main thread through the activity's static loadQueue helper. Back
 * on the main thread, it either shows an empty-queue message or hides the empty view and hands the
 * list to the activity's adapter.
 */
package com.google.android.apps.youtube.app;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

final class LoadOfflineQueueTask extends AsyncTask {
  final DebugShowOfflineQueueActivity activity;

  LoadOfflineQueueTask(DebugShowOfflineQueueActivity activity) {
    this.activity = activity;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return DebugShowOfflineQueueActivity.loadQueue(activity, activity.offlineStore);
  }

  @Override
  protected final void onPostExecute(Object result) {
    List queue = (List) result;
    // In the empty case the empty view stays visible and only its text changes. Only the non-empty
    // branch hides that view and refreshes the adapter.
    if (queue.isEmpty()) {
      activity.emptyView.setText("Queue is empty");
    } else {
      activity.emptyView.setVisibility(View.GONE);
      activity.adapter.setItems(queue);
      activity.adapter.notifyDataSetChanged();
    }
  }
}
