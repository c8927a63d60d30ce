/*
 * Dialog listener that calls the helper's deleteStory with the story captured at construction.
 */
package com.facebook.feed.ui;

import android.content.DialogInterface;

import com.facebook.graphql.model.GraphQLStory;

/** The delete confirmation's positive button: the story is deleted. */
class NewsFeedStoryMenuHelper$2 implements DialogInterface.OnClickListener {
  private final NewsFeedStoryMenuHelper helper;
  private final GraphQLStory story;

  NewsFeedStoryMenuHelper$2(NewsFeedStoryMenuHelper helper, GraphQLStory story) {
    this.helper = helper;
    this.story = story;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    helper.deleteStory(story);
  }
}
