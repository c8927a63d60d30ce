package com.google.android.apps.youtube.app.ui;

/** What a viewer does to a playlist's or video's rating. */
public enum LikeAction {
  LIKE, DISLIKE, REMOVE_LIKE
}
