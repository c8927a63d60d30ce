/*
 * Component provider for a structured content row view. It counts any instance of its own class as
 * equal, and its member injection assigns no fields.
 */
package com.facebook.pages.identity.cards.structuredcontent;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityStructuredContentRowView: it takes nothing from the injector. */
public final class PageIdentityStructuredContentRowViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityStructuredContentRowViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // Any object other than a row view throws ClassCastException; for a row view the call has no
    // effect.
    PageIdentityStructuredContentRowView.class.cast(obj);
  }
}
