package com.facebook.pages.identity.cards.photos;

import android.content.Context;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's photos gallery: nothing binds it with a page's data yet. */
public class PageIdentityPhotosGallery extends CustomLinearLayout {
  public PageIdentityPhotosGallery(Context context) {
    super(context);
  }
}
