/*
 * Member injector for PageActivityUniUpsellCardView. It injects nothing and treats all its
 * instances as equal.
 */
package com.facebook.pages.identity.admin;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageActivityUniUpsellCardView: it takes nothing from the injector. */
public final class PageActivityUniUpsellCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageActivityUniUpsellCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // The type check throws ClassCastException on a mismatch and otherwise does nothing.
    PageActivityUniUpsellCardView.class.cast(obj);
  }
}
