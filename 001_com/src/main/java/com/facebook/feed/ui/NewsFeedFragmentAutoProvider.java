/*
 * Gathers every collaborator a NewsFeedFragment needs from the injector and hands them over in one
 * positional call to the fragment's injectDependencies method. injectMembers casts the incoming
 * object and delegates to injectFragment. injectFragment first resolves a group of services into
 * local variables, then resolves the rest inline inside the argument list. Lookups take three
 * forms: getInstance by class on this provider, static factories on the collaborator types (most
 * of which receive this provider as their injector), and annotated instance or provider lookups
 * that pick a qualified binding. The provider keeps no state of its own, so two instances are
 * compared by type alone.
 */
package com.facebook.feed.ui;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.analytics.util.AnalyticsDeviceUtils;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feed.mutators.FeedbackableMutator;
import com.facebook.api.feed.qe.LoadFeedWhileScrollingController;
import com.facebook.api.feedcache.memory.FeedMemoryCache;
import com.facebook.apptab.state.TabBarStateManager;
import com.facebook.auth.annotations.IsMeUserAnEmployee;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.ExecutorsModule$DefaultListeningExecutorServiceProvider;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.random.InsecureRandom;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.TimeModule$RealtimeSinceBootClockProvider;
import com.facebook.common.util.TriState;
import com.facebook.composer.minutiae.abtest.FeedReplaceCheckinWithActivityExperiment;
import com.facebook.composer.publish.abtest.OfflinePostingQuickExperiment;
import com.facebook.debug.fps.FPSController;
import com.facebook.device.ScreenUtil;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.feed.analytics.LongClickTracker;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.annotations.IsScrollPerfLoggingEnabled;
import com.facebook.feed.data.FeedDataLoaderFactory;
import com.facebook.feed.data.FeedTypeDataItem;
import com.facebook.feed.feature.StoryPivotExperiment;
import com.facebook.feed.feedbackprefetch.FeedbackPrefetchController;
import com.facebook.feed.logging.BullyDrawFrameLogger;
import com.facebook.feed.logging.StoryLikeHistoryLogger;
import com.facebook.feed.logging.ViewBasedLoggingController;
import com.facebook.feed.logging.ViewportLoggingController;
import com.facebook.feed.model.FeedBaseRowTypes;
import com.facebook.feed.nsp.NewStoryPillController;
import com.facebook.feed.nux.FeedNuxBubbleManager;
import com.facebook.feed.perf.ScrollPerfFrameRateLogger;
import com.facebook.feed.photos.FeedPhotoState;
import com.facebook.feed.photos.FeedPhotoStateManager;
import com.facebook.feed.photos.NewsFeedPhotoAnimator;
import com.facebook.feed.platformads.ApplicationPoller;
import com.facebook.feed.renderer.AnimationManager;
import com.facebook.feed.ui.attachments.FeedBaseAttachmentControllers;
import com.facebook.feed.util.DeleteStoryHelper;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.NewsFeedBroadcaster;
import com.facebook.feed.util.composer.ComposerActivityReceiver;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.viewport.Viewport;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.graphsearch.interfaces.SearchFeatureConfig;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.megaphone.data.IdentityGrowthMegaphoneStoryData;
import com.facebook.megaphone.data.MegaphoneStore;
import com.facebook.performancelogger.PerfTestConfig;
import com.facebook.performancelogger.PerformanceLoggerConfig;
import com.facebook.photos.consumptiongallery.events.ConsumptionPhotoEventBus;
import com.facebook.photos.postposttagging.ipc.PostPostTaggingIntentUtilities;
import com.facebook.photos.simplepicker.experiment.SimplePickerQEManager;
import com.facebook.prefs.counters.PullToRefreshCounter;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.privacy.nux.SmallAudiencePrivacyNuxController;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.sequencelogger.SequenceLoggerModule$SmartSequenceLoggerProvider;
import com.facebook.ssl.ui.SSLDialogHelper;
import com.facebook.ufiservices.UFIService;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ui.animations.ViewAnimatorFactory;
import com.facebook.ui.errordialog.ErrorDialogBuilder;
import com.facebook.ui.errordialog.ErrorDialogModule$ErrorDialogBuilderProvider;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.futures.TasksManager;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.ui.toaster.Toaster;
import com.facebook.user.model.User;
import com.facebook.video.engine.VideoPlayerManager;
import com.facebook.widget.animatablebar.DefaultScrollAwayBarOverListViewController;
import com.facebook.widget.animatablebar.PublisherBroadcaster;
import com.facebook.widget.animatablebar.ScrollAwayBarOverListViewController;
import com.facebook.widget.refreshableview.abtest.RefreshableViewQuickExperimentController;
import com.facebook.widget.titlebar.FbTitleBarSupplier;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Random;

