package com.facebook.feed.ui;

/** The menu of a friends nearby unit: the hideable unit's items. */
class NewsFeedStoryMenuHelper$FriendsNearbyFeedUnitMenuOptions extends NewsFeedStoryMenuHelper$DefaultHideableFeedUnitMenuOptions {
  NewsFeedStoryMenuHelper$FriendsNearbyFeedUnitMenuOptions(NewsFeedStoryMenuHelper helper, byte ignored) {
    super(helper, ignored);
  }
}
