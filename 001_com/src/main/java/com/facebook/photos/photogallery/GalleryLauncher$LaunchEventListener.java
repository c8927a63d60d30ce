package com.facebook.photos.photogallery;

/** Hears that the gallery's fragment has been removed, and that the closed photo is back. */
public interface GalleryLauncher$LaunchEventListener {
  void onFragmentRemoved();

  void onPhotoRestored();
}
