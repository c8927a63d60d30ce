package com.facebook.pages.identity.cards.actionsheet;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's action sheet: nothing binds it with a page's data yet. */
public class PageIdentityActionSheet extends CustomLinearLayout {
  public PageIdentityActionSheet(Context context) {
    super(context);
  }
}
