package com.facebook.feed.ui;

/** The menu of a digital goods unit: the hideable unit's items. */
class NewsFeedStoryMenuHelper$DigitalGoodsFeedUnitMenuOptions extends NewsFeedStoryMenuHelper$DefaultHideableFeedUnitMenuOptions {
  NewsFeedStoryMenuHelper$DigitalGoodsFeedUnitMenuOptions(NewsFeedStoryMenuHelper helper, byte ignored) {
    super(helper, ignored);
  }
}
