package com.google.android.apps.youtube.app.adapter;

/**
 * Interface to notify when a thumbnail has begun or ended being displayed
 */
public interface ThumbnailRenderListener {
  
  /**
   * Notification thumbnail rendering has STARTED
   */
  void onThumbnailStart();

  /**
   * Notification thumbnail rendering has ENDED
   */
  void onThumbnailEnd();

}
