package com.facebook.photos.photogallery;

/** Once the photo views stand ready, a closing gallery collapses back to its photo. */
class GalleryLauncher$2 implements PhotoViewController$PhotoViewControllerListener {
  private final GalleryLauncher launcher;

  GalleryLauncher$2(GalleryLauncher launcher) {
    this.launcher = launcher;
  }

  @Override
  public void onReturnedToPosition(int index, long photoId) {
    GalleryLauncher.access$900(launcher);
  }
}
