/*
 * Handles the result of deleting an upload. Success removes every adapter item that the
 * VideoEditUriMatcher accepts and shows an upload-deleted toast.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.youtube.R;

final class MyUploadsRemoveCallback implements Callback {

  final MyUploadsFragment fragment;
  final VideoEditUriMatcher callback;

  public MyUploadsRemoveCallback(MyUploadsFragment fragment, VideoEditUriMatcher callback) {
    this.fragment = fragment;
    this.callback = callback;
  }

  public void onError(Object request, Exception exception) {
    // A "Not Found" error is treated like success: the same toast shows and the matching items are
    // removed. Calling equals on the literal keeps a null message from throwing. Every other error
    // goes to the error helper.
    if ("Not Found".equals(exception.getMessage())) {
      ToastUtil.show(this.fragment.activity, R.string.upload_deleted, 1);
      this.fragment.uploadsAdapter.removeMatching(this.callback);
    } else {
      this.fragment.errorHelper.showError(exception);
    }
  }

  public void onResponse(Object request, Object response) {
    this.fragment.uploadsAdapter.removeMatching(this.callback);
    ToastUtil.show(this.fragment.activity, R.string.upload_deleted, 1);
  }
}
