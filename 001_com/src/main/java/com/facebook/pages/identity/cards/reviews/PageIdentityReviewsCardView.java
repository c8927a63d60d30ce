package com.facebook.pages.identity.cards.reviews;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's reviews card view: nothing binds it with a page's data yet. */
public class PageIdentityReviewsCardView extends CustomLinearLayout {
  public PageIdentityReviewsCardView(Context context) {
    super(context);
  }
}
