package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionReview on each get. */
public final class PageIdentityActionReviewAutoProvider extends AbstractProvider<PageIdentityActionReview> {
  @Override
  public final PageIdentityActionReview get() {
    return new PageIdentityActionReview();
  }
}
