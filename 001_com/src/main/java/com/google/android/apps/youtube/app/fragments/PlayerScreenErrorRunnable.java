/*
 * Runnable that shows the tv_screen_error message through the player fragment's error helper.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.youtube.R;

final class PlayerScreenErrorRunnable implements Runnable {
  
  final PlayerTvScreenListener parent;
  
  PlayerScreenErrorRunnable(PlayerTvScreenListener parent) {
    this.parent = parent;
  }
  
  public void run() {
    this.parent.fragment.errorHelper.showError(R.string.tv_screen_error);
  }

}
