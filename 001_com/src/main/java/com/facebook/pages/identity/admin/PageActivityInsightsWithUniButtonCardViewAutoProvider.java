/*
 * Member injector for PageActivityInsightsWithUniButtonCardView. It sets nothing and only checks
 * the type of what it is given.
 */
package com.facebook.pages.identity.admin;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageActivityInsightsWithUniButtonCardView: it takes nothing from the injector. */
public final class PageActivityInsightsWithUniButtonCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageActivityInsightsWithUniButtonCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // The cast throws ClassCastException for any other type; otherwise the call has no effect.
    PageActivityInsightsWithUniButtonCardView.class.cast(obj);
  }
}
