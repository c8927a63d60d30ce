/*
 * A frame-layout feed row whose event bus, premium-video cache updater and video logging helper
 * arrive through its @Inject-marked inject method after the constructor calls
 * FbInjector.bindViewInstance. Within the code shown these fields are only stored.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.video.service.PremiumVideosCacheUpdater;
import com.facebook.inject.FbInjector;
import com.facebook.video.analytics.VideoLoggingUtils;

import javax.inject.Inject;

/** The feed row of a premium videos unit; its collaborators come through its auto-provider. */
public class PremiumVideosFeedUnitView extends FrameLayout {
  private FeedEventBus feedEventBus;
  private PremiumVideosCacheUpdater cacheUpdater;
  private VideoLoggingUtils videoLoggingUtils;

  public PremiumVideosFeedUnitView(Context context) {
    super(context);
    // The fields remain null until inject has been called.
    FbInjector.bindViewInstance(PremiumVideosFeedUnitView.class, this);
  }

  @Inject
  public final void inject(FeedEventBus feedEventBus, PremiumVideosCacheUpdater cacheUpdater,
      VideoLoggingUtils videoLoggingUtils) {
    this.feedEventBus = feedEventBus;
    this.cacheUpdater = cacheUpdater;
    this.videoLoggingUtils = videoLoggingUtils;
  }
}
