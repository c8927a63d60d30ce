/*
 * Injection sets nothing on the row view, and equals is true for any instance of this provider
 * class.
 */
package com.facebook.pages.identity.recommendations;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageRecommendationRowView: it takes nothing from the injector. */
public final class PageRecommendationRowViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageRecommendationRowViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // A wrong class throws ClassCastException; otherwise nothing happens.
    PageRecommendationRowView.class.cast(obj);
  }
}
