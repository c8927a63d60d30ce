package com.facebook.pages.identity.recommendations;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's top reviews view: nothing binds it with a page's data yet. */
public class PageIdentityTopReviewsView extends CustomLinearLayout {
  public PageIdentityTopReviewsView(Context context) {
    super(context);
  }
}
