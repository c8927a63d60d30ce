/*
 * Acts as the injector's provider for MessagesNotificationManager. get delegates to a private
 * factory that pulls every constructor dependency from the same injector and returns a newly built
 * manager. Nothing is cached here, so each get call yields a new instance.
 */
package com.facebook.orca.notify;

import android.content.Context;

import com.facebook.analytics.ReliabilityAnalyticsLogger;
import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.contacts.data.ContactUpdateHelper;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.messages.ipc.peer.MessageNotificationPeer;
import com.facebook.multiprocess.peer.state.StatefulPeerManager;
import com.facebook.orca.cache.DataCache;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.push.fbpushtoken.PushTokenHolder;

public final class MessagesNotificationManagerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createMessagesNotificationManager();
  }

  private MessagesNotificationManager createMessagesNotificationManager() {
    // Most arguments are resolved right away, but DataCache and the Boolean tagged
    // NoBuzzOnMqttMessage are handed over as providers, so the manager can look them up later.
    // getInstances supplies the collection of bound MessagingNotificationHandler instances. The
    // peer manager is the one bound under the MessageNotificationPeer annotation, and the argument
    // order must match the constructor's parameter order.
    return new MessagesNotificationManager((Context) getInstance(Context.class), (NotificationSettingsUtil) NotificationSettingsUtil.getInstance(this), (AppStateManager) getInstance(AppStateManager.class), getInstances(MessagingNotificationHandler.class), (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(this), (LoggedInUserAuthDataStore) getInstance(LoggedInUserAuthDataStore.class), getProviderOfClass(DataCache.class), (ReliabilityAnalyticsLogger) ReliabilityAnalyticsLogger.getInstance(this), (PushTokenHolder) PushTokenHolder.getInstance(this), (MessengerForegroundStateFetcher) MessengerForegroundStateFetcher.getInstance(this), (StatefulPeerManager) getAnnotatedInstance(StatefulPeerManager.class, MessageNotificationPeer.class), (ContactUpdateHelper) ContactUpdateHelper.getInstance(this), (Clock) TimeModule$SystemClockProvider.getSystemClock((InjectorLike) this), (FbSharedPreferences) getInstance(FbSharedPreferences.class), getAnnotatedProvider(Boolean.class, NoBuzzOnMqttMessage.class));
  }
}
