package com.facebook.pages.identity.admin;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's page  activity insights summary switcher: nothing binds it with a page's data yet. */
public class PageActivityInsightsSummarySwitcher extends CustomLinearLayout {
  public PageActivityInsightsSummarySwitcher(Context context) {
    super(context);
  }
}
