/*
 * Binds the messaging analytics tag: asking the injector for an AnalyticsTag annotated with
 * ForAnalyticsAppInterface gives the single instance AnalyticsTag.MODULE_MESSAGES.
 */
package com.facebook.orca.analytics.appInterface;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.inject.AbstractLibraryModule;

/** The analytics tag of the messaging part. */
public class AnalyticsAppInterfaceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(AnalyticsTag.class).annotatedWith(ForAnalyticsAppInterface.class)
        .toInstance(AnalyticsTag.MODULE_MESSAGES);
  }
}
