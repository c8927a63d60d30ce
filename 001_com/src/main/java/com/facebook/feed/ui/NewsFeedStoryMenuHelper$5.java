/*
 * Menu listener for the ads preferences item, holding the helper, the unit and the anchor view.
 */
package com.facebook.feed.ui;

import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.Sponsorable;

/** The ads preferences item: the click is logged and the ad's preferences open. */
class NewsFeedStoryMenuHelper$5 implements MenuItem.OnMenuItemClickListener {
  private final NewsFeedStoryMenuHelper helper;
  private final FeedUnit feedUnit;
  private final View anchor;

  NewsFeedStoryMenuHelper$5(NewsFeedStoryMenuHelper helper, FeedUnit feedUnit, View anchor) {
    this.helper = helper;
    this.feedUnit = feedUnit;
    this.anchor = anchor;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // The unit must be Sponsorable for both calls, and the click is logged before the preferences
    // open.
    helper.logSponsoredImpressionClick((Sponsorable) feedUnit);
    helper.openAdsPreferences((Sponsorable) feedUnit, anchor);
    // Returning true marks the click as handled.
    return true;
  }
}
