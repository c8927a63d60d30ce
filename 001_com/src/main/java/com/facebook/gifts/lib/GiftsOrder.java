package com.facebook.gifts.lib;

import android.content.Context;

import com.facebook.gifts.lib.views.CommonViewUtils;

/** The gift order being put together on the gifts screens; one is shared by them all. */
public class GiftsOrder {
  private final GiftsClient giftsClient;
  private final AnalyticsWrapper analyticsWrapper;
  private final CommonViewUtils commonViewUtils;
  private final Context context;

  public GiftsOrder(GiftsClient giftsClient, AnalyticsWrapper analyticsWrapper,
      CommonViewUtils commonViewUtils, Context context) {
    this.giftsClient = giftsClient;
    this.analyticsWrapper = analyticsWrapper;
    this.commonViewUtils = commonViewUtils;
    this.context = context;
  }
}
