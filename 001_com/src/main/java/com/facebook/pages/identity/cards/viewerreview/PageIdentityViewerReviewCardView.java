package com.facebook.pages.identity.cards.viewerreview;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's viewer review card view: nothing binds it with a page's data yet. */
public class PageIdentityViewerReviewCardView extends CustomLinearLayout {
  public PageIdentityViewerReviewCardView(Context context) {
    super(context);
  }
}
