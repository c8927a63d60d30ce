package com.facebook.pages.identity.cards.similar;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's similarpage s item view: nothing binds it with a page's data yet. */
public class PageIdentitySimilarPagesItemView extends CustomLinearLayout {
  public PageIdentitySimilarPagesItemView(Context context) {
    super(context);
  }
}
