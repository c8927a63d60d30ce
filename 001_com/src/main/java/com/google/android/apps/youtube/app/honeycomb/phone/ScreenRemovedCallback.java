package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.Context;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.youtube.R;

/**
 * Hears the lounge's answer to removing a screen: the dialog's callback refreshes the list; a
 * failure is a toast.
 */
final class ScreenRemovedCallback implements Callback {
  final ScreenManagementActivity$ConfirmRemoveDialogFragment fragment;
  private final Context context;

  private ScreenRemovedCallback(ScreenManagementActivity$ConfirmRemoveDialogFragment fragment) {
    this.fragment = fragment;
    // The dialog is gone when the answer comes; its activity is kept from now.
    this.context = fragment.getActivity();
  }

  ScreenRemovedCallback(ScreenManagementActivity$ConfirmRemoveDialogFragment fragment,
      byte unused) {
    this(fragment);
  }

  @Override public void onError(Object request, Exception error) {
    ToastUtil.show(context, R.string.remove_screen_error, 1);
  }

  @Override public void onResponse(Object request, Object result) {
    if (fragment.callback != null) {
      fragment.callback.onComplete();
    }
  }
}
