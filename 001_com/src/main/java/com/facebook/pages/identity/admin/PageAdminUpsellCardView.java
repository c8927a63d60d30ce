package com.facebook.pages.identity.admin;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's page  admin upsell card view: nothing binds it with a page's data yet. */
public class PageAdminUpsellCardView extends CustomLinearLayout {
  public PageAdminUpsellCardView(Context context) {
    super(context);
  }
}
