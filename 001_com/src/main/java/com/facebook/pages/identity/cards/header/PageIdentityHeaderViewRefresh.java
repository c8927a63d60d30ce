package com.facebook.pages.identity.cards.header;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's header view refresh: nothing binds it with a page's data yet. */
public class PageIdentityHeaderViewRefresh extends CustomLinearLayout {
  public PageIdentityHeaderViewRefresh(Context context) {
    super(context);
  }
}
