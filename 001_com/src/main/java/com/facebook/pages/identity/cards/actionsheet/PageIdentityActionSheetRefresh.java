package com.facebook.pages.identity.cards.actionsheet;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's action sheet refresh: nothing binds it with a page's data yet. */
public class PageIdentityActionSheetRefresh extends CustomLinearLayout {
  public PageIdentityActionSheetRefresh(Context context) {
    super(context);
  }
}
