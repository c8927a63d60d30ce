package com.facebook.analytics;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the app's common analytics events; its users hold it lazily.
 */
public class CommonEventsBuilder {
  private static final CommonEventsBuilder INSTANCE = new CommonEventsBuilder();

  public static CommonEventsBuilder getInstance() {
    return INSTANCE;
  }

  public static Lazy<CommonEventsBuilder> getLazy(InjectorLike injector) {
    return injector.getLazy(CommonEventsBuilder.class);
  }
}
