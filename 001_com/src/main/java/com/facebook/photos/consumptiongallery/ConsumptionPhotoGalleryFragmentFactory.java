package com.facebook.photos.consumptiongallery;

import android.content.Context;

import com.facebook.photos.photogallery.LaunchableGalleryFactoryConfig;
import com.facebook.photos.photogallery.LaunchableGalleryFragment;
import com.facebook.photos.photogallery.LaunchableGalleryFragmentFactory;

/** Opens the consumption gallery on its source's photos at the launched photo. */
public class ConsumptionPhotoGalleryFragmentFactory implements LaunchableGalleryFragmentFactory {
  private final ConsumptionPhotoSource photoSource;

  public ConsumptionPhotoGalleryFragmentFactory(ConsumptionPhotoSource photoSource) {
    this.photoSource = photoSource;
  }

  /** The gallery's screen actions and photo menu are the host's; the gallery shows the photos. */
  public ConsumptionPhotoGalleryFragmentFactory(Context context, ConsumptionPhotoSource photoSource,
      ConsumptionUxAdapter uxAdapter, GalleryMenuDelegate galleryMenuDelegate) {
    this(photoSource);
  }

  @Override
  public LaunchableGalleryFragment create(LaunchableGalleryFactoryConfig config) {
    ConsumptionPhotoGalleryFragment fragment = new ConsumptionPhotoGalleryFragment();
    fragment.setPhotos(photoSource, config.index);
    return fragment;
  }
}
