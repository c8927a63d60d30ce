/*
 * Component provider for the photos gallery: equality is by provider class alone, and member
 * injection is only a type check.
 */
package com.facebook.pages.identity.cards.photos;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityPhotosGallery: it takes nothing from the injector. */
public final class PageIdentityPhotosGalleryAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityPhotosGalleryAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // Passing anything other than a PageIdentityPhotosGallery throws ClassCastException; no field
    // is set.
    PageIdentityPhotosGallery.class.cast(obj);
  }
}
