/*
 * Decides whether a News Feed story's overflow menu should appear, and fills it with the actions
 * that apply. Both methods ask the shared helper or inherited checks whether each action is
 * allowed for the story. populateMenu then adds the allowed items in a fixed order, with ads
 * preferences first and sharing last. Click handlers capture the story and the anchor's context,
 * and route back through the helper for hiding, deleting and editing.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.view.View;

import com.facebook.R;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.annotations.VisibleForTesting;

@VisibleForTesting
class NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions extends BaseFeedStoryMenuHelper$BaseFeedStoryMenuOptions {
  /**
   * The same helper passed to the superclass, kept here typed as the News Feed helper so its
   * story-specific checks and actions can be called.
   */
  final NewsFeedStoryMenuHelper helper;

  NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions(NewsFeedStoryMenuHelper helper) {
    super(helper);
    this.helper = helper;
  }

  @Override
  public boolean isMenuVisible(final FeedUnit feedUnit, IFeedUnitView feedUnitView) {
    // True when at least one action applies. The || chain stops at the first true check, so the
    // ads-preferences check, which logs an experiment exposure, only runs when every earlier check
    // is false.
    return
        this.helper.canShowHideOption(feedUnit) ||
        NewsFeedStoryMenuHelper.canDeleteStory(feedUnit) ||
        this.helper.canEditPrivacy(feedUnit) ||
        this.helper.canViewHistory(feedUnit) ||
        canViewStats(feedUnit) ||
        this.helper.canEditStory(feedUnit) ||
        this.helper.shouldShowAdsPreferences(feedUnit);
  }

  @Override
  public final void populateMenu(
      PopoverMenu menu,
      final FeedUnit feedUnit,
      View anchor) {
    // This options type is only created for GraphQLStory units, so the cast holds for units routed
    // here.
    final GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
    // The click handlers capture the anchor's context for the dialogs and screens they open.
    final Context context = anchor.getContext();

    // Ads Preferences always shows at top when it's enabled
    if (this.helper.shouldShowAdsPreferences(feedUnit)) {
      this.helper.addAdsPreferencesMenuItems(menu, feedUnit, anchor);
    }

    if (canViewStats(graphQLStory)) {
      addViewStatsItem(menu, graphQLStory);
    }

    // delete
    if (NewsFeedStoryMenuHelper.canDeleteStory(graphQLStory)) {
      menu.addItem(R.string.feed_delete_story)
          .setOnMenuItemClickListener(
              new NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions$1(this, graphQLStory, context));
    }

    // edit story: message and tags
    if (this.helper.canEditStory(graphQLStory)) {
      menu.addItem(R.string.feed_edit_story)
          .setOnMenuItemClickListener(
              new NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions$2(this, graphQLStory, context));
    }

    // view story history
    if (this.helper.canViewHistory(graphQLStory)) {
      menu.addItem(R.string.feed_view_history)
          .setOnMenuItemClickListener(
              new NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions$3(this, feedUnit, context));
    }

    // edit privacy
    if (this.helper.canEditPrivacy(graphQLStory)) {
      menu.addItem(R.string.feed_edit_privacy)
          .setOnMenuItemClickListener(
              new NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions$4(this, feedUnit, context));
    }

    // Delete is not hide.  Show the other options in here only when delete option is not enabled.
    if (this.helper.canShowHideOption(graphQLStory)) {
      // Hiding reports a "hide" story-menu event through hideUnit, and returning true marks the
      // click as handled.
      menu.addItem(R.string.feed_hide).setOnMenuItemClickListener(item -> {
        this.helper.hideUnit(graphQLStory, anchor,
            this.helper.analyticsEventBuilder.buildStoryMenuActionEvent("hide", null));
        return true;
      });
    }

    if (canShowNegativeFeedback(graphQLStory)) {
      addNegativeFeedbackItems(menu, graphQLStory);
    }

    if (canShareExternally(feedUnit)) {
      addShareExternallyItem(menu, feedUnit, context);
    }

    if (canShareInApp(feedUnit)) {
      addShareInAppItem(menu, feedUnit, context);
    }

  }
}
