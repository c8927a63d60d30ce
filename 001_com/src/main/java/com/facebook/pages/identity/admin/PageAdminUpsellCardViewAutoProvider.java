/*
 * Member injector for PageAdminUpsellCardView. No members are set, and every instance of this
 * provider is equal.
 */
package com.facebook.pages.identity.admin;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageAdminUpsellCardView: it takes nothing from the injector. */
public final class PageAdminUpsellCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageAdminUpsellCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // A mismatched argument throws ClassCastException; a match is left as it was.
    PageAdminUpsellCardView.class.cast(obj);
  }
}
