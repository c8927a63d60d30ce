package com.facebook.pages.identity.admin;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's page  activity uni upsell card view: nothing binds it with a page's data yet. */
public class PageActivityUniUpsellCardView extends CustomLinearLayout {
  public PageActivityUniUpsellCardView(Context context) {
    super(context);
  }
}
