package com.facebook.feed.ui;

/** The menu of a pages you may like unit: the hideable unit's items. */
class NewsFeedStoryMenuHelper$PagesYouMayLikeFeedUnitMenuOptions extends NewsFeedStoryMenuHelper$DefaultHideableFeedUnitMenuOptions {
  NewsFeedStoryMenuHelper$PagesYouMayLikeFeedUnitMenuOptions(NewsFeedStoryMenuHelper helper, byte ignored) {
    super(helper, ignored);
  }
}
