package com.facebook.pages.identity.ui.carousel;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's carousel card view: nothing binds it with a page's data yet. */
public class PageIdentityCarouselCardView extends CustomLinearLayout {
  public PageIdentityCarouselCardView(Context context) {
    super(context);
  }
}
