package com.facebook.pages.identity.admin;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's page  activity insights with uni button card view: nothing binds it with a page's data yet. */
public class PageActivityInsightsWithUniButtonCardView extends CustomLinearLayout {
  public PageActivityInsightsWithUniButtonCardView(Context context) {
    super(context);
  }
}
