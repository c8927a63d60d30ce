/*
 * Reacts to video stage events by picking a stage view for the current ad, showing it while the ad
 * plays and scrolling the list past it once the main video plays. The candidate views are built
 * once in the constructor: an optional banner first, then the profile header every time. showAd
 * picks the first candidate that accepts the ad. reset hides every view and clears the choice, and
 * onScrollState turns auto-scroll off after the user drags the list, until the next reset.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.common.event.EventHandler;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.player.event.VideoStageEvent;
import com.google.android.apps.youtube.datalib.config.AppConfig;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.List;

public final class AdScrollController {
  private final ListView listView;
  private final int selectionPosition;
  private final List<AdStageView> adViews;
  private final int scrollOffset;

  private VastAd currentAd;
  private AdStageView activeAdView;
  /**
   * Cleared by a touch scroll so the user's own scrolling is not overridden; reset sets it back to
   * true.
   */
  private boolean autoScrollEnabled;

  public AdScrollController(Activity activity, GDataClient gdataClient,
      UriPingClient uriPingClient, AppSettings appSettings, AppConfig uiUtil,
      View rootView, ListView listView, int selectionPosition) {
    this.listView = Preconditions.checkNotNull(listView);
    // Scrolling is always anchored to the first list position.
    this.selectionPosition = 0;
    this.autoScrollEnabled = true;
    this.scrollOffset = activity.getResources().getDimensionPixelOffset(
        R.dimen.adScrollOffset);

    adViews = new ArrayList<AdStageView>();
    if (uiUtil.isAdBannerEnabled()) {
      adViews.add(new AdBannerView(activity,
          uriPingClient, rootView.findViewById(R.id.adBanner)));
    }
    adViews.add(new ProfileHeaderView(activity, gdataClient, uriPingClient, appSettings,
        rootView.findViewById(R.id.profileHeader)));
  }

  /**
   * Calls reset first, so a new ad hides the previous view and re-enables auto-scroll; if no view
   * accepts the ad, activeAdView stays null and later stages do nothing.
   */
  private void showAd(VastAd ad) {
    reset();
    currentAd = ad;
    for (AdStageView view : adViews) {
      if (view.accepts(ad)) {
        activeAdView = view;
        return;
      }
    }
  }

  @EventHandler
  private void handleVideoStageEvent(VideoStageEvent event) {
    switch (event.getStage()) {
      case AD_LOADED:
        showAd(event.getAd());
        return;

      case MEDIA_PLAYING_AD:
        VastAd ad = event.getAd();
        // Covers an ad that starts playing without having been selected at AD_LOADED; the ads are
        // compared by reference.
        if (currentAd != ad) {
          showAd(ad);
        }
        if (activeAdView != null) {
          activeAdView.show();
        }
        return;

      case MEDIA_PLAYING_VIDEO:
        // Scrolls only when a view was chosen, is currently visible, and the user has not
        // touch-scrolled since the last reset.
        if (activeAdView != null && activeAdView.getView().getVisibility() == View.VISIBLE
            && autoScrollEnabled) {
          int offset;
          // API 11 and later read getY, which includes translation, and scroll smoothly over 400
          // ms; older versions use getTop and jump. Example: view top 100, height 300 and
          // adScrollOffset 50 give offset 350, so position 0 is placed at -350.
          if (Build.VERSION.SDK_INT >= 11) {
            View view = activeAdView.getView();
            offset = (int) Math.floor(view.getY() + view.getHeight()) - scrollOffset;
            listView.smoothScrollToPositionFromTop(selectionPosition, -offset, 400);
          } else {
            View view = activeAdView.getView();
            offset = (int) Math.floor(view.getTop() + view.getHeight()) - scrollOffset;
            listView.setSelectionFromTop(selectionPosition, -offset);
          }
        }
        return;

      default:
        return;
    }
  }

  public void pauseAd() {
    if (activeAdView != null) {
      activeAdView.pause();
    }
  }

  public void reset() {
    for (AdStageView view : adViews) {
      view.hide();
    }
    activeAdView = null;
    autoScrollEnabled = true;
  }

  public void onScrollState(int scrollState) {
    if (scrollState == ListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
      autoScrollEnabled = false;
    }
  }

}
