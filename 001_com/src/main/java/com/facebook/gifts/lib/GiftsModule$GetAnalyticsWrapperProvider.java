/*
 * Injection provider that GiftsModule uses to wrap the injector's AnalyticsLogger in an
 * AnalyticsWrapper.
 */
package com.facebook.gifts.lib;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.inject.AbstractProvider;

class GiftsModule$GetAnalyticsWrapperProvider extends AbstractProvider {
  final GiftsModule module;

  private GiftsModule$GetAnalyticsWrapperProvider(GiftsModule paramGiftsModule)
  {
    module = paramGiftsModule;
  }

  // Accessor constructor used by GiftsModule
  GiftsModule$GetAnalyticsWrapperProvider(GiftsModule paramGiftsModule, byte b)
  {
    // The byte only tells this package-visible constructor apart from the private one, and its
    // value is ignored.
    this(paramGiftsModule);
  }

  @Override
  public final Object provide() {
    return createAnalyticsWrapper();
  }
  
  private AnalyticsWrapper createAnalyticsWrapper() {
    // A new wrapper is built on every provide call.
    return new AnalyticsWrapper((AnalyticsLogger) getInstance(AnalyticsLogger.class));
  }
}
