/*
 * Callback for clearing watch history. On success it refreshes the list and shows a
 * history-cleared toast; on failure it shows the error through the fragment's error helper.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.youtube.R;

final class WatchHistoryClearCallback
        implements Callback {
    final WatchHistoryFragment fragment;

    WatchHistoryClearCallback(WatchHistoryFragment watchhistoryfragment) {
        fragment = watchhistoryfragment;
    }

    @Override
    public final void onError(Object request, Exception exception) {
        fragment.errorHelper.showError(exception);
    }

    @Override
    public final void onResponse(Object request, Object result) {
        // The list is refreshed before the toast is shown.
        fragment.listController.refresh();
        ToastUtil.show(fragment.activity, R.string.history_cleared, 1);
    }
}