import javax.inject.Provider;

/**
 * Typed on Object so the injector can call it with any target, but injectMembers accepts only a
 * NewsFeedFragment.
 */
public final class NewsFeedFragmentAutoProvider extends AbstractComponentProvider<Object> {
  /**
   * Entry point the injector calls; it returns nothing, so its only effect is on the fragment
   * passed in.
   */
  @Override
  public final void injectMembers(Object inputObject) {
    // Any other kind of object fails this cast with a ClassCastException before a single
    // dependency is looked up.
    injectFragment((NewsFeedFragment) inputObject);
  }

  /**
   * Arguments are matched by position to NewsFeedFragment.injectDependencies, so adding, removing
   * or reordering a dependency means changing both in step. Neighbouring arguments of the same
   * declared type, such as the several provider values, would not be caught by the compiler if
   * swapped.
   */
  private void injectFragment(NewsFeedFragment fragment) {
    // getInstance(Class) resolves through this provider's injector. The static
    // Type.getInstance(this) calls below hand this provider to the collaborator's own factory
    // instead, and the casts narrow what those factories return to the declared local type.
    FeedBaseRowTypes rowTypes = getInstance(FeedBaseRowTypes.class);
    LongClickTracker longClickTracker = (LongClickTracker) LongClickTracker.getInstance(this);
    NewsFeedAnalyticsEventBuilder analyticsEventBuilder =
        (NewsFeedAnalyticsEventBuilder) NewsFeedAnalyticsEventBuilder.getInstance(this);
    // This factory and the one for FeedPhotoState take no argument, so these two values are
    // obtained without passing this provider.
    CommonEventsBuilder commonEventsBuilder = (CommonEventsBuilder) CommonEventsBuilder.getInstance();
    AnalyticsLogger analyticsLogger = getInstance(AnalyticsLogger.class);
    // Passed as a Provider rather than an instance, so the actor cache is only looked up when the
    // fragment calls get() on it, not while injection runs.
    Provider actorCacheProvider = getProvider(GraphQLActorCache.class);
    UFIService ufiService = (UFIService) UFIService.getInstance(this);
    FbErrorReporter errorReporter = getInstance(FbErrorReporter.class);
    FeedEventBus feedEventBus = (FeedEventBus) FeedEventBus.getInstance(this);
    FeedPhotoStateManager photoStateManager = (FeedPhotoStateManager) FeedPhotoStateManager.getInstance(this);
    FeedStoryMutator storyMutator = (FeedStoryMutator) FeedStoryMutator.getInstance(this);
    FeedbackableMutator feedbackableMutator = (FeedbackableMutator) FeedbackableMutator.getInstance(this);
    // The value comes from the default implementation's factory but is held as the interface, so
    // the fragment depends only on BlueServiceOperationFactory.
    BlueServiceOperationFactory operationFactory =
        (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this);
    ApplicationPoller applicationPoller = (ApplicationPoller) ApplicationPoller.getInstance(this);
    ObjectMapper objectMapper = (ObjectMapper) FbObjectMapper.getInstance(this);
    FbTitleBarSupplier titleBarSupplier = getInstance(FbTitleBarSupplier.class);
    // The executor is obtained through a module provider class rather than a factory on the
    // executor type, and is held as a ListeningExecutorService, the Guava executor whose submitted
    // tasks return ListenableFutures.
    ListeningExecutorService executorService =
        (ListeningExecutorService) ExecutorsModule$DefaultListeningExecutorServiceProvider.getInstance(this);
    QuickExperimentController experimentController = getInstance(QuickExperimentController.class);
    Viewport viewport = (Viewport) Viewport.getInstance(this);
    ViewportLoggingController viewportLoggingController =
        (ViewportLoggingController) ViewportLoggingController.getInstance(this);
    ViewBasedLoggingController viewBasedLoggingController =
        (ViewBasedLoggingController) ViewBasedLoggingController.getInstance(this);
    VideoPlayerManager videoPlayerManager = (VideoPlayerManager) VideoPlayerManager.getInstance(this);
    SearchFeatureConfig searchFeatureConfig = getInstance(SearchFeatureConfig.class);
    PostPostTaggingIntentUtilities postPostTaggingIntentUtilities =
        (PostPostTaggingIntentUtilities) PostPostTaggingIntentUtilities.getInstance(this);
    FbSharedPreferences sharedPreferences = getInstance(FbSharedPreferences.class);
    FeedPhotoState photoState = (FeedPhotoState) FeedPhotoState.getInstance();
    SmallAudiencePrivacyNuxController privacyNuxController =
        (SmallAudiencePrivacyNuxController) SmallAudiencePrivacyNuxController.getInstance(this);
    // Last of the values kept in locals; everything after the memory-cache request below is
    // resolved directly inside the argument list.
    FeedDataLoaderFactory dataLoaderFactory = getInstance(FeedDataLoaderFactory.class);
    // Requested for its side effect only; the result is not passed on.
    getInstance(FeedMemoryCache.class);
    // Java evaluates arguments left to right, so every inline lookup below runs, in the order
    // written, before the fragment receives anything. getAnnotatedInstance and
    // getAnnotatedProvider select the binding marked by a qualifier annotation, for example the
    // Random tagged InsecureRandom or the FbBroadcastManager tagged LocalBroadcast. The provider
    // forms hand over the logged-in User, the employee TriState and the scroll-perf Boolean
    // unresolved, to be read when the fragment calls get(). getSet passes the whole set of
    // FeedTypeDataItem bindings instead of a single item.
    fragment.injectDependencies(
        rowTypes,
        longClickTracker,
        analyticsEventBuilder,
        commonEventsBuilder,
        analyticsLogger,
        actorCacheProvider,
        ufiService,
        errorReporter,
        feedEventBus,
        photoStateManager,
        storyMutator,
        feedbackableMutator,
        operationFactory,
        applicationPoller,
        objectMapper,
        titleBarSupplier,
        executorService,
        experimentController,
        viewport,
        viewportLoggingController,
        viewBasedLoggingController,
        videoPlayerManager,
        searchFeatureConfig,
        postPostTaggingIntentUtilities,
        sharedPreferences,
        photoState,
        privacyNuxController,
        dataLoaderFactory,
        (Random) getAnnotatedInstance(Random.class, InsecureRandom.class),
        getAnnotatedProvider(Boolean.class, IsScrollPerfLoggingEnabled.class),
        ScrollPerfFrameRateLogger.getProvider(this),
        (RecyclableViewPoolManager) getInstance(RecyclableViewPoolManager.class),
        (NewsFeedPhotoAnimator) NewsFeedPhotoAnimator.getInstance(this),
        (AnalyticsTagger) AnalyticsTagger.getInstance(this),
        (FbNetworkManager) getInstance(FbNetworkManager.class),
        (ScrollAwayBarOverListViewController) DefaultScrollAwayBarOverListViewController.getInstance(this),
        (NewsFeedBroadcaster) NewsFeedBroadcaster.getInstance(this),
        (Toaster) Toaster.getInstance(this),
        (MonotonicClock) TimeModule$RealtimeSinceBootClockProvider.getMonotonicClock(this),
        (ScreenUtil) ScreenUtil.getInstance(this),
        (TabBarStateManager) getInstance(TabBarStateManager.class),
        (AppStateManager) getInstance(AppStateManager.class),
        (TasksManager) TasksManager.getInstance(this),
        (SequenceLogger) SequenceLoggerModule$SmartSequenceLoggerProvider.getInstance(this),
        (StoryLikeHistoryLogger) StoryLikeHistoryLogger.getInstance(this),
        getSet(FeedTypeDataItem.class),
        (FlyoutEventBus) FlyoutEventBus.getInstance(this),
        (ConsumptionPhotoEventBus) ConsumptionPhotoEventBus.getInstance(this),
        (OfflinePostingQuickExperiment) OfflinePostingQuickExperiment.getInstance(this),
        (FeedReplaceCheckinWithActivityExperiment) FeedReplaceCheckinWithActivityExperiment.getInstance(this),
        (SimplePickerQEManager) SimplePickerQEManager.getInstance(this),
        (FPSController) getInstance(FPSController.class),
        (FbBroadcastManager) getAnnotatedInstance(FbBroadcastManager.class, LocalBroadcast.class),
        getAnnotatedProvider(User.class, LoggedInUser.class),
        (MegaphoneStore) MegaphoneStore.getInstance(this),
        (IdentityGrowthMegaphoneStoryData) IdentityGrowthMegaphoneStoryData.getInstance(this),
        (PerformanceLoggerConfig) PerformanceLoggerConfig.getInstance(this),
        (BullyDrawFrameLogger) BullyDrawFrameLogger.getInstance(this),
        (DeleteStoryHelper) DeleteStoryHelper.getInstance(this),
        (LoadFeedWhileScrollingController) LoadFeedWhileScrollingController.getInstance(this),
        (ErrorDialogBuilder) ErrorDialogModule$ErrorDialogBuilderProvider.getInstance(this),
        (ErrorMessageGenerator) ErrorMessageGenerator.getInstance(this),
        (FeedStoryUtil) FeedStoryUtil.getInstance(this),
        (ComposerActivityReceiver) ComposerActivityReceiver.getInstance(this),
        (FeedLifecycleSubscribers) getInstance(FeedLifecycleSubscribers.class),
        (PullToRefreshCounter) PullToRefreshCounter.getInstance(this),
        (AnalyticsDeviceUtils) AnalyticsDeviceUtils.getInstance(this),
        (AnimationManager) getInstance(AnimationManager.class),
        (NewStoryPillController) NewStoryPillController.getInstance(this),
        (PublisherBroadcaster) PublisherBroadcaster.getInstance(this),
        (FeedNuxBubbleManager) getInstance(FeedNuxBubbleManager.class),
        (SSLDialogHelper) SSLDialogHelper.getInstance(this),
        (PerfTestConfig) getInstance(PerfTestConfig.class),
        getAnnotatedProvider(TriState.class, IsMeUserAnEmployee.class),
        (FeedbackPrefetchController) FeedbackPrefetchController.getInstance(this),
        (RefreshableViewQuickExperimentController) RefreshableViewQuickExperimentController.getInstance(this),
        (ColdStartMemoryHelper) ColdStartMemoryHelper.getInstance(this),
        (FeedBaseAttachmentControllers) FeedBaseAttachmentControllers.getInstance(this),
        (ViewAnimatorFactory) getInstance(ViewAnimatorFactory.class),
        (StoryPivotExperiment) StoryPivotExperiment.getInstance(this));
  }

  /**
   * The class has no fields, so any two instances are interchangeable and equality depends only on
   * the runtime type; since the class is final, that type is exactly NewsFeedFragmentAutoProvider.
   */
  @Override
  public final boolean equals(Object obj) {
    // instanceof is false for null, so equals(null) returns false as the Object contract requires.
    return obj instanceof NewsFeedFragmentAutoProvider;
  }
}
