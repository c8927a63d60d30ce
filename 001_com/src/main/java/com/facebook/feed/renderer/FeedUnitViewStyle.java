package com.facebook.feed.renderer;

import com.facebook.feed.ui.footer.StoryFooterSection;

/**
 * How a feed unit's view is laid out where it shows, and how deep its attached stories go: a
 * story nested at maxStoryLevel or deeper is not shown (a top story is level 1).
 */
public enum FeedUnitViewStyle {
  NATIVE_PAGES_STORY(3, StoryFooterSection.StoryFooterStyling.PAGE_FEEDBACK),
  NEWS_FEED_STORY(3, StoryFooterSection.StoryFooterStyling.DEFAULT_FEEDBACK);

  public final int maxStoryLevel;
  /** The footer a story shown in this style gets. */
  public final StoryFooterSection.StoryFooterStyling footerStyle;

  FeedUnitViewStyle(int maxStoryLevel, StoryFooterSection.StoryFooterStyling footerStyle) {
    this.maxStoryLevel = maxStoryLevel;
    this.footerStyle = footerStyle;
  }
}
