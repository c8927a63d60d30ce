package com.facebook.photos.photogallery;

import com.facebook.photos.photogallery.ui.ExpandablePhoto$ExpandablePhotoListener;

/** An expansion that ends opens the gallery's fragment; a collapse that ends restores the photo. */
class GalleryLauncher$1 implements ExpandablePhoto$ExpandablePhotoListener {
  private final GalleryLauncher launcher;

  GalleryLauncher$1(GalleryLauncher launcher) {
    this.launcher = launcher;
  }

  @Override
  public void onAnimationEnd(boolean expanded) {
    if (expanded) {
      launcher.openFragment();
      GalleryLauncher.access$1000(launcher).reset();
    } else {
      launcher.resetToPhoto();
    }
  }
}
