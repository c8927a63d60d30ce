package com.facebook.pages.identity.recommendations;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's page  recommendation row view: nothing binds it with a page's data yet. */
public class PageRecommendationRowView extends CustomLinearLayout {
  public PageRecommendationRowView(Context context) {
    super(context);
  }
}
