/*
 * Builds a new DefaultMessagingNotificationHandler on each get call. It passes the injector's
 * Context, NotificationManager and MessagingIntentUris in the order the constructor takes them.
 */
package com.facebook.orca.notify;

import android.app.NotificationManager;
import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.messages.ipc.MessagingIntentUris;

/** Builds the status-bar notification handler. */
public final class DefaultMessagingNotificationHandlerAutoProvider
    extends AbstractProvider<DefaultMessagingNotificationHandler> {
  @Override
  public final DefaultMessagingNotificationHandler get() {
    return new DefaultMessagingNotificationHandler(getInstance(Context.class),
        getInstance(NotificationManager.class), getInstance(MessagingIntentUris.class));
  }
}
