package com.google.android.apps.youtube.app.ui;

/** Hears the rating a viewer gives. */
public interface LikeActionListener {
  void onLikeAction(LikeAction action);
}
