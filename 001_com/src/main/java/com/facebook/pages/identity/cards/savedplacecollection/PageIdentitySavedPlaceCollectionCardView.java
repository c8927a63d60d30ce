package com.facebook.pages.identity.cards.savedplacecollection;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.feed.ui.attachments.SaveButtonUtils;
import com.facebook.pages.identity.analytics.PageIdentityAnalytics;

/**
 * The page identity card of the saved place collection a page is in. No built screen shows it
 * yet, so it only takes what its provider injects.
 */
public class PageIdentitySavedPlaceCollectionCardView extends LinearLayout {
  private SaveButtonUtils saveButtonUtils;
  private PageIdentityAnalytics analytics;

  public PageIdentitySavedPlaceCollectionCardView(Context context) {
    super(context);
  }

  public void inject(SaveButtonUtils saveButtonUtils, PageIdentityAnalytics analytics) {
    this.saveButtonUtils = saveButtonUtils;
    this.analytics = analytics;
  }
}
