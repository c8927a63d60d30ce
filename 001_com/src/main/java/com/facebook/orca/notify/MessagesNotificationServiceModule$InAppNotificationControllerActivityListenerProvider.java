/*
 * Supplies the activity listener belonging to InAppMessagingNotificationHandler by fetching that
 * handler from the injector and returning whatever its getActivityListener gives. The listener is
 * therefore tied to the handler instance the injector hands out.
 */
package com.facebook.orca.notify;

import com.facebook.inject.AbstractProvider;

class MessagesNotificationServiceModule$InAppNotificationControllerActivityListenerProvider
    extends AbstractProvider {
  private MessagesNotificationServiceModule$InAppNotificationControllerActivityListenerProvider() {}

  MessagesNotificationServiceModule$InAppNotificationControllerActivityListenerProvider(byte b) {
    this();
  }

  @Override
  public final Object get() {
    return createActivityListener();
  }

  private InAppMessagingNotificationHandler$MyActivityListener createActivityListener() {
    InAppMessagingNotificationHandler in =
        (InAppMessagingNotificationHandler) getInstance(InAppMessagingNotificationHandler.class);
    return in.getActivityListener();
  }
}
