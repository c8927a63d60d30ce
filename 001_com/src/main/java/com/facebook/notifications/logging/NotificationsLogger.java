/*
 * Keeps one lazily created logger. Its single activity listener calls logScreenShown with the
 * simple class name of each resumed Activity, which is written as a debug log line.
 */
package com.facebook.notifications.logging;

import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;

/** Logs what happens to the notifications; its activity listener logs the screens shown. */
public class NotificationsLogger {
  private static NotificationsLogger instance;

  private final NotificationsLogger$NotificationsActivityListener activityListener =
      new NotificationsLogger$NotificationsActivityListener(this);

  /**
   * Synchronized on the class, so concurrent first calls still create only one logger.
   */
  public static synchronized NotificationsLogger fromInjector(InjectorLike injector) {
    if (instance == null) {
      instance = new NotificationsLogger();
    }
    return instance;
  }

  public NotificationsLogger$NotificationsActivityListener getActivityListener() {
    return activityListener;
  }

  void logScreenShown(String screen) {
    BLog.debug(NotificationsLogger.class, "notifications screen shown: %s", screen);
  }
}
