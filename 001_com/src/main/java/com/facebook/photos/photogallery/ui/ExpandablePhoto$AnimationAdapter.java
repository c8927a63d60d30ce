package com.facebook.photos.photogallery.ui;

/** Hears each step of an expansion or collapse (fraction 0 to 1). */
public interface ExpandablePhoto$AnimationAdapter {
  void onAnimationUpdate(float fraction);
}
