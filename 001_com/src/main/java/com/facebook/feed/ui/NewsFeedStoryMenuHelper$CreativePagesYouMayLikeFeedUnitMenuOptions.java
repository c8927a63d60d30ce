package com.facebook.feed.ui;

/** The menu of a creative pages you may like unit: the hideable unit's items. */
class NewsFeedStoryMenuHelper$CreativePagesYouMayLikeFeedUnitMenuOptions extends NewsFeedStoryMenuHelper$DefaultHideableFeedUnitMenuOptions {
  NewsFeedStoryMenuHelper$CreativePagesYouMayLikeFeedUnitMenuOptions(NewsFeedStoryMenuHelper helper, byte ignored) {
    super(helper, ignored);
  }
}
