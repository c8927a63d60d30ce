/*
 * Component provider for the viewer review card: equality is by provider class alone, and
 * injecting members only checks the type.
 */
package com.facebook.pages.identity.cards.viewerreview;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityViewerReviewCardView: it takes nothing from the injector. */
public final class PageIdentityViewerReviewCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityViewerReviewCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // Objects of any other type throw ClassCastException here; a matching card is not modified.
    PageIdentityViewerReviewCardView.class.cast(obj);
  }
}
