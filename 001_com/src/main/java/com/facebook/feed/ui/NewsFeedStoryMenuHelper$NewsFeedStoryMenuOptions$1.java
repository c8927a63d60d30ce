/*
 * Menu listener for the delete item, holding the menu options (whose helper it calls), the story
 * and a context.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

/** The delete item: the viewer confirms, then the story is deleted. */
class NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions$1 implements MenuItem.OnMenuItemClickListener {
  private final NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions options;
  private final GraphQLStory story;
  private final Context context;

  NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions$1(
      NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions options, GraphQLStory story, Context context) {
    this.options = options;
    this.story = story;
    this.context = context;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // No deletion starts here; the story and the given context go to the helper's
    // confirmDeleteStory.
    options.helper.confirmDeleteStory(story, context);
    // Returning true marks the click as handled.
    return true;
  }
}
