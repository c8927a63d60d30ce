package com.facebook.analytics;

import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;

/**
 * Logs how reliably messaging receipts reach the server, to the debug log (the analytics service
 * is not reached).
 */
public class ReliabilityAnalyticsLogger {
  private static final ReliabilityAnalyticsLogger INSTANCE = new ReliabilityAnalyticsLogger();

  public static ReliabilityAnalyticsLogger getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public void logDeliveredReceiptThreadMissing(String threadId, String timestamp) {
    BLog.info(ReliabilityAnalyticsLogger.class, "delivered receipt: no thread %s at %s", threadId,
        timestamp);
  }

  public void logDeliveredReceiptSent(String threadId, String timestamp) {
    BLog.info(ReliabilityAnalyticsLogger.class, "delivered receipt sent for %s at %s", threadId,
        timestamp);
  }
}
