/*
 * Menu listener for the report-ad item, holding the helper, the unit and the anchor view.
 */
package com.facebook.feed.ui;

import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.Sponsorable;

/** The report-ad item: the click is logged and the ad is hidden. */
class NewsFeedStoryMenuHelper$4 implements MenuItem.OnMenuItemClickListener {
  private final NewsFeedStoryMenuHelper helper;
  private final FeedUnit feedUnit;
  private final View anchor;

  NewsFeedStoryMenuHelper$4(NewsFeedStoryMenuHelper helper, FeedUnit feedUnit, View anchor) {
    this.helper = helper;
    this.feedUnit = feedUnit;
    this.anchor = anchor;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // The casts require the unit to be both Sponsorable and HideableUnit; any other unit throws
    // ClassCastException.
    helper.logSponsoredImpressionClick((Sponsorable) feedUnit);
    // The report_ad event is tagged with the ad's tracking value as a string, and hideUnit logs it
    // only if the hide succeeds.
    helper.hideUnit((HideableUnit) feedUnit, anchor, helper.analyticsEventBuilder
        .buildStoryMenuActionEvent("report_ad", String.valueOf(((Sponsorable) feedUnit).getTracking())));
    // Returning true marks the click as handled.
    return true;
  }
}
