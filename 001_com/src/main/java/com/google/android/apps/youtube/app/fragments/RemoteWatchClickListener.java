/*
 * Click listener that passes its fixed text to RemoteWatchDialogFragment's access$1300 hook on
 * every click, whichever view was clicked.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;

final class RemoteWatchClickListener implements View.OnClickListener {
  
  final RemoteWatchDialogFragment fragment;
  final String text;
  
  RemoteWatchClickListener(RemoteWatchDialogFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }
  
  public void onClick(View view) {
    RemoteWatchDialogFragment.access$1300(this.fragment, this.text);
  }
}
