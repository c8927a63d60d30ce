package com.facebook.feed.ui;

/** The menu of a pages you may like unit with large images: the hideable unit's items. */
class NewsFeedStoryMenuHelper$PYMLWithLargeImageFeedUnitMenuOptions extends NewsFeedStoryMenuHelper$DefaultHideableFeedUnitMenuOptions {
  NewsFeedStoryMenuHelper$PYMLWithLargeImageFeedUnitMenuOptions(NewsFeedStoryMenuHelper helper, byte ignored) {
    super(helper, ignored);
  }
}
