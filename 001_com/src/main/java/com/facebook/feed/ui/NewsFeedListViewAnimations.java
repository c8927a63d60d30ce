/*
 * Switches the feed list between two overlays, a notification banner and a new-story pill. The
 * constructor attaches the pill controller to the list and the scroll-away title bar once.
 * showBanner and setStoryPillActive then show one overlay, and whenever they show one they hide
 * the other.
 */
package com.facebook.feed.ui;

import android.view.View;

import com.facebook.feed.nsp.NewStoryPillController;
import com.facebook.ui.animations.ViewAnimatorFactory;
import com.facebook.widget.listview.BetterListView;

public class NewsFeedListViewAnimations {
  private final GenericNotificationBanner notificationBanner;
  private final NewStoryPillController storyPillController;

  public NewsFeedListViewAnimations(
      BetterListView listView,
      View scrollAwayTitleBar,
      GenericNotificationBanner notificationBanner,
      NewStoryPillController storyPillController,
      ViewAnimatorFactory viewAnimatorFactory) {
    this.notificationBanner = notificationBanner;
    this.storyPillController = storyPillController;
    this.storyPillController.attachToListView(listView, scrollAwayTitleBar, viewAnimatorFactory);
  }

  /**
   * Only FEED_IS_UP_TO_DATE takes the up-to-date branch. Every other type, NONE included, calls
   * handleFeedNotUpToDate before the visibility step below.
   */
  public final void showBanner(GenericNotificationBanner.NotificationBannerType notificationBannerType) {
    if (notificationBannerType == GenericNotificationBanner.NotificationBannerType.FEED_IS_UP_TO_DATE) {
      notificationBanner.handleFeedUpToDate();
    } else {
      notificationBanner.handleFeedNotUpToDate();
    }

    // A visible banner replaces the story pill.
    if (notificationBannerType != GenericNotificationBanner.NotificationBannerType.NONE) {
      storyPillController.hide();
      notificationBanner.show(notificationBannerType);
    } else {
      notificationBanner.hide();
    }
  }

  /**
   * Deactivating only hides the pill; the banner keeps whatever state showBanner last left it in.
   */
  public final void setStoryPillActive(boolean active) {
    if (active) {
      notificationBanner.hide();
      storyPillController.show();
    } else {
      storyPillController.hide();
    }
  }
}
