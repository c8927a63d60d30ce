/*
 * Callback for PlayerFragment requests whose outcome is ignored. The error and the response are
 * both discarded, and the stored fragment is never read here.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.async.Callback;

final class PlayerNoOpCallback implements Callback {
  
  final PlayerFragment fragment;
  
  PlayerNoOpCallback(PlayerFragment fragment) {
    this.fragment = fragment;
  }
  
  public void onError(Object request, Exception error) {
    // do nothing
  }

  public void onResponse(Object request, Object response) {
    // do nothing
  }

}
