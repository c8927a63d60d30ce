/*
 * Member injector for PageIdentityEventGalleryItem. It injects nothing, and equals holds across
 * all its instances.
 */
package com.facebook.pages.identity.cards.events;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityEventGalleryItem: it takes nothing from the injector. */
public final class PageIdentityEventGalleryItemAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityEventGalleryItemAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // A wrong type throws ClassCastException from this cast; a matching item is left as it was.
    PageIdentityEventGalleryItem.class.cast(obj);
  }
}
