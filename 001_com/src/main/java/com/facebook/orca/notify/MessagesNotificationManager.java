/*
 * Keeps the set of notification handlers and fans each event out to all of them. A new message
 * that passes the checks becomes one NewMessageNotification; the same object goes through every
 * handler's alert pass, then every handler's notify pass. A batch of read threads goes through the
 * notify pass only, as one ReadThreadNotification. A single read thread and a clear-all go
 * straight to the matching handler methods.
 */
package com.facebook.orca.notify;

import android.content.Context;

import com.facebook.analytics.ReliabilityAnalyticsLogger;
import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.init.INeedInit;
import com.facebook.common.time.Clock;
import com.facebook.contacts.data.ContactUpdateHelper;
import com.facebook.messaging.model.threads.Message;
import com.facebook.multiprocess.peer.state.StatefulPeerManager;
import com.facebook.orca.cache.DataCache;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.push.fbpushtoken.PushTokenHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Hands messaging events to every notification handler: a new message goes through the alert
 * pass of all handlers, then through their notify pass, so each sees what the others decided.
 * Messages the cache already holds, of muted threads, or that arrive while nobody is logged in,
 * raise nothing.
 */
public class MessagesNotificationManager implements INeedInit {
  private final Context context;
  private final NotificationSettingsUtil notificationSettingsUtil;
  private final AppStateManager appStateManager;
  /**
   * Iterated in the set's own order. No handler sees the notify pass before all handlers have
   * finished the alert pass.
   */
  private final Set<MessagingNotificationHandler> handlers;
  private final AndroidThreadUtil androidThreadUtil;
  private final LoggedInUserAuthDataStore authDataStore;
  private final Provider<DataCache> dataCacheProvider;
  private final ReliabilityAnalyticsLogger reliabilityAnalyticsLogger;
  private final PushTokenHolder pushTokenHolder;
  private final MessengerForegroundStateFetcher foregroundStateFetcher;
  private final StatefulPeerManager peerManager;
  private final ContactUpdateHelper contactUpdateHelper;
  private final Clock clock;
  private final FbSharedPreferences preferences;
  private final Provider<Boolean> noBuzzOnMqttMessageProvider;

  public MessagesNotificationManager(Context context,
      NotificationSettingsUtil notificationSettingsUtil, AppStateManager appStateManager,
      Set<MessagingNotificationHandler> handlers, AndroidThreadUtil androidThreadUtil,
      LoggedInUserAuthDataStore authDataStore, Provider<DataCache> dataCacheProvider,
      ReliabilityAnalyticsLogger reliabilityAnalyticsLogger, PushTokenHolder pushTokenHolder,
      MessengerForegroundStateFetcher foregroundStateFetcher, StatefulPeerManager peerManager,
      ContactUpdateHelper contactUpdateHelper, Clock clock, FbSharedPreferences preferences,
      Provider<Boolean> noBuzzOnMqttMessageProvider) {
    this.context = context;
    this.notificationSettingsUtil = notificationSettingsUtil;
    this.appStateManager = appStateManager;
    this.handlers = handlers;
    this.androidThreadUtil = androidThreadUtil;
    this.authDataStore = authDataStore;
    this.dataCacheProvider = dataCacheProvider;
    this.reliabilityAnalyticsLogger = reliabilityAnalyticsLogger;
    this.pushTokenHolder = pushTokenHolder;
    this.foregroundStateFetcher = foregroundStateFetcher;
    this.peerManager = peerManager;
    this.contactUpdateHelper = contactUpdateHelper;
    this.clock = clock;
    this.preferences = preferences;
    this.noBuzzOnMqttMessageProvider = noBuzzOnMqttMessageProvider;
  }

  @Override
  public void initialize() {
  }

  /** A new message arrived from the server; returns the notification the handlers saw. */
  public NewMessageNotification notifyNewMessage(Message message, String text) {
    // A missing logged-in user, a muted thread or a message the cache already holds each end the
    // call before any handler runs.
    if (authDataStore.getLoggedInUser() == null
        || notificationSettingsUtil.isThreadMuted(message.threadId)
        || dataCacheProvider.get().containsMessage(message)) {
      // Null means no handler saw the message, so callers must handle a null result.
      return null;
    }
    NewMessageNotification notification =
        new NewMessageNotification(message, text, false, false, false);
    // Stamped once, before either pass, so every handler sees the same time from the injected
    // clock.
    notification.alertDisposition.setTimestamp(clock.now());
    // Finishing the alert pass first lets the notify pass act on it. If any handler marks the
    // disposition alerted here, DefaultMessagingNotificationHandler posts nothing in the next
    // loop.
    for (MessagingNotificationHandler handler : handlers) {
      handler.dispatchAlert(notification);
    }
    // Flags set here by one handler are seen by the handlers after it in this loop.
    // DefaultMessagingNotificationHandler, for example, marks the system notification shown.
    for (MessagingNotificationHandler handler : handlers) {
      handler.dispatchNotification(notification);
    }
    return notification;
  }

  /**
   * All the thread ids go in one notification, and only dispatchNotification is called for it.
   */
  public void notifyThreadsRead(ImmutableSet<String> threadIds) {
    ReadThreadNotification notification = new ReadThreadNotification(threadIds);
    for (MessagingNotificationHandler handler : handlers) {
      handler.dispatchNotification(notification);
    }
  }

  /**
   * DefaultMessagingNotificationHandler cancels the thread's notification here.
   * LauncherBadgesMessagingNotificationHandler drops the thread and rebroadcasts if it was
   * counted.
   */
  public void onThreadRead(String threadId) {
    for (MessagingNotificationHandler handler : handlers) {
      handler.onThreadRead(threadId);
    }
  }

  /**
   * DefaultMessagingNotificationHandler cancels all of its notifications here.
   * LauncherBadgesMessagingNotificationHandler empties its set and broadcasts 0.
   */
  public void clearNotifications() {
    for (MessagingNotificationHandler handler : handlers) {
      handler.onClearNotifications();
    }
  }
}
