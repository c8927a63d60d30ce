/*
 * Creates the badge handler from the app Context and a provider for
 * IsMessengerAppIconBadgingEnabled. Each get returns a new handler with its own empty unread set.
 */
package com.facebook.orca.notify;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.orca.annotations.IsMessengerAppIconBadgingEnabled;

/** Builds the launcher badge handler. */
public final class LauncherBadgesMessagingNotificationHandlerAutoProvider
    extends AbstractProvider<LauncherBadgesMessagingNotificationHandler> {
  @Override
  public final LauncherBadgesMessagingNotificationHandler get() {
    return new LauncherBadgesMessagingNotificationHandler(getInstance(Context.class),
        getProvider(Boolean.class, IsMessengerAppIconBadgingEnabled.class));
  }
}
