package com.facebook.feed.ui;

import android.view.View;

import com.facebook.R;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.HideableUnit;

/**
 * The menu of a unit the viewer can hide (suggestions and the like): the ads items of a sponsored
 * unit, its negative feedback actions, or else one item that hides it.
 */
class NewsFeedStoryMenuHelper$DefaultHideableFeedUnitMenuOptions
    extends BaseFeedStoryMenuHelper$BaseFeedStoryMenuOptions {
  final NewsFeedStoryMenuHelper helper;

  NewsFeedStoryMenuHelper$DefaultHideableFeedUnitMenuOptions(NewsFeedStoryMenuHelper helper,
      byte ignored) {
    super(helper);
    this.helper = helper;
  }

  @Override
  public boolean isMenuVisible(FeedUnit feedUnit, IFeedUnitView feedUnitView) {
    return ((HideableUnit) feedUnit).getHideableToken() != null
        || helper.shouldShowAdsPreferences(feedUnit);
  }

  @Override
  public void populateMenu(final PopoverMenu menu, final FeedUnit feedUnit, final View anchor) {
    if (helper.shouldShowAdsPreferences(feedUnit)) {
      helper.addAdsPreferencesMenuItems(menu, feedUnit, anchor);
    }
    if (canShowNegativeFeedback(feedUnit)) {
      addNegativeFeedbackItems(menu, feedUnit);
    } else if (((HideableUnit) feedUnit).getHideableToken() != null) {
      menu.addItem(R.string.feed_hide).setOnMenuItemClickListener(item -> {
        helper.hideUnit((HideableUnit) feedUnit, anchor, helper.analyticsEventBuilder
            .buildStoryMenuActionEvent("hide", null));
        return true;
      });
    }
  }
}
