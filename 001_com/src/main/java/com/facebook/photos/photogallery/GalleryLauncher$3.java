package com.facebook.photos.photogallery;

/** A gallery fragment that asks to close closes the gallery, animated back to its photo. */
class GalleryLauncher$3 implements LaunchableGalleryFragment$LaunchableGalleryFragmentListener {
  private final GalleryLauncher launcher;

  GalleryLauncher$3(GalleryLauncher launcher) {
    this.launcher = launcher;
  }

  @Override
  public void onCloseRequested() {
    launcher.closeGalleryAnimated();
  }
}
