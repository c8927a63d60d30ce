/*
 * Component provider for the social context card: any two instances of this provider are equal,
 * and member injection only checks the type.
 */
package com.facebook.pages.identity.cards.socialcontext;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentitySocialContextCardView: it takes nothing from the injector. */
public final class PageIdentitySocialContextCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentitySocialContextCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // A wrong argument type raises ClassCastException; a matching card is left as it was.
    PageIdentitySocialContextCardView.class.cast(obj);
  }
}
