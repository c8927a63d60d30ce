/*
 * Callback for a delete request that reports one delete_story event whatever the outcome.
 */
package com.facebook.feed.ui;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.FutureCallback;

/** The server's answer to deleting a story: logged, deleted or not. */
class NewsFeedStoryMenuHelper$3 implements FutureCallback<Object> {
  private final NewsFeedStoryMenuHelper helper;
  private final GraphQLStory story;

  NewsFeedStoryMenuHelper$3(NewsFeedStoryMenuHelper helper, GraphQLStory story) {
    this.helper = helper;
    this.story = story;
  }

  @Override
  public void onSuccess(Object result) {
    // Only a result equal to Boolean.TRUE counts as deleted; null or any other value reports
    // false.
    report(Boolean.TRUE.equals(result));
  }

  @Override
  public void onFailure(Throwable t) {
    report(false);
  }

  private void report(boolean deleted) {
    // The event carries the story's tracking value and a succeeded parameter of "true" or "false".
    HoneyClientEvent event = helper.analyticsEventBuilder.buildStoryMenuActionEvent(
        "delete_story", story.getTracking());
    event.addParameter("succeeded", String.valueOf(deleted));
    helper.analyticsLogger.reportEvent(event);
  }
}
