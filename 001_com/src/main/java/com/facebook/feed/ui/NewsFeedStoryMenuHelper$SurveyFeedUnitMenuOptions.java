package com.facebook.feed.ui;

/** The menu of a survey unit: the hideable unit's items. */
class NewsFeedStoryMenuHelper$SurveyFeedUnitMenuOptions extends NewsFeedStoryMenuHelper$DefaultHideableFeedUnitMenuOptions {
  NewsFeedStoryMenuHelper$SurveyFeedUnitMenuOptions(NewsFeedStoryMenuHelper helper, byte ignored) {
    super(helper, ignored);
  }
}
