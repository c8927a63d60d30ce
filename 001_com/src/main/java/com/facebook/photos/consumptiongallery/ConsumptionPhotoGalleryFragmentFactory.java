package com.facebook.photos.consumptiongallery;

import com.facebook.photos.photogallery.LaunchableGalleryFactoryConfig;
import com.facebook.photos.photogallery.LaunchableGalleryFragment;
import com.facebook.photos.photogallery.LaunchableGalleryFragmentFactory;

/** Opens the consumption gallery on its source's photos at the launched photo. */
public class ConsumptionPhotoGalleryFragmentFactory implements LaunchableGalleryFragmentFactory {
  private final ConsumptionPhotoSource photoSource;

  public ConsumptionPhotoGalleryFragmentFactory(ConsumptionPhotoSource photoSource) {
    this.photoSource = photoSource;
  }

  @Override
  public LaunchableGalleryFragment create(LaunchableGalleryFactoryConfig config) {
    ConsumptionPhotoGalleryFragment fragment = new ConsumptionPhotoGalleryFragment();
    fragment.setPhotos(photoSource, config.index);
    return fragment;
  }
}
