/*
 * Opens a story's privacy editor from its menu item. On click the options' helper's
 * editPrivacyIntentBuilder builds the intent from the story, and its secure context helper starts
 * that intent in the captured context.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

/** The privacy item: the story's privacy editor opens. */
class NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions$4 implements MenuItem.OnMenuItemClickListener {
  private final NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions options;
  private final FeedUnit feedUnit;
  private final Context context;

  NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions$4(
      NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions options, FeedUnit feedUnit, Context context) {
    this.options = options;
    this.feedUnit = feedUnit;
    this.context = context;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // The cast requires the feed unit to be a GraphQLStory, or the click throws
    // ClassCastException.
    options.helper.secureContextHelper.startFacebookActivity(
        options.helper.editPrivacyIntentBuilder.buildIntent((GraphQLStory) feedUnit), context);
    return true;
  }
}
