package com.facebook.pages.identity.timeline;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's feed story card view: nothing binds it with a page's data yet. */
public class PageIdentityFeedStoryCardView extends CustomLinearLayout {
  public PageIdentityFeedStoryCardView(Context context) {
    super(context);
  }
}
