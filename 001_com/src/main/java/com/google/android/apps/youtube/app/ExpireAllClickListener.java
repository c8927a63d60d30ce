/*
 * Click handler that first shows a toast saying all offline videos are expiring. It then starts
 * the activity's expireAllTask with a single null argument. The toast appears before the
 * background work begins.
 */
package com.google.android.apps.youtube.app;

import android.view.View;

import com.google.android.apps.youtube.core.utils.ToastUtil;

final class ExpireAllClickListener implements android.view.View.OnClickListener {
  final DebugOfflineResyncActivity activity;

  ExpireAllClickListener(DebugOfflineResyncActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ToastUtil.show(activity, "Expiring all offline videos...", 1);
    activity.expireAllTask.execute(new Void[] {
      null
    });
  }
}
