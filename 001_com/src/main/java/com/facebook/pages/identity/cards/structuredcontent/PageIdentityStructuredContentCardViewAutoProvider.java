/*
 * Component provider for the structured content card. It is equal to any instance of its own
 * class, and its member injection assigns nothing to the view.
 */
package com.facebook.pages.identity.cards.structuredcontent;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityStructuredContentCardView: it takes nothing from the injector. */
public final class PageIdentityStructuredContentCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityStructuredContentCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // The cast checks the type only: any other object throws ClassCastException, and no members
    // are set.
    PageIdentityStructuredContentCardView.class.cast(obj);
  }
}
