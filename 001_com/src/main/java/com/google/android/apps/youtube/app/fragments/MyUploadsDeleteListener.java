/*
 * Item callback for the uploads list. On selection it logs a DeleteUpload analytics event and
 * shows the fragment's shared delete-upload dialog for the chosen video.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.ItemCallback;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class MyUploadsDeleteListener implements ItemCallback {

  final MyUploadsFragment fragment;

  MyUploadsDeleteListener(MyUploadsFragment fragment) {
    this.fragment = fragment;
  }

  public void onSelected(Object item) {
    // The selected item must be a Video; any other type throws ClassCastException.
    Video video = (Video) item;
    this.fragment.activity.getAnalytics().trackEvent("DeleteUpload");
    // The video is set before show, so the dialog already holds it when it appears.
    this.fragment.deleteUploadDialog.setVideo(video);
    this.fragment.deleteUploadDialog.show(this.fragment.activity.getDialogFragmentManager(), "DeleteUploadDialogFragment");
  }
}
