/*
 * On click, closes the remote-watch dialog and opens the video owner's URI through the activity's
 * navigator.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class RemoteWatchOwnerClickListener implements View.OnClickListener {
  
  final RemoteWatchDialogFragment fragment;
  final Video video;
  
  RemoteWatchOwnerClickListener(RemoteWatchDialogFragment fragment, Video video) {
    this.fragment = fragment;
    this.video = video;
  }
  
  public void onClick(View view) {
    this.fragment.dismiss();
    // The host activity must be a YouTubeActivity; any other host throws ClassCastException.
    YouTubeActivity activity = (YouTubeActivity) this.fragment.getActivity();
    activity.getNavigator().openUri(this.video.ownerUri);
  }
}
