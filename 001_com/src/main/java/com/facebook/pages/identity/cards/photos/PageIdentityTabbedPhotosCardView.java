package com.facebook.pages.identity.cards.photos;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's tabbed photos card view: nothing binds it with a page's data yet. */
public class PageIdentityTabbedPhotosCardView extends CustomLinearLayout {
  public PageIdentityTabbedPhotosCardView(Context context) {
    super(context);
  }
}
