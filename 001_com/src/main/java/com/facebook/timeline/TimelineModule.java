/*
 * Wires the timeline feature into the dependency injector and the service queue system.
 * configure() names the library modules timeline code needs and installs generated bindings. It
 * binds three BlueServiceHandler chains under the header, section and collections queue
 * annotations, adds timeline entries to shared multi-bindings, and sets feature-flag defaults.
 * configureServices() then maps each timeline, collections and composer-publish operation type
 * onto one of those three annotations in the BlueServiceRegistry. The annotations tie the two
 * methods together: every queue registered there has a binding made here.
 */
package com.facebook.timeline;

import com.facebook.abtest.qe.QuickExperimentClientModule;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.impression.ImpressionModule;
import com.facebook.analytics.tagging.AnalyticsTagModule;
import com.facebook.api.growth.profile.SetProfilePhotoMethod;
import com.facebook.api.growth.profile.SetProfilePhotoMethodAutoProvider;
import com.facebook.api.ufiservices.qe.UfiServiceQeModule;
import com.facebook.apptab.state.TabStateModule;
import com.facebook.auth.login.LoginModule;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.backgroundtasks.BackgroundTask;
import com.facebook.backgroundtasks.BackgroundTaskModule;
import com.facebook.base.broadcast.BroadcastModule;
import com.facebook.bitmaps.BitmapsModule;
import com.facebook.cache.CacheModule;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.appchoreographer.AppChoreographerModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.errorreporting.memory.ClassInstancesToLog;
import com.facebook.common.errorreporting.memory.MemoryDumpingModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.fragmentfactory.FragmentFactoryModule;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.common.hardware.HardwareModule;
import com.facebook.common.incrementaltask.IncrementalTaskModule;
import com.facebook.common.init.AppInitModule;
import com.facebook.common.init.INeedInit;
import com.facebook.common.json.FbJsonModule;
import com.facebook.common.memory.MemoryModule;
import com.facebook.common.noncriticalinit.NeedsAfterUILoadedInitOnBackgroundThread;
import com.facebook.common.noncriticalinit.NonCriticalInitModule;
import com.facebook.common.time.TimeModule;
import com.facebook.common.uri.UriHandlerModule;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.common.userinteraction.UserInteractionModule;
import com.facebook.common.util.TriState;
import com.facebook.composer.ComposerLibModule;
import com.facebook.composer.intent.ComposerIntentModule;
import com.facebook.composer.publish.ComposerPublishModule;
import com.facebook.composer.publish.abtest.ComposerQEModule;
import com.facebook.composer.publish.common.ComposerPublishOperationTypes;
import com.facebook.config.server.ServerConfigModule;
import com.facebook.contacts.module.ContactsModule;
import com.facebook.content.ContentModule;
import com.facebook.database.module.DatabaseModule;
import com.facebook.database.process.DatabaseProcessModule;
import com.facebook.database.threadchecker.DbThreadCheckerModule;
import com.facebook.database.userchecker.DbUserCheckerModule;
import com.facebook.device.DeviceModule;
import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.fbui.popover.PopoverModule;
import com.facebook.feed.annotations.IsUFIShareActionEnabled;
import com.facebook.feed.module.NewsFeedModule;
import com.facebook.feed.protocol.FeedProtocolModule;
import com.facebook.friends.FriendingServiceModule;
import com.facebook.gk.BooleanGatekeeperProvider;
import com.facebook.gk.GatekeeperProvider;
import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.graphql.linkutil.GraphQLLinkUtilModule;
import com.facebook.graphql.protocol.GraphQLProtocolModule;
import com.facebook.graphql.util.GraphQLUtilModule;
import com.facebook.groups.GroupsServiceModule;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.binder.AnnotatedBindingBuilder;
import com.facebook.intent.feed.module.FeedIntentModule;
import com.facebook.ipc.composer.intent.ComposerIpcIntentModule;
import com.facebook.messaging.forcemessenger.ForceMessengerModule;
import com.facebook.pages.app.annotation.IsUserTimelineEnabled;
import com.facebook.performancelogger.PerformanceLoggerModule;
import com.facebook.photos.growth.PhotosGrowthModule;
import com.facebook.photos.mediapicker.MediaPickerModule;
import com.facebook.photos.postposttagging.PostPostTaggingModule;
import com.facebook.photos.simplepicker.module.SimplePickerModule;
import com.facebook.prefs.counters.UiCountersModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.presence.PresenceModule;
import com.facebook.privacy.PrivacyModule;
import com.facebook.ratingsection.module.RatingSectionModule;
import com.facebook.sequencelogger.SequenceLoggerModule;
import com.facebook.story.StoryModule;
import com.facebook.text.TextModule;
import com.facebook.timeline.abtest.TimelineQuickExperimentSpecificationHolder;
import com.facebook.timeline.annotations.IsCoverPhotoEditingEnabled;
import com.facebook.timeline.annotations.IsMleDeleteEnabled;
import com.facebook.timeline.annotations.IsNativeCollectionsEnabled;
import com.facebook.timeline.annotations.IsNativeCollectionsSubscribeEnabled;
import com.facebook.timeline.annotations.IsOGCollectionsSectionViewFacewebEnabled;
import com.facebook.timeline.annotations.IsOGCollectionsSuggestionsFacewebEnabled;
import com.facebook.timeline.annotations.IsProfilePicEditingEnabled;
import com.facebook.timeline.annotations.IsProfileReportingEnabled;
import com.facebook.timeline.annotations.IsTheWhoEnabled;
import com.facebook.timeline.annotations.IsUnhideEnabled;
import com.facebook.timeline.background.FetchSelfProfileBackgroundTask;
import com.facebook.timeline.background.FetchSelfProfileBackgroundTaskAutoProvider;
import com.facebook.timeline.cache.TimelineUserDataCleaner;
import com.facebook.timeline.collections.CollectionsFragmentFactoryInitializer;
import com.facebook.timeline.collections.CollectionsUriIntentBuilder;
import com.facebook.timeline.friends.TimelineFriendsHelper;
import com.facebook.timeline.header.shared.IsVerifiedProfileBadgeEnabled;
import com.facebook.timeline.inforequest.InfoRequestFragmentFactoryInitializer;
import com.facebook.timeline.logging.TimelineClassInstancesToLog;
import com.facebook.timeline.photos.logging.ProfilePicCoverPhotoLoggerModule;
import com.facebook.timeline.prefetch.IsWifiTimelinePrefetchEnabled;
import com.facebook.timeline.prefs.TimelineGatekeeperSetProvider;
import com.facebook.timeline.service.TimelineCollectionsQueue;
import com.facebook.timeline.service.TimelineHeaderQueue;
import com.facebook.timeline.service.TimelineOperationTypes;
import com.facebook.timeline.service.TimelineSectionQueue;
import com.facebook.timeline.service.TimelineServiceHandler;
import com.facebook.timeline.zero.TimelineInternalIntentBlacklistItem;
import com.facebook.ufiservices.module.UFIServicesModule;
import com.facebook.ui.errordialog.ErrorDialogModule;
import com.facebook.ui.flyout.FlyoutModule;
import com.facebook.ui.images.fetch.FetchImageModule;
import com.facebook.ui.images.module.ImageModule;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolModule;
import com.facebook.ui.toaster.ToastModule;
import com.facebook.webp.WebpModule;
import com.facebook.widget.images.ImagesModule;
import com.facebook.widget.refreshableview.RefreshableViewModule;
import com.facebook.widget.titlebar.FbTitleBarSupplier;
import com.facebook.widget.titlebar.ITitleBarController;
import com.facebook.widget.titlebar.TitlebarModule;
import com.facebook.zero.FbZeroModule;
import com.facebook.zero.intent.InternalIntentBlacklistItem;

