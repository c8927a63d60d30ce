package com.facebook.photos.photogallery.ui;

/** Hears that an expansion (true) or collapse (false) has ended. */
public interface ExpandablePhoto$ExpandablePhotoListener {
  void onAnimationEnd(boolean expanded);
}
