package com.facebook.notifications.logging;

import android.app.Activity;

import com.facebook.common.activitylistener.AbstractFbActivityListener;

/** Tells the notifications logger of each Activity that comes to the front. */
public class NotificationsLogger$NotificationsActivityListener extends AbstractFbActivityListener {
  private final NotificationsLogger logger;

  NotificationsLogger$NotificationsActivityListener(NotificationsLogger logger) {
    this.logger = logger;
  }

  @Override
  public void onActivityResume(Activity activity) {
    logger.logScreenShown(activity.getClass().getSimpleName());
  }
}
