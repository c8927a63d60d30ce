package com.facebook.pages.identity.cards.events;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's event gallery item: nothing binds it with a page's data yet. */
public class PageIdentityEventGalleryItem extends CustomLinearLayout {
  public PageIdentityEventGalleryItem(Context context) {
    super(context);
  }
}
