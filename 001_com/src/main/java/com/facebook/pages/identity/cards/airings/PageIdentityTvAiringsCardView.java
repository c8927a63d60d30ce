package com.facebook.pages.identity.cards.airings;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's tv airings card view: nothing binds it with a page's data yet. */
public class PageIdentityTvAiringsCardView extends CustomLinearLayout {
  public PageIdentityTvAiringsCardView(Context context) {
    super(context);
  }
}
