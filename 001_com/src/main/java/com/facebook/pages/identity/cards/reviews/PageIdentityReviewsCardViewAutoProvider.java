/*
 * Component provider for the reviews card that compares equal to any instance of its own class and
 * injects no members.
 */
package com.facebook.pages.identity.cards.reviews;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityReviewsCardView: it takes nothing from the injector. */
public final class PageIdentityReviewsCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityReviewsCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // Serves only as a type check: a non-reviews-card argument throws ClassCastException.
    PageIdentityReviewsCardView.class.cast(obj);
  }
}
