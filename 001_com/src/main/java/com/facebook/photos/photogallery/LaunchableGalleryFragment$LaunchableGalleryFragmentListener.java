package com.facebook.photos.photogallery;

/** Hears that the user asked the gallery fragment to close. */
public interface LaunchableGalleryFragment$LaunchableGalleryFragmentListener {
  void onCloseRequested();
}
