package com.facebook.photos.base.analytics;

/** Where a full-screen gallery was opened from. */
public enum PhotoFlowLogger$FullscreenGallerySource {
  NEWSFEED
}
