package com.facebook.pages.identity.cards.postsbyothers;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's posts by others card view: nothing binds it with a page's data yet. */
public class PageIdentityPostsByOthersCardView extends CustomLinearLayout {
  public PageIdentityPostsByOthersCardView(Context context) {
    super(context);
  }
}
