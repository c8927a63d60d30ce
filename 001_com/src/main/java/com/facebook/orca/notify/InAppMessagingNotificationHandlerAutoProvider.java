/*
 * Creates the in-app handler with a provider for the IsInAppNotificationsEnabled Boolean rather
 * than its value, so the flag is read again on every new message.
 */
package com.facebook.orca.notify;

import com.facebook.inject.AbstractProvider;
import com.facebook.orca.annotations.IsInAppNotificationsEnabled;

/** Builds the in-app notification handler. */
public final class InAppMessagingNotificationHandlerAutoProvider
    extends AbstractProvider<InAppMessagingNotificationHandler> {
  @Override
  public final InAppMessagingNotificationHandler get() {
    return new InAppMessagingNotificationHandler(
        getProvider(Boolean.class, IsInAppNotificationsEnabled.class));
  }
}
