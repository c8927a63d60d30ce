/*
 * Member injector for PageIdentityTvAiringsCardView. It injects nothing, and every instance of
 * this provider is equal to any other.
 */
package com.facebook.pages.identity.cards.airings;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityTvAiringsCardView: it takes nothing from the injector. */
public final class PageIdentityTvAiringsCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityTvAiringsCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // The cast throws ClassCastException for another type; otherwise the call has no effect.
    PageIdentityTvAiringsCardView.class.cast(obj);
  }
}
