package com.facebook.feed.ui;

import android.view.View;

import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.graphql.model.FeedUnit;

/** The menu options of one kind of feed unit: whether it has any, and its items. */
public interface BaseFeedStoryMenuHelper$IFeedUnitMenuOptions {
  boolean isMenuVisible(FeedUnit feedUnit, IFeedUnitView feedUnitView);

  void populateMenu(PopoverMenu menu, FeedUnit feedUnit, View anchor);
}
