package com.facebook.pages.identity.cards.structuredcontent;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's structured content row view: nothing binds it with a page's data yet. */
public class PageIdentityStructuredContentRowView extends CustomLinearLayout {
  public PageIdentityStructuredContentRowView(Context context) {
    super(context);
  }
}
