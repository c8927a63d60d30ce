/*
 * Provider that constructs the photo gallery item declaration directly, with no dependencies taken
 * from the injector.
 */
package com.facebook.pages.identity.cards.photos;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityPhotoGalleryItemViewDescription on each get. */
public final class PageIdentityPhotoGalleryItemViewDescriptionAutoProvider extends AbstractProvider<PageIdentityPhotoGalleryItemViewDescription> {
  @Override
  public final PageIdentityPhotoGalleryItemViewDescription get() {
    // A new stateless instance is made on each call; none is cached.
    return new PageIdentityPhotoGalleryItemViewDescription();
  }
}
