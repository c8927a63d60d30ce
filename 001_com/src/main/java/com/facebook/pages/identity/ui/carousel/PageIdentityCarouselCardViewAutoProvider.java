/*
 * Injects a PageIdentityCarouselCardView with nothing, and equals looks only at the other object's
 * class.
 */
package com.facebook.pages.identity.ui.carousel;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityCarouselCardView: it takes nothing from the injector. */
public final class PageIdentityCarouselCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityCarouselCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // A different class makes this throw ClassCastException; a matching one is left untouched.
    PageIdentityCarouselCardView.class.cast(obj);
  }
}
