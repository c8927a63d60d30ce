package com.facebook.pages.identity.admin;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's link view: nothing binds it with a page's data yet. */
public class PageIdentityLinkView extends CustomLinearLayout {
  public PageIdentityLinkView(Context context) {
    super(context);
  }
}
