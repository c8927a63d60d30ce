/*
 * Wires the notifications feature into the injector. configure() declares the modules it depends
 * on. It binds the queue handler, two story caches, the logger listener and the database supplier,
 * and sets defaults for feature flags and optional helpers. init() then registers seven
 * notification operation types against the NotificationsQueue annotation. Requests of those types
 * therefore reach the filter chain built by the queue provider.
 */
package com.facebook.notifications.module;

import com.facebook.abtest.qe.QuickExperimentClientModule;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.api.feed.FeedMemoryCacheModule;
import com.facebook.apptab.state.TabStateModule;
import com.facebook.auth.login.LoginModule;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.backgroundtasks.BackgroundTaskModule;
import com.facebook.bugreporter.BugReportExtraDataMapProvider;
import com.facebook.bugreporter.BugReporterModule;
import com.facebook.cache.CacheModule;
import com.facebook.common.alarm.AlarmModule;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.appchoreographer.AppChoreographerModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.hardware.HardwareModule;
import com.facebook.common.init.AppInitModule;
import com.facebook.common.json.FbJsonModule;
import com.facebook.common.memory.MemoryModule;
import com.facebook.common.time.TimeModule;
import com.facebook.common.uri.UriHandlerModule;
import com.facebook.common.util.TriState;
import com.facebook.content.ContentModule;
import com.facebook.database.module.DatabaseModule;
import com.facebook.database.process.DatabaseProcessModule;
import com.facebook.database.threadchecker.DbThreadCheckerModule;
import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.feed.util.injection.FeedClientSideInjectionModule;
import com.facebook.gk.GatekeeperProvider;
import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.gk.GkModule;
import com.facebook.graphql.linkutil.GraphQLLinkUtilModule;
import com.facebook.graphql.protocol.GraphQLProtocolModule;
import com.facebook.graphql.util.GraphQLUtilModule;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.intent.feed.module.FeedIntentModule;
import com.facebook.ipc.feed.FeedIpcModule;
import com.facebook.ipc.notifications.NotificationsIpcModule;
import com.facebook.notifications.abtest.NotificationsQuickExperimentSpecificationHolder;
import com.facebook.notifications.annotations.IsApplicationNotificationImageEnabled;
import com.facebook.notifications.annotations.IsDropByReadStateEnabled;
import com.facebook.notifications.annotations.IsIgnoreSeenNotificationEnabled;
import com.facebook.notifications.annotations.IsInlineActionsEnabled;
import com.facebook.notifications.annotations.IsNotificationDeferredSyncEnabled;
import com.facebook.notifications.annotations.IsNotificationWithBigPictureEnabled;
import com.facebook.notifications.annotations.IsNotificationWithBigTextEnabled;
import com.facebook.notifications.annotations.IsProfilePicInSystemTrayEnabled;
import com.facebook.notifications.annotations.NotificationsCommunityFilter;
import com.facebook.notifications.annotations.NotificationsEnvironmentFilter;
import com.facebook.notifications.annotations.OverflowedNotificationCache;
import com.facebook.notifications.annotations.RegularNotificationCache;
import com.facebook.notifications.bugreporter.NotificationsBugReportExtraDataMapProvider;
import com.facebook.notifications.cache.NotificationStoryCache;
import com.facebook.notifications.db.GraphQLNotificationsDatabaseSupplier;
import com.facebook.notifications.db.GraphQLNotificationsDatabaseSupplierAutoProvider;
import com.facebook.notifications.lockscreen.util.PushNotificationIntentHelper;
import com.facebook.notifications.logging.NotificationsLogger$NotificationsActivityListener;
import com.facebook.notifications.protocol.NotificationsQueue;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;
import com.facebook.notifications.server.OperationTypes;
import com.facebook.notifications.util.NotificationsGatekeeperSetProvider;
import com.facebook.notifications.util.SystemTrayDisplayManager;
import com.facebook.perf.PerfModule;
import com.facebook.performancelogger.PerformanceLoggerModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.story.StoryModule;
import com.facebook.text.TextModule;
import com.facebook.ui.images.fetch.FetchImageModule;
import com.facebook.ui.images.module.ImageModule;