public class TimelineModule extends AbstractLibraryModule {

  /**
   * Only declares dependencies and bindings. The queue filter chains are built later by their
   * providers' get() when the annotated keys are resolved, not while this method runs.
   */
  @Override
  protected final void configure() {
    // Each require names a library module whose bindings timeline code depends on. Removing one
    // can leave an injected dependency without a binding, which shows up only when that key is
    // resolved.
    require(AnalyticsClientModule.class);
    require(AnalyticsTagModule.class);
    require(AppChoreographerModule.class);
    require(AppInitModule.class);
    require(LoggedInUserModule.class);
    require(BackgroundTaskModule.class);
    require(BitmapsModule.class);
    require(BlueServiceModule.class);
    require(BroadcastModule.class);
    require(CacheModule.class);
    require(ComposerIntentModule.class);
    require(ComposerIpcIntentModule.class);
    require(ComposerLibModule.class);
    require(ComposerPublishModule.class);
    require(ComposerQEModule.class);
    require(ContactsModule.class);
    require(ContentModule.class);
    require(DatabaseModule.class);
    require(DatabaseProcessModule.class);
    require(DbThreadCheckerModule.class);
    require(DeviceModule.class);
    require(ErrorDialogModule.class);
    require(ErrorReportingModule.class);
    require(ExecutorsModule.class);
    require(FbHttpModule.class);
    require(FbJsonModule.class);
    require(FbSharedPreferencesModule.class);
    require(FbZeroModule.class);
    require(FeedIntentModule.class);
    require(FetchImageModule.class);
    require(FlyoutModule.class);
    require(ForceMessengerModule.class);
    require(FragmentFactoryModule.class);
    require(FriendingServiceModule.class);
    require(GraphQLProtocolModule.class);
    require(GraphQLLinkUtilModule.class);
    require(GraphQLUtilModule.class);
    require(GroupsServiceModule.class);
    require(HardwareModule.class);
    require(ImageModule.class);
    require(ImagesModule.class);
    require(ImpressionModule.class);
    require(IncrementalTaskModule.class);
    require(LoggedInUserModule.class);
    require(LoginModule.class);
    require(MemoryDumpingModule.class);
    require(FeedProtocolModule.class);
    require(NewsFeedModule.class);
    require(PerformanceLoggerModule.class);
    require(PhotosGrowthModule.class);
    require(PostPostTaggingModule.class);
    require(PresenceModule.class);
    require(PrivacyModule.class);
    require(RatingSectionModule.class);
    require(QuickExperimentClientModule.class);
    require(RefreshableViewModule.class);
    require(ServerConfigModule.class);
    require(SequenceLoggerModule.class);
    require(SimplePickerModule.class);
    require(AndroidModule.class);
    require(TabStateModule.class);
    require(TextModule.class);
    require(TimeModule.class);
    require(ToastModule.class);
    require(UFIServicesModule.class);
    require(UfiServiceQeModule.class);
    require(UriHandlerModule.class);
    require(UserInteractionModule.class);
    require(UiCountersModule.class);
    require(DbUserCheckerModule.class);
    require(StoryModule.class);
    require(WebpModule.class);
    require(MemoryModule.class);
    require(MediaPickerModule.class);
    require(ProfilePicCoverPhotoLoggerModule.class);
    require(TitlebarModule.class);
    require(RecyclableViewPoolModule.class);
    require(NonCriticalInitModule.class);
    require(PopoverModule.class);

    // requireBinding expects another module to supply ITitleBarController; nothing in this module
    // binds that type itself.
    requireBinding(ITitleBarController.class);

    // Installs the generated bindings through the same binder that the explicit calls below use.
    AutoGeneratedBindings.bindAll(getBinder());

    // SetProfilePhotoMethod comes from its generated auto-provider, a plain binding with no queue
    // or annotation.
    bind(SetProfilePhotoMethod.class).toProvider(
        new SetProfilePhotoMethodAutoProvider());

    // The three queues share the key type BlueServiceHandler and differ only by annotation, so
    // each annotation selects its own provider-built filter chain. asSingleton keeps one chain per
    // annotation instead of one per injection. These annotation classes are the same ones passed
    // to registerQueue in configureServices, so dropping or renaming one here strands the
    // operations routed to it.
    bind(BlueServiceHandler.class)
        .annotatedWith(TimelineHeaderQueue.class)
        .toProvider(new TimelineModule$TimelineHeaderQueueProvider())
        .asSingleton();
    // The section chain carries privacy and composer-publish filters, which line up with the
    // composer publish operations that configureServices routes to this queue.
    bind(BlueServiceHandler.class)
        .annotatedWith(TimelineSectionQueue.class)
        .toProvider(new TimelineModule$TimelineSectionQueueProvider())
        .asSingleton();
    // Collections requests pass through an update-collection filter that the header chain lacks.
    bind(BlueServiceHandler.class)
        .annotatedWith(TimelineCollectionsQueue.class)
        .toProvider(new TimelineModule$TimelineCollectionsQueueProvider())
        .asSingleton();

    // The task is first bound to its auto-provider, then added to the BackgroundTask multi-binding
    // by class. The add resolves through that binding, so code that injects the set of background
    // tasks receives this task as one element.
    bind(FetchSelfProfileBackgroundTask.class).toProvider(new FetchSelfProfileBackgroundTaskAutoProvider());
    bindMulti(BackgroundTask.class).add(FetchSelfProfileBackgroundTask.class);

    // The user timeline flag is on by default. Every feature flag in this module, like the title
    // bar supplier below, goes through bindDefault rather than bind.
    bindDefault(Boolean.class).annotatedWith(IsUserTimelineEnabled.class).toInstance(true);

    // Both the timeline and the collections screens contribute a UriIntentBuilder. Each add joins
    // the shared set instead of replacing entries that other modules contribute.
    bindMulti(UriIntentBuilder.class)
        .add(TimelineUriIntentBuilder.class)
        .add(CollectionsUriIntentBuilder.class);

    // TimelineUserDataCleaner joins the shared IHaveUserData set alongside other modules' entries.
    bindMulti(IHaveUserData.class)
        .add(TimelineUserDataCleaner.class);

    // TimelineGatekeeperSetProvider joins the GatekeeperSetProvider set, and
    // TimelineClassInstancesToLog joins the ClassInstancesToLog set used by the memory-dumping
    // module required above.
    bindMulti(GatekeeperSetProvider.class)
        .add(TimelineGatekeeperSetProvider.class);

    bindMulti(ClassInstancesToLog.class)
        .add(TimelineClassInstancesToLog.class);

    // Both native collections flags are fixed constants rather than gatekeeper lookups:
    // TriState.YES for collections and true for subscribe.
    bindDefault(TriState.class).annotatedWith(IsNativeCollectionsEnabled.class).toInstance(TriState.YES);
    bindDefault(Boolean.class).annotatedWith(IsNativeCollectionsSubscribeEnabled.class).toInstance(true);
    // The next four TriState flags take their values from named gatekeepers through
    // GatekeeperProvider instead of fixed instances. Each string is the gatekeeper name, so a typo
    // there points the flag at a different gatekeeper.
    bindDefault(TriState.class).annotatedWith(IsUnhideEnabled.class)
        .toProvider(new GatekeeperProvider("android_timeline_unhide"));
    bindDefault(TriState.class).annotatedWith(IsOGCollectionsSuggestionsFacewebEnabled.class)
        .toProvider(new GatekeeperProvider("og_collections_suggestions_android_faceweb"));
    bindDefault(TriState.class).annotatedWith(IsOGCollectionsSectionViewFacewebEnabled.class)
        .toProvider(new GatekeeperProvider("og_collections_section_view_android_faceweb"));
    bindDefault(TriState.class).annotatedWith(IsVerifiedProfileBadgeEnabled.class)
        .toProvider(new GatekeeperProvider("verified_profile_badge_fb4a"));
    // Fixed Boolean defaults: IsUFIShareActionEnabled, IsTheWhoEnabled and IsMleDeleteEnabled are
    // true, and cover photo and profile picture editing are false.
    bindDefault(Boolean.class).annotatedWith(IsUFIShareActionEnabled.class).toInstance(true);
    bindDefault(Boolean.class).annotatedWith(IsCoverPhotoEditingEnabled.class).toInstance(false);
    bindDefault(Boolean.class).annotatedWith(IsProfilePicEditingEnabled.class).toInstance(false);
    bindDefault(Boolean.class).annotatedWith(IsTheWhoEnabled.class).toInstance(true);
    bindDefault(Boolean.class).annotatedWith(IsMleDeleteEnabled.class).toInstance(true);
    // Unlike the TriState flags above, the wifi prefetch and profile reporting flags yield a
    // Boolean from their gatekeepers, so injection sites take a Boolean. Both pass false as the
    // provider's second argument.
    bindDefault(Boolean.class).annotatedWith(IsWifiTimelinePrefetchEnabled.class)
      .toProvider(new BooleanGatekeeperProvider("android_wifi_timeline_prefetch", false));

    bindDefault(Boolean.class)
      .annotatedWith(IsProfileReportingEnabled.class)
      .toProvider(new BooleanGatekeeperProvider("nfx_mobile_profile_review", false));

    // Three fragment factory initializers join the shared set: the timeline, collections and
    // info-request ones.
    bindMulti(IFragmentFactoryInitializer.class)
      .add(TimelineFragmentFactoryInitializer.class)
      .add(CollectionsFragmentFactoryInitializer.class)
      .add(InfoRequestFragmentFactoryInitializer.class);

    // asContextScoped, unlike the singleton queues, lets separate contexts hold separate
    // ViewTypeMapper instances.
    bind(TimelineStoriesAdapter.ViewTypeMapper.class)
        .toProvider(new TimelineModule$TimelineAdapterViewTypeMapperProvider()).asContextScoped();

    // Timeline's quick experiment specifications and its InternalIntentBlacklistItem entry join
    // their shared multi-binding sets.
    bindMulti(QuickExperimentSpecificationHolder.class).add(TimelineQuickExperimentSpecificationHolder.class);
    bindMulti(InternalIntentBlacklistItem.class).add(TimelineInternalIntentBlacklistItem.class);

    ((AnnotatedBindingBuilder) bindDefault(FbTitleBarSupplier.class)).toInstance(null);

    // TimelineFriendsHelper joins only the INeedInit set annotated with
    // NeedsAfterUILoadedInitOnBackgroundThread, not the plain INeedInit set, so it is found only
    // by code that reads that annotated group.
    bindMultiAnnotated(INeedInit.class, NeedsAfterUILoadedInitOnBackgroundThread.class)
        .add(TimelineFriendsHelper.class);
  }

