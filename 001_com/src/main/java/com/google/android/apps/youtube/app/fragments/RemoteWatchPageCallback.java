/*
 * Takes a page of results for the remote-watch dialog and passes its first Video to the
 * access$1200 hook. Errors go to the access$800 hook.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class RemoteWatchPageCallback implements Callback {
  
  final RemoteWatchDialogFragment fragment;
  
  RemoteWatchPageCallback(RemoteWatchDialogFragment fragment) {
    this.fragment = fragment;
  }

  public void onError(Object request, Exception exception) {
    RemoteWatchDialogFragment.access$800(this.fragment);
  }

  public void onResponse(Object request, Object response) {
    Page page = (Page) response;
    // An empty page calls neither hook, so the dialog gets no video and no error.
    if (!page.entries.isEmpty()) {
      Video video = (Video) page.entries.get(0);
      RemoteWatchDialogFragment.access$1200(this.fragment, video);
    }
  }
}
