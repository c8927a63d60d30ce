package com.facebook.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

/** The history item: the story's edit history opens. */
class NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions$3 implements MenuItem.OnMenuItemClickListener {
  private final NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions options;
  private final FeedUnit feedUnit;
  private final Context context;

  NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions$3(
      NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions options, FeedUnit feedUnit, Context context) {
    this.options = options;
    this.feedUnit = feedUnit;
    this.context = context;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // The cast means the feed unit must be a GraphQLStory, or the click throws ClassCastException.
    // The id is URI-encoded so that characters such as & or = in it stay inside the story
    // parameter.
    options.helper.secureContextHelper.startFacebookActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("fb://story/history?story="
            + Uri.encode(((GraphQLStory) feedUnit).legacyApiStoryId))), context);
    // Returning true marks the click as handled.
    return true;
  }
}
