package com.facebook.photos.photogallery;

/** Makes the fragment a gallery launcher opens. */
public interface LaunchableGalleryFragmentFactory {
  LaunchableGalleryFragment create(LaunchableGalleryFactoryConfig config);
}
