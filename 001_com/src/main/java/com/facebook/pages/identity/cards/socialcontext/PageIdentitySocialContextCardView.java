package com.facebook.pages.identity.cards.socialcontext;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's social context card view: nothing binds it with a page's data yet. */
public class PageIdentitySocialContextCardView extends CustomLinearLayout {
  public PageIdentitySocialContextCardView(Context context) {
    super(context);
  }
}
