/*
 * Callback for a hide request, holding the helper, the analytics event, the unit and the anchor
 * view given at construction.
 */
package com.facebook.feed.ui;

import android.view.View;

import com.facebook.R;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.feed.util.event.HideEvents$ChangeRendererEvent;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.ui.toaster.Toaster;
import com.google.common.util.concurrent.FutureCallback;

/** The server's answer to hiding a unit: hidden, the event is logged and the feed redraws. */
class NewsFeedStoryMenuHelper$1 implements FutureCallback<Object> {
  private final NewsFeedStoryMenuHelper helper;
  private final HoneyClientEvent event;
  private final HideableUnit unit;
  private final View anchor;

  NewsFeedStoryMenuHelper$1(NewsFeedStoryMenuHelper helper, HoneyClientEvent event,
      HideableUnit unit, View anchor) {
    this.helper = helper;
    this.event = event;
    this.unit = unit;
    this.anchor = anchor;
  }

  /**
   * The log, the local visibility change and the renderer event all wait for success, so a failed
   * request leaves the unit shown.
   */
  @Override
  public void onSuccess(Object result) {
    helper.analyticsLogger.reportEvent(event);
    unit.setVisibility(HideableUnit$StoryVisibility.HIDDEN);
    // Posted after the visibility is set, so whatever redraws on this event already sees the unit
    // as hidden.
    helper.feedEventBus.post(new HideEvents$ChangeRendererEvent());
  }

  @Override
  public void onFailure(Throwable t) {
    // On failure only a toast is shown, through the anchor's context, and no state changes.
    Toaster.showToast(anchor.getContext(), R.string.generic_error_message);
  }
}
