package com.facebook.photos.photogallery.util;

/** Hears that an animated show or hide has ended. */
public interface VisibilityAnimator$VisibilityAnimatorListener {
  void onAnimationEnd();
}
