/*
 * Leaves a PageRecommendationRatingsSummaryView unchanged on injection, and equality holds between
 * any two providers of this class.
 */
package com.facebook.pages.identity.recommendations;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageRecommendationRatingsSummaryView: it takes nothing from the injector. */
public final class PageRecommendationRatingsSummaryViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageRecommendationRatingsSummaryViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // Checks the type only: a wrong class throws ClassCastException.
    PageRecommendationRatingsSummaryView.class.cast(obj);
  }
}
