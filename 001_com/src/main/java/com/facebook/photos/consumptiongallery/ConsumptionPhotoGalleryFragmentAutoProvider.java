package com.facebook.photos.consumptiongallery;

import com.facebook.inject.AbstractComponentProvider;

/** The gallery's fragment is given its photos by its factory; nothing is injected. */
public final class ConsumptionPhotoGalleryFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object object) {
  }
}
