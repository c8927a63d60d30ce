/*
 * Built by the injector through its empty injectable constructor.
 */
package com.facebook.orca.analytics;

import javax.inject.Inject;

/** Logs messaging events. */
public class MessagingAnalyticsLogger {
  @Inject
  public MessagingAnalyticsLogger() {
  }
}
