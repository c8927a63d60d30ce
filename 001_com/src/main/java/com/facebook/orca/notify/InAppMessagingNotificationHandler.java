package com.facebook.orca.notify;

import android.app.Activity;
import android.widget.Toast;

import javax.inject.Provider;

/**
 * Tells of a new message inside the app while one of its screens is in front: a short banner,
 * unless the message was silenced or alerted for already, or in-app notifications are off.
 */
public class InAppMessagingNotificationHandler extends AbstractMessagingNotificationHandler {
  private final Provider<Boolean> isInAppNotificationsEnabledProvider;
  private final InAppMessagingNotificationHandler$MyActivityListener activityListener =
      new InAppMessagingNotificationHandler$MyActivityListener();

  public InAppMessagingNotificationHandler(Provider<Boolean> isInAppNotificationsEnabledProvider) {
    this.isInAppNotificationsEnabledProvider = isInAppNotificationsEnabledProvider;
  }

  public InAppMessagingNotificationHandler$MyActivityListener getActivityListener() {
    return activityListener;
  }

  @Override
  protected void onNewMessageNotify(NewMessageNotification notification) {
    AlertDisposition disposition = notification.alertDisposition;
    Activity activity = activityListener.resumed;
    if (activity == null || disposition.isSilenced() || disposition.isAlerted()
        || disposition.isInAppAlertShown() || !isInAppNotificationsEnabledProvider.get()) {
      return;
    }
    Toast.makeText(activity, notification.notificationText, Toast.LENGTH_SHORT).show();
    disposition.setInAppAlertShown();
  }
}
