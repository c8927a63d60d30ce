package com.facebook.pages.identity.admin;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's page  activity uni running status card view: nothing binds it with a page's data yet. */
public class PageActivityUniRunningStatusCardView extends CustomLinearLayout {
  public PageActivityUniRunningStatusCardView(Context context) {
    super(context);
  }
}
