/*
 * Supplies a PremiumVideosFeedUnitView with its feed event bus, premium-video cache updater and
 * video logging helper, each resolved from this provider and passed to the view's inject method in
 * order. equals matches any instance of this class, and a target of another type fails the cast in
 * injectMembers.
 */
package com.facebook.feed.ui;

import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.video.service.PremiumVideosCacheUpdater;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.video.analytics.VideoLoggingUtils;

public final class PremiumVideosFeedUnitViewAutoProvider
  extends AbstractComponentProvider
{
  @Override
  public final boolean equals(Object o)
  {
    return o instanceof PremiumVideosFeedUnitViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object target)
  {
    injectPremiumVideosFeedUnitView((PremiumVideosFeedUnitView)target);
  }

  private void injectPremiumVideosFeedUnitView(PremiumVideosFeedUnitView component)
  {
    component.inject(
      (FeedEventBus)FeedEventBus.getInstance(this),
      (PremiumVideosCacheUpdater)PremiumVideosCacheUpdater.getInstance(this),
      (VideoLoggingUtils)VideoLoggingUtils.getInstance(this)
    );
  }
}
