/*
 * Stores a like action as a pending number in the fragment's likeState: LIKE is 0, DISLIKE is 1
 * and REMOVE_LIKE is 2.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.LikeAction;
import com.google.android.apps.youtube.app.ui.LikeActionListener;

final class PlaylistLikeActionListener implements LikeActionListener {

  final PlaylistFragment fragment;

  PlaylistLikeActionListener(PlaylistFragment fragment) {
    this.fragment = fragment;
  }

  public void onLikeAction(LikeAction action) {
    // PlaylistLoadCallback turns the stored number back into the same action each time a playlist
    // loads.
    switch (action) {
    case LIKE:
      this.fragment.likeState = 0;
      break;
    case DISLIKE:
      this.fragment.likeState = 1;
      break;
    case REMOVE_LIKE:
      this.fragment.likeState = 2;
      break;
    }
  }
}
