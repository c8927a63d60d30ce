package com.google.android.apps.youtube.app.ui;

/**
 * Hears how many videos a list holds once they are loaded.
 */
public interface VideoCountListener {

  void onCount(int count);
}
