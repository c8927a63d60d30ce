/*
 * Component provider for the tabbed photos card: any instance of this provider class equals any
 * other, and injecting members sets nothing.
 */
package com.facebook.pages.identity.cards.photos;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityTabbedPhotosCardView: it takes nothing from the injector. */
public final class PageIdentityTabbedPhotosCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityTabbedPhotosCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // The cast fails with ClassCastException for any object that is not a tabbed photos card view,
    // which is the only check made.
    PageIdentityTabbedPhotosCardView.class.cast(obj);
  }
}
