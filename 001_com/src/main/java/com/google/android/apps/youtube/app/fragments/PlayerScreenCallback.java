/*
 * Finishes adding a TV screen. On success it connects the fragment's remote connector to the
 * fragment's remoteTarget; on failure it shows the tv_connect_error message.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.youtube.R;

final class PlayerScreenCallback implements Callback {
  
  final PlayerTvScreenListener parent;
  
  PlayerScreenCallback(PlayerTvScreenListener parent) {
    this.parent = parent;
  }
  
  public void onError(Object request, Exception exception) {
    this.parent.fragment.errorHelper.showError(R.string.tv_connect_error);
  }

  public void onResponse(Object request, Object response) {
    // remoteTarget is read when the response arrives, not when the request was made.
    this.parent.fragment.remoteConnector.connectTo(this.parent.fragment.remoteTarget);
  }

}
