/*
 * Menu listener for the edit item, holding the menu options (whose helper it calls), the story and
 * a context.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

/** The edit item: the story's editor opens on its message and tags. */
class NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions$2 implements MenuItem.OnMenuItemClickListener {
  private final NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions options;
  private final GraphQLStory story;
  private final Context context;

  NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions$2(
      NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions options, GraphQLStory story, Context context) {
    this.options = options;
    this.story = story;
    this.context = context;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // The story parameter is the story's legacyApiStoryId passed through Uri.encode, so characters
    // such as & or = cannot split the query. The intent starts through the helper's
    // secureContextHelper with the given context.
    options.helper.secureContextHelper.startFacebookActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("fb://story/edit?story=" + Uri.encode(story.legacyApiStoryId))), context);
    // Returning true marks the click as handled.
    return true;
  }
}