public class NotificationsModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    // Declares the modules this one depends on. For example, the story cache providers look up a
    // thread util, a memory manager and an error reporter from the injector when they build a
    // cache.
    require(AlarmModule.class);
    require(AnalyticsClientModule.class);
    require(AndroidModule.class);
    require(AppChoreographerModule.class);
    require(AppInitModule.class);
    require(BackgroundTaskModule.class);
    require(BlueServiceModule.class);
    require(BugReporterModule.class);
    require(CacheModule.class);
    require(ContentModule.class);
    require(DatabaseModule.class);
    require(DatabaseProcessModule.class);
    require(DbThreadCheckerModule.class);
    require(ErrorReportingModule.class);
    require(ExecutorsModule.class);
    require(FbHttpModule.class);
    require(FbJsonModule.class);
    require(FbSharedPreferencesModule.class);
    require(FeedClientSideInjectionModule.class);
    require(FeedIntentModule.class);
    require(FeedIpcModule.class);
    require(FeedMemoryCacheModule.class);
    require(FetchImageModule.class);
    require(GkModule.class);
    require(GraphQLProtocolModule.class);
    require(GraphQLLinkUtilModule.class);
    require(GraphQLUtilModule.class);
    require(HardwareModule.class);
    require(ImageModule.class);
    require(LoggedInUserModule.class);
    require(LoginModule.class);
    require(MemoryModule.class);
    require(NotificationsIpcModule.class);
    require(PerfModule.class);
    require(PerformanceLoggerModule.class);
    require(QuickExperimentClientModule.class);
    require(StoryModule.class);
    require(TabStateModule.class);
    require(TextModule.class);
    require(TimeModule.class);
    require(UriHandlerModule.class);

    // Generated bindings go in first. The explicit bindings below add the hand-written providers,
    // multi-binding entries and defaults.
    AutoGeneratedBindings.bindAll(binder());
    // As a singleton, one supplier instance is shared by all notification code that this injector
    // supplies.
    bind(GraphQLNotificationsDatabaseSupplier.class).toProvider(new GraphQLNotificationsDatabaseSupplierAutoProvider())
        .asSingleton();
    // The listener is taken from NotificationsLogger through its provider. As a singleton, it is
    // fetched only on the first request.
    bind(NotificationsLogger$NotificationsActivityListener.class)
        .toProvider(new NotificationsModule$NotificationsLoggerActivityListenerProvider(this, (byte) 0))
        .asSingleton();

    // Adds the content provider helper to the IHaveUserData set, alongside any entries other
    // modules contribute to that set.
    bindMulti(IHaveUserData.class).add(GraphQLNotificationsContentProviderHelper.class);

    // The default instance is null, so code that injects PushNotificationIntentHelper must cope
    // with a missing helper.
    bindDefault(PushNotificationIntentHelper.class).toInstance(null);

    // Contributes the notifications gatekeeper set to the shared GatekeeperSetProvider
    // multi-binding.
    bindMulti(GatekeeperSetProvider.class).add(NotificationsGatekeeperSetProvider.class);

    // The handler is bound under NotificationsQueue, the same annotation that init() registers
    // operation types against. As an eager singleton, the filter chain is built when the injector
    // is created rather than on first lookup.
    bind(BlueServiceHandler.class)
        .annotatedWith(NotificationsQueue.class)
        .toProvider(new NotificationsModule$BlueServiceHandlerForNotificationsQueueProvider(this, (byte) 0))
        .asEagerSingleton();

    // Both story caches share one type and differ only by annotation. Each provider passes its own
    // cache name and table, and both bindings are singletons.
    bind(NotificationStoryCache.class)
        .annotatedWith(RegularNotificationCache.class)
        .toProvider(new NotificationsModule$RegularNotificationStoryCacheProvider((byte) 0))
        .asSingleton();
    bind(NotificationStoryCache.class)
        .annotatedWith(OverflowedNotificationCache.class)
        .toProvider(new NotificationsModule$OverflowedNotificationStoryCacheProvider((byte) 0))
        .asSingleton();

    // Adds notification entries to the bug report extra data set and to the quick experiment
    // specification set.
    bindMulti(BugReportExtraDataMapProvider.class).add(
        NotificationsBugReportExtraDataMapProvider.class);
    bindMulti(QuickExperimentSpecificationHolder.class).add(
        NotificationsQuickExperimentSpecificationHolder.class);

    // These five display flags default to TriState.NO, so each of these notification features is
    // off unless a different value is supplied for its annotation.
    bindDefault(TriState.class).annotatedWith(IsApplicationNotificationImageEnabled.class)
                        .toInstance(TriState.NO);
    bindDefault(TriState.class).annotatedWith(IsNotificationWithBigPictureEnabled.class)
                        .toInstance(TriState.NO);
    bindDefault(TriState.class).annotatedWith(IsProfilePicInSystemTrayEnabled.class)
                        .toInstance(TriState.NO);
    bindDefault(TriState.class).annotatedWith(IsNotificationWithBigTextEnabled.class)
                        .toInstance(TriState.NO);
    bindDefault(TriState.class).annotatedWith(IsInlineActionsEnabled.class)
                        .toInstance(TriState.NO);
    // The environment and community filters default to null strings, so code that reads them must
    // handle null.
    bindDefault(String.class).annotatedWith(NotificationsEnvironmentFilter.class).toInstance(null);
    bindDefault(String.class).annotatedWith(NotificationsCommunityFilter.class).toInstance(null);

    // Unlike the flags above, these three use bind with a GatekeeperProvider keyed by a gatekeeper
    // name, so their value follows that gatekeeper instead of a fixed default. No singleton scope
    // is set on them.
    bind(TriState.class).annotatedWith(IsNotificationDeferredSyncEnabled.class)
            .toProvider(new GatekeeperProvider("fb4a_notif_deferred_sync"));

    bind(TriState.class).annotatedWith(IsIgnoreSeenNotificationEnabled.class)
                        .toProvider(new GatekeeperProvider("android_ignore_seen_push_notification"));

    bind(TriState.class).annotatedWith(IsDropByReadStateEnabled.class)
            .toProvider(new GatekeeperProvider("fb4a_drop_notif_by_read_state"));

    // The display manager also defaults to null, like the intent helper above, so its users must
    // handle its absence.
    bindDefault(SystemTrayDisplayManager.class).toInstance(null);
  }

  /**
   * Uses the built injector to fetch the service registry. The registrations below are what route
   * these operation types to the handler bound under NotificationsQueue in configure().
   */
  @Override
  public final void init(FbInjector injector) {
    BlueServiceRegistry serviceRegistry = (BlueServiceRegistry) BlueServiceRegistry.fromInjector(injector);
    // Fetches, marks, sync, delete and jewel count all map to the same annotation, so all seven
    // operations go through the one handler chain.
    serviceRegistry.register(OperationTypes.FETCH_NOTIFICATIONS, NotificationsQueue.class);
    serviceRegistry.register(OperationTypes.FETCH_MORE_NOTIFICATIONS, NotificationsQueue.class);
    serviceRegistry.register(OperationTypes.MARK_NOTIFICATIONS_SEEN, NotificationsQueue.class);
    serviceRegistry.register(OperationTypes.MARK_NOTIFICATIONS_READ, NotificationsQueue.class);
    serviceRegistry.register(OperationTypes.SYNC_NOTIFICATIONS, NotificationsQueue.class);
    serviceRegistry.register(OperationTypes.DELETE_NOTIFICATIONS, NotificationsQueue.class);
    serviceRegistry.register(OperationTypes.FETCH_JEWEL_COUNT, NotificationsQueue.class);
  }
}
