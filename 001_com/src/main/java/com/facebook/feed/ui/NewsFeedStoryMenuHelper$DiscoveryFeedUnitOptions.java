package com.facebook.feed.ui;

/** The menu of a discovery unit: the hideable unit's items. */
class NewsFeedStoryMenuHelper$DiscoveryFeedUnitOptions extends NewsFeedStoryMenuHelper$DefaultHideableFeedUnitMenuOptions {
  NewsFeedStoryMenuHelper$DiscoveryFeedUnitOptions(NewsFeedStoryMenuHelper helper, byte ignored) {
    super(helper, ignored);
  }
}
