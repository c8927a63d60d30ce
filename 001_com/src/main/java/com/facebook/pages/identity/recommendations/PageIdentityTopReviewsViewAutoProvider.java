/*
 * Injects nothing into a PageIdentityTopReviewsView, and any two instances of this provider
 * compare equal.
 */
package com.facebook.pages.identity.recommendations;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityTopReviewsView: it takes nothing from the injector. */
public final class PageIdentityTopReviewsViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityTopReviewsViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // Type check only: another class throws ClassCastException, and nothing is assigned.
    PageIdentityTopReviewsView.class.cast(obj);
  }
}
