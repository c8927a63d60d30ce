/*
 * Declares the injection wiring for messaging notifications. configure first brings in the modules
 * whose bindings this code relies on. It then binds feature flags and handler singletons used by
 * notification code and registers fallback values through bindDefault. Finally it adds the
 * foreground listener to the activity-listener set. Boolean flags are told apart only by their
 * annotation, so consumers must request the exact annotation to get the intended value.
 */
package com.facebook.orca.notify;

import com.facebook.abtest.qe.QuickExperimentClientModule;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.base.activity.FbActivityModule;
import com.facebook.chatheads.ipc.ChatHeadsIpcModule;
import com.facebook.common.activitylistener.FbActivityListener;
import com.facebook.common.activitylistener.FbActivityListenerModule;
import com.facebook.common.alarm.AlarmModule;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.appstate.AppStateModule;
import com.facebook.common.hardware.HardwareModule;
import com.facebook.common.time.TimeModule;
import com.facebook.config.application.FbAppTypeModule;
import com.facebook.content.ContentModule;
import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.gk.BooleanGatekeeperProvider;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.binder.AnnotatedBindingBuilder;
import com.facebook.launcherbadges.LauncherBadgesModule;
import com.facebook.messages.ipc.MessagesIpcModule;
import com.facebook.messages.ipc.MessagingIntentUris;
import com.facebook.messages.ipc.MessagingNotificationPreferences;
import com.facebook.messages.ipc.peer.MessageNotificationPeerModule;
import com.facebook.messaging.model.MessagingModelModule;
import com.facebook.orca.annotations.IsGlobalNotificationPreferenceEnabled;
import com.facebook.orca.annotations.IsInAppNotificationsEnabled;
import com.facebook.orca.annotations.IsMessengerAppIconBadgingEnabled;
import com.facebook.orca.annotations.IsMessengerHTCAppIconBadgingEnabled;
import com.facebook.orca.annotations.IsMessengerLoggedOutAppIconBadgingEnabled;
import com.facebook.orca.annotations.IsMessengerSonyAppIconBadgingEnabled;
import com.facebook.orca.app.MessagesConfigurationModule;
import com.facebook.orca.cache.ThreadsCacheModule;
import com.facebook.orca.chatheads.annotations.IsChatHeadsEnabled;
import com.facebook.orca.chatheads.annotations.IsPrimaryChatHeadsEnabled;
import com.facebook.orca.common.MessagesCommonUiModule;
import com.facebook.orca.photos.tiles.MessengerThreadTileViewModule;
import com.facebook.orca.stickers.StickersModule;
import com.facebook.orca.threads.ThreadsModelModule;
import com.facebook.orca.users.MessagesUsersModule;
import com.facebook.prefs.counters.UiCountersModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.push.c2dm.C2DMPushModule;
import com.facebook.push.fbpushdata.FbPushDataModule;
import com.facebook.ui.disk.DiskModule;
import com.facebook.ui.emoji.EmojiModule;
import com.facebook.ui.images.fetch.FetchImageModule;
import com.facebook.ui.images.module.ImageModule;
import com.facebook.user.model.User;
import com.facebook.user.tiles.UserTilesModule;

