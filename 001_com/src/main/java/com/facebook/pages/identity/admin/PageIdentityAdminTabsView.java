package com.facebook.pages.identity.admin;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's admin tabs view: nothing binds it with a page's data yet. */
public class PageIdentityAdminTabsView extends CustomLinearLayout {
  public PageIdentityAdminTabsView(Context context) {
    super(context);
  }
}