  @Override
  public final void configureServices(FbInjector injector) {
    super.configureServices(injector);
    // The registry is taken from the injector. Each registerQueue below maps one operation type to
    // a queue annotation class, and that class must match one of the annotated bindings above.
    BlueServiceRegistry registry = (BlueServiceRegistry) BlueServiceRegistry.getInstance(injector);

    // Route each operation type to the queue that handles it
    registry.registerQueue(TimelineServiceHandler.HEADER_OPERATION_1, TimelineHeaderQueue.class);
    // All nine header operations share TimelineHeaderQueue, so each one passes through the same
    // RAM cache, DB cache and viewer-context filters before TimelineHeaderServiceHandler.
    registry.registerQueue(TimelineServiceHandler.HEADER_OPERATION_2, TimelineHeaderQueue.class);
    registry.registerQueue(TimelineServiceHandler.HEADER_OPERATION_3, TimelineHeaderQueue.class);
    registry.registerQueue(TimelineServiceHandler.HEADER_OPERATION_4, TimelineHeaderQueue.class);
    registry.registerQueue(TimelineServiceHandler.HEADER_OPERATION_5, TimelineHeaderQueue.class);
    registry.registerQueue(TimelineServiceHandler.HEADER_OPERATION_6, TimelineHeaderQueue.class);
    registry.registerQueue(TimelineServiceHandler.HEADER_OPERATION_7, TimelineHeaderQueue.class);
    registry.registerQueue(TimelineServiceHandler.HEADER_OPERATION_8, TimelineHeaderQueue.class);
    registry.registerQueue(TimelineServiceHandler.HEADER_OPERATION_9, TimelineHeaderQueue.class);

    // Eight operations reach the section queue: five timeline section operations and the three
    // composer publish ones that follow. Publishing therefore runs through the section chain's
    // privacy cache and composer publish filters before TimelineSectionServiceHandler.
    registry.registerQueue(TimelineServiceHandler.SECTION_OPERATION_1, TimelineSectionQueue.class);
    registry.registerQueue(TimelineServiceHandler.SECTION_OPERATION_2, TimelineSectionQueue.class);
    registry.registerQueue(TimelineServiceHandler.SECTION_OPERATION_3, TimelineSectionQueue.class);
    registry.registerQueue(TimelineServiceHandler.SECTION_OPERATION_4, TimelineSectionQueue.class);
    registry.registerQueue(ComposerPublishOperationTypes.PUBLISH_OPERATION_1, TimelineSectionQueue.class);
    registry.registerQueue(ComposerPublishOperationTypes.PUBLISH_OPERATION_3, TimelineSectionQueue.class);
    registry.registerQueue(ComposerPublishOperationTypes.PUBLISH_OPERATION_2, TimelineSectionQueue.class);
    registry.registerQueue(TimelineServiceHandler.SECTION_OPERATION_5, TimelineSectionQueue.class);

    // Eight operations reach the collections queue: seven timeline collections operations and
    // TimelineOperationTypes.COLLECTIONS_QUEUE_OPERATION. All of them pass the update-collection
    // filter on the way to TimelineCollectionsServiceHandler.
    registry.registerQueue(TimelineServiceHandler.COLLECTIONS_OPERATION_1, TimelineCollectionsQueue.class);
    registry.registerQueue(TimelineServiceHandler.COLLECTIONS_OPERATION_2, TimelineCollectionsQueue.class);
    registry.registerQueue(TimelineOperationTypes.COLLECTIONS_QUEUE_OPERATION, TimelineCollectionsQueue.class);
    registry.registerQueue(TimelineServiceHandler.COLLECTIONS_OPERATION_3, TimelineCollectionsQueue.class);
    registry.registerQueue(TimelineServiceHandler.COLLECTIONS_OPERATION_4, TimelineCollectionsQueue.class);
    registry.registerQueue(TimelineServiceHandler.COLLECTIONS_OPERATION_5, TimelineCollectionsQueue.class);
    registry.registerQueue(TimelineServiceHandler.COLLECTIONS_OPERATION_6, TimelineCollectionsQueue.class);
    registry.registerQueue(TimelineServiceHandler.COLLECTIONS_OPERATION_7, TimelineCollectionsQueue.class);
  }
}
