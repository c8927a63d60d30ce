package com.facebook.pages.identity.cards.structuredcontent;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's structured content card view: nothing binds it with a page's data yet. */
public class PageIdentityStructuredContentCardView extends CustomLinearLayout {
  public PageIdentityStructuredContentCardView(Context context) {
    super(context);
  }
}
