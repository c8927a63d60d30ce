package com.facebook.pages.identity.recommendations;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's page  recommendation ratings summary view: nothing binds it with a page's data yet. */
public class PageRecommendationRatingsSummaryView extends CustomLinearLayout {
  public PageRecommendationRatingsSummaryView(Context context) {
    super(context);
  }
}