public class MessagesNotificationModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    // FbAppTypeModule alone goes through requireModule rather than installModule, unlike every
    // other module listed in configure.
    requireModule(FbAppTypeModule.class);
    installModule(AlarmModule.class);
    installModule(AnalyticsClientModule.class);
    installModule(AndroidModule.class);
    installModule(AppStateModule.class);
    installModule(BlueServiceModule.class);
    installModule(ChatHeadsIpcModule.class);
    installModule(UiCountersModule.class);
    installModule(TimeModule.class);
    installModule(ContentModule.class);
    installModule(C2DMPushModule.class);
    installModule(DiskModule.class);
    installModule(EmojiModule.class);
    installModule(FbActivityListenerModule.class);
    installModule(FbActivityModule.class);
    installModule(FbHttpModule.class);
    installModule(FbPushDataModule.class);
    installModule(FbSharedPreferencesModule.class);
    installModule(FetchImageModule.class);
    installModule(HardwareModule.class);
    installModule(ImageModule.class);
    installModule(LauncherBadgesModule.class);
    installModule(LoggedInUserModule.class);
    installModule(MessageNotificationPeerModule.class);
    installModule(MessagesIpcModule.class);
    installModule(MessagesCommonUiModule.class);
    installModule(MessagesConfigurationModule.class);
    installModule(MessagingModelModule.class);
    installModule(MessagesUsersModule.class);
    installModule(MessengerThreadTileViewModule.class);
    installModule(QuickExperimentClientModule.class);
    installModule(StickersModule.class);
    installModule(ThreadsCacheModule.class);
    installModule(ThreadsModelModule.class);
    installModule(UserTilesModule.class);

    bindAlias(User.class, LoggedInUser.class);

    getBinder();

    getBinder();
    // The in-app notification flag comes from InAppNotificationEnabledProvider, which is given by
    // class. Unlike the handler bindings below it carries no asSingleton, so the flag may be
    // recomputed on each request.
    bind(Boolean.class)
        .annotatedWith(IsInAppNotificationsEnabled.class)
        .toProviderClass(InAppNotificationEnabledProvider.class);

    // Marked asSingleton, so every consumer of DashMessagingNotificationHandler shares one
    // instance built by its auto-provider.
    bind(DashMessagingNotificationHandler.class)
        .toProvider(new DashMessagingNotificationHandlerAutoProvider())
        .asSingleton();

    // Singleton matters here because the same type is added to the FbActivityListener set at the
    // end of configure, so the instance receiving activity callbacks is the one other classes
    // inject. The provider wraps the MessageNotificationPeer-annotated StatefulPeerManager in an
    // Optional and leaves it absent when that binding is missing. The byte argument only reaches
    // its package-visible constructor.
    bind(MessagesForegroundActivityListener.class)
        .toProvider(new MessagesNotificationModule$MessengerForegroundActivityListenerProvider((byte) 0))
        .asSingleton();

    //app icon badging
    bind(Boolean.class)
        .annotatedWith(IsMessengerAppIconBadgingEnabled.class)
        .toProviderClass(IsMessengerAppIconBadgingEnabledProvider.class);
    // The HTC, Sony and logged-out badging flags each get their own provider class, separate from
    // the general badging flag bound just above, so each value is evaluated by its own provider.
    bind(Boolean.class)
        .annotatedWith(IsMessengerHTCAppIconBadgingEnabled.class)
        .toProviderClass(IsMessengerHTCAppIconBadgingEnabledProvider.class);
    bind(Boolean.class)
        .annotatedWith(IsMessengerSonyAppIconBadgingEnabled.class)
        .toProviderClass(IsMessengerSonyAppIconBadgingEnabledProvider.class);
    bind(Boolean.class)
        .annotatedWith(IsMessengerLoggedOutAppIconBadgingEnabled.class)
        .toProviderClass(IsMessengerLoggedOutAppIconBadgingEnabledProvider.class);

    // One shared LauncherBadgesMessagingNotificationHandler instance, built by its auto-provider.
    bind(LauncherBadgesMessagingNotificationHandler.class)
        .toProvider(new LauncherBadgesMessagingNotificationHandlerAutoProvider())
        .asSingleton();

    ((AnnotatedBindingBuilder) bindDefault(MessagingIntentUris.class)).toInstance((Object) null);

    ((AnnotatedBindingBuilder) bindDefault(MessagingNotificationPreferences.class)).toInstance((Object) null);

    // These are fallbacks registered through bindDefault: the global notification preference
    // starts as true, while both chat-head flags below start as false.
    bindDefault(Boolean.class).annotatedWith(IsGlobalNotificationPreferenceEnabled.class).toInstance(true);

    bindDefault(Boolean.class).annotatedWith(IsChatHeadsEnabled.class).toInstance(false);
    bindDefault(Boolean.class).annotatedWith(IsPrimaryChatHeadsEnabled.class).toInstance(false);

    // This flag comes from a gatekeeper lookup whose fallback is false.
    // MessagesNotificationManagerAutoProvider passes it to the manager as a provider, so the value
    // is read when the manager asks for it rather than when this binding is made.
    bind(Boolean.class).annotatedWith(NoBuzzOnMqttMessage.class)
        .toProvider(new BooleanGatekeeperProvider("android_messenger_no_mqtt_buzz", false));

    // Adds the singleton listener bound above to the multibound set of FbActivityListener
    // implementations, alongside any other listeners contributed elsewhere.
    bindMulti(FbActivityListener.class)
        .add(MessagesForegroundActivityListener.class);

  }
}
