package com.facebook.feed.ui;

/** The menu of a recommended applications unit: the hideable unit's items. */
class NewsFeedStoryMenuHelper$RecommendedApplicationsFeedUnitMenuOptions extends NewsFeedStoryMenuHelper$DefaultHideableFeedUnitMenuOptions {
  NewsFeedStoryMenuHelper$RecommendedApplicationsFeedUnitMenuOptions(NewsFeedStoryMenuHelper helper, byte ignored) {
    super(helper, ignored);
  }
}
