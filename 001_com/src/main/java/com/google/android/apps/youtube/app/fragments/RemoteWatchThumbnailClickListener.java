/*
 * Click listener bound to one thumbnail. Each click passes the stored URI and its index to
 * RemoteWatchDialogFragment's access$1000 hook.
 */
package com.google.android.apps.youtube.app.fragments;

import android.net.Uri;
import android.view.View;

final class RemoteWatchThumbnailClickListener implements View.OnClickListener {
  
  final RemoteWatchDialogFragment fragment;
  final Uri uri;
  final int index;
  
  RemoteWatchThumbnailClickListener(RemoteWatchDialogFragment fragment, Uri uri, int index) {
    this.fragment = fragment;
    this.uri = uri;
    this.index = index;
  }
  
  public void onClick(View view) {
    RemoteWatchDialogFragment.access$1000(this.fragment, this.uri, this.index);
  }
}
