/*
 * Single-video counterpart of RemoteWatchPageCallback. A loaded Video goes to the dialog's
 * access$1200 hook, and any error goes to its access$800 hook.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class RemoteWatchVideoCallback implements Callback {

  final RemoteWatchDialogFragment fragment;

  RemoteWatchVideoCallback(RemoteWatchDialogFragment fragment) {
    this.fragment = fragment;
  }

  public void onError(Object request, Exception exception) {
    RemoteWatchDialogFragment.access$800(this.fragment);
  }

  public void onResponse(Object request, Object response) {
    Video video = (Video) response;
    RemoteWatchDialogFragment.access$1200(this.fragment, video);
  }
}
