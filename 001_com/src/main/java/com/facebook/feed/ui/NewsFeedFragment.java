/*
 * Shows the news feed in a list backed by NewsFeedAdapter and fetches its pages with
 * FetchNewsFeedMethod on an injected executor. The first view creation and each pull-to-refresh
 * fetch the newest page and put it on top. Scrolling near the end fetches the page after endCursor
 * and appends it, and the loading flag lets only one fetch run at a time. One Viewport is shared
 * by the scroll listener, which feeds it, and a video listener, which pauses videos that leave the
 * screen. Event bus subscriptions remove or replace rows on delete and mutation events; they and
 * the viewport listener are registered in onCreateView and undone in onDestroyView.
 */
package com.facebook.feed.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.analytics.util.AnalyticsDeviceUtils;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feed.mutators.FeedbackableMutator;
import com.facebook.api.feed.qe.LoadFeedWhileScrollingController;
import com.facebook.apptab.state.TabBarStateManager;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.util.TriState;
import com.facebook.composer.minutiae.abtest.FeedReplaceCheckinWithActivityExperiment;
import com.facebook.composer.publish.abtest.OfflinePostingQuickExperiment;
import com.facebook.debug.fps.FPSController;
import com.facebook.device.ScreenUtil;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.feed.analytics.LongClickTracker;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.annotations.IsNativeNewsfeedSpamReportingEnabled;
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
import com.facebook.feed.server.FetchNewsFeedMethod;
import com.facebook.feed.ui.attachments.FeedBaseAttachmentControllers;
import com.facebook.feed.util.DeleteStoryHelper;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.NewsFeedBroadcaster;
import com.facebook.feed.util.composer.ComposerActivityReceiver;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.HideEvents$StoryDeleteEvent;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEvent;
import com.facebook.feed.viewport.Viewport;
import com.facebook.feed.viewport.ViewportEventListener;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphsearch.interfaces.SearchFeatureConfig;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.FbInjector;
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
import com.facebook.ssl.ui.SSLDialogHelper;
import com.facebook.ufiservices.UFIService;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ui.animations.ViewAnimatorFactory;
import com.facebook.ui.errordialog.ErrorDialogBuilder;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.futures.TasksManager;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.ui.toaster.Toaster;
import com.facebook.user.model.User;
import com.facebook.video.analytics.VideoAnalytics.EventTriggerType;
import com.facebook.video.analytics.VideoLoggingUtils;
import com.facebook.video.engine.VideoPlayer;
import com.facebook.video.engine.VideoPlayerManager;
import com.facebook.widget.animatablebar.PublisherBroadcaster;
import com.facebook.widget.animatablebar.ScrollAwayBarOverListViewController;
import com.facebook.widget.refreshableview.abtest.RefreshableViewQuickExperimentController;
import com.facebook.widget.titlebar.FbTitleBarSupplier;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.inject.Provider;

/**
 * The news feed tab: the feed's stories, newest first. Pulling the list down loads the newest
 * page on top; scrolling to its end loads the page after the last one shown.
 */
public class NewsFeedFragment extends BaseFeedFragment {
  /** Rows before the end at which the next page is asked for. */
  private static final int NEXT_PAGE_THRESHOLD = 2;

  /**
   * Made anew in each onCreateView, so it is null before the first view is built.
   */
  private NewsFeedAdapter adapter;
  private SwipeRefreshLayout refreshLayout;
  private NewsFeedListView listView;
  private ListeningExecutorService executor;
  private SingleMethodRunner methodRunner;
  private FetchNewsFeedMethod fetchNewsFeedMethod;
  private AndroidThreadUtil threadUtil;
  /**
   * Cursor of the oldest page loaded so far. It is null until the first page arrives, or after a
   * page came without page info, and loadNextPage does nothing while it is null.
   */
  private String endCursor;
  /**
   * Starts true so that the first page's answer decides. It turns false when a page reports no
   * next page or comes without page info.
   */
  private boolean hasNextPage = true;
  /**
   * True from the start of a fetch until its callback runs; while it is set, load ignores new
   * requests.
   */
  private boolean loading;
  private FeedEventBus feedEventBus;
  /**
   * Handles returned by register, kept so that onDestroyView can unregister exactly these
   * subscriptions.
   */
  private Object storyDeleteSubscription;
  private Object storyMutatedSubscription;
  private Viewport viewport;
  /**
   * Row count the viewport last saw. The value -1 matches no real count, so the first onScroll
   * always refreshes the viewport.
   */
  private int viewportRowCount = -1;
  private final ViewportEventListener videoOcclusionListener = new ViewportEventListener() {
    @Override
    public boolean isInterestedIn(Object item) {
      // True only for items the adapter maps to a video player.
      return adapter.getVideoPlayer(item) != null;
    }

    // Nothing is done when a video appears; playback is not started here.
    @Override
    public void onEnterViewport(Object item) {
    }

    /** A video scrolled out of the list stops playing. */
    @Override
    public void onExitViewport(Object item) {
      VideoPlayer player = adapter.getVideoPlayer(item);
      // Only a player that is playing is paused, and BY_NEWSFEED_OCCLUSION is passed as the
      // trigger.
      if (player != null && player.isPlaying()) {
        player.pause(EventTriggerType.BY_NEWSFEED_OCCLUSION);
      }
    }

    // Changes in visible percentage never pause a video; only onExitViewport does.
    @Override
    public void onVisiblePercentageChanged(Object item, int percentage) {
    }
  };

  /** A page of the feed: its edges and its page info. */
  public static class FeedPage {
    /**
     * Edges in the order the server returned them; they are handed to the adapter as a whole.
     */
    final List<FeedUnitEdge> edges;
    /**
     * May be null. A next-page load then clears endCursor and sets hasNextPage to false, so paging
     * stops.
     */
    final GraphQLPageInfo pageInfo;

    public FeedPage(List<FeedUnitEdge> edges, GraphQLPageInfo pageInfo) {
      this.edges = edges;
      this.pageInfo = pageInfo;
    }
  }

  /**
   * The news feed's component provider hands the fragment its collaborators here, in one call.
   * The fragment keeps those it uses (its executor, the feed's event bus, the viewport).
   */
  public void injectDependencies(
      FeedBaseRowTypes feedBaseRowTypes,
      LongClickTracker longClickTracker,
      NewsFeedAnalyticsEventBuilder newsFeedAnalyticsEventBuilder,
      CommonEventsBuilder commonEventsBuilder,
      AnalyticsLogger analyticsLogger,
      Provider<GraphQLActorCache> graphQLActorCacheProvider,
      UFIService uFIService,
      FbErrorReporter fbErrorReporter,
      FeedEventBus feedEventBus,
      FeedPhotoStateManager feedPhotoStateManager,
      FeedStoryMutator feedStoryMutator,
      FeedbackableMutator feedbackableMutator,
      BlueServiceOperationFactory blueServiceOperationFactory,
      ApplicationPoller applicationPoller,
      ObjectMapper objectMapper,
      FbTitleBarSupplier fbTitleBarSupplier,
      ListeningExecutorService listeningExecutorService,
      QuickExperimentController quickExperimentController,
      Viewport viewport,
      ViewportLoggingController viewportLoggingController,
      ViewBasedLoggingController viewBasedLoggingController,
      VideoPlayerManager videoPlayerManager,
      SearchFeatureConfig searchFeatureConfig,
      PostPostTaggingIntentUtilities postPostTaggingIntentUtilities,
      FbSharedPreferences fbSharedPreferences,
      FeedPhotoState feedPhotoState,
      SmallAudiencePrivacyNuxController smallAudiencePrivacyNuxController,
      FeedDataLoaderFactory feedDataLoaderFactory,
      Random random,
      Provider<Boolean> isScrollPerfLoggingEnabledProvider,
      Provider<ScrollPerfFrameRateLogger> scrollPerfFrameRateLoggerProvider,
      RecyclableViewPoolManager recyclableViewPoolManager,
      NewsFeedPhotoAnimator newsFeedPhotoAnimator,
      AnalyticsTagger analyticsTagger,
      FbNetworkManager fbNetworkManager,
      ScrollAwayBarOverListViewController scrollAwayBarOverListViewController,
      NewsFeedBroadcaster newsFeedBroadcaster,
      Toaster toaster,
      MonotonicClock monotonicClock,
      ScreenUtil screenUtil,
      TabBarStateManager tabBarStateManager,
      AppStateManager appStateManager,
      TasksManager tasksManager,
      SequenceLogger sequenceLogger,
      StoryLikeHistoryLogger storyLikeHistoryLogger,
      Set<FeedTypeDataItem> feedTypeDataItems,
      FlyoutEventBus flyoutEventBus,
      ConsumptionPhotoEventBus consumptionPhotoEventBus,
      OfflinePostingQuickExperiment offlinePostingQuickExperiment,
      FeedReplaceCheckinWithActivityExperiment feedReplaceCheckinWithActivityExperiment,
      SimplePickerQEManager simplePickerQEManager,
      FPSController fPSController,
      FbBroadcastManager fbBroadcastManager,
      Provider<User> loggedInUserProvider,
      MegaphoneStore megaphoneStore,
      IdentityGrowthMegaphoneStoryData identityGrowthMegaphoneStoryData,
      PerformanceLoggerConfig performanceLoggerConfig,
      BullyDrawFrameLogger bullyDrawFrameLogger,
      DeleteStoryHelper deleteStoryHelper,
      LoadFeedWhileScrollingController loadFeedWhileScrollingController,
      ErrorDialogBuilder errorDialogBuilder,
      ErrorMessageGenerator errorMessageGenerator,
      FeedStoryUtil feedStoryUtil,
      ComposerActivityReceiver composerActivityReceiver,
      FeedLifecycleSubscribers feedLifecycleSubscribers,
      PullToRefreshCounter pullToRefreshCounter,
      AnalyticsDeviceUtils analyticsDeviceUtils,
      AnimationManager animationManager,
      NewStoryPillController newStoryPillController,
      PublisherBroadcaster publisherBroadcaster,
      FeedNuxBubbleManager feedNuxBubbleManager,
      SSLDialogHelper sSLDialogHelper,
      PerfTestConfig perfTestConfig,
      Provider<TriState> isMeUserAnEmployeeProvider,
      FeedbackPrefetchController feedbackPrefetchController,
      RefreshableViewQuickExperimentController refreshableViewQuickExperimentController,
      ColdStartMemoryHelper coldStartMemoryHelper,
      FeedBaseAttachmentControllers feedBaseAttachmentControllers,
      ViewAnimatorFactory viewAnimatorFactory,
      StoryPivotExperiment storyPivotExperiment) {
    // These fields must be set before onCreateView, which registers on feedEventBus and viewport,
    // and before load, which submits work to the executor.
    this.executor = listeningExecutorService;
    this.feedEventBus = feedEventBus;
    this.viewport = viewport;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens in onCreate, which Android calls before onCreateView, so the collaborators
    // are present when the view is built.
    getInjector().injectComponent(this);
    // The thread helper, the method runner and the fetch method are built once per fragment, and
    // every load reuses them.
    threadUtil = DefaultAndroidThreadUtil.getInstance(getInjector());
    methodRunner = SingleMethodRunnerImpl.getProvider(getInjector()).get();
    fetchNewsFeedMethod = new FetchNewsFeedMethod(getInjector());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false: the container only supplies layout parameters, and the fragment
    // machinery attaches the view.
    View view = inflater.inflate(R.layout.news_feed, container, false);
    refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.news_feed_refresh);
    listView = (NewsFeedListView) view.findViewById(R.id.news_feed_list);
    // A new adapter comes with each view, so a rebuilt view starts empty, and onActivityCreated
    // checks for that to start a fresh load.
    adapter = new NewsFeedAdapter(getContext());
    // The video players, the viewport and the story menu are singletons, made for the
    // application's context.
    FbInjector appInjector = getInjector().getApplicationInjector();
    adapter.setVideoPlayerManager(VideoPlayerManager.getInstance(appInjector),
        VideoLoggingUtils.getInstance(appInjector));
    // Added here and removed in onDestroyView, so each view lifetime adds the listener once.
    viewport.addListener(videoOcclusionListener);
    // The story menu's settings are bound by the news feed module; without it the rows have no
    // menu.
    if (getInjector().isAnnotatedBound(Boolean.class, IsNativeNewsfeedSpamReportingEnabled.class)) {
      adapter.setStoryMenuHelper(
          NewsFeedStoryMenuHelper.getInstance(appInjector));
    }
    // A delete event removes the row with the event's cache id; a mutation event swaps in the
    // changed unit.
    storyDeleteSubscription = feedEventBus.register(HideEvents$StoryDeleteEvent.class,
        event -> adapter.removeStory(event.cacheId));
    storyMutatedSubscription = feedEventBus.register(StoryEvents$FeedUnitMutatedEvent.class,
        event -> adapter.replaceStory(event.feedUnit));
    listView.setAdapter(adapter);
    // A pull gesture reloads the newest page. The spinner the layout shows is cleared in load's
    // callbacks.
    refreshLayout.setOnRefreshListener(this::loadNewStories);
    listView.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
      }

      @Override
      public void onScroll(AbsListView view, int first, int visible, int total) {
        // The viewport follows the scroll; when the rows changed (a page came, a story went) it
        // takes the visible rows afresh.
        if (total != viewportRowCount) {
          // Storing the new count sends later scrolls over the same rows to viewport.onScroll.
          viewportRowCount = total;
          viewport.refreshVisibleItems(view);
        } else {
          viewport.onScroll(view, first, visible);
        }
        // With 20 rows, 5 visible and the first visible at 13, 13 + 5 = 18 >= 20 - 2, so the next
        // page is requested. Later scroll events repeat the call, and load's loading flag absorbs
        // the repeats. When every row fits on screen (visible equals total), scrolling never
        // loads.
        if (visible < total && first + visible >= total - NEXT_PAGE_THRESHOLD) {
          loadNextPage();
        }
      }
    });
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Only an empty adapter starts this load. Resetting the cursor and the flag lets the newest
    // page's answer set them, because onSuccess copies the page's cursor whenever endCursor is
    // null.
    if (adapter.getCount() == 0) {
      endCursor = null;
      hasNextPage = true;
      loadNewStories();
    }
  }

  @Override
  public void onDestroyView() {
    // Unregistering before super stops bus events and viewport callbacks from reaching the adapter
    // of the torn-down view; the next onCreateView registers again.
    feedEventBus.unregister(storyDeleteSubscription);
    feedEventBus.unregister(storyMutatedSubscription);
    viewport.removeListener(videoOcclusionListener);
    super.onDestroyView();
  }

  /**
   * Null until onCreateView has run.
   */
  public NewsFeedAdapter getAdapter() {
    return adapter;
  }

  /** Loads the newest page and shows its stories above those shown. */
  public void loadNewStories() {
    // A null cursor asks for the newest page, and newer=true shows the spinner and prepends the
    // result.
    load(null, true);
  }

  /** Loads the page after the last one shown, if the feed has one. */
  public void loadNextPage() {
    // Nothing happens before the first page sets endCursor, or once a page reports no next page.
    if (hasNextPage && endCursor != null) {
      load(endCursor, false);
    }
  }

  /**
   * Runs one fetch at a time: a call made while a fetch is in flight returns at once, is not
   * queued and is not retried.
   */
  private void load(final String afterCursor, final boolean newer) {
    if (loading) {
      return;
    }
    loading = true;
    // Only loads of the newest page show the pull-to-refresh spinner.
    refreshLayout.setRefreshing(newer);
    // fetchPage runs on the injected executor, and threadUtil attaches the callback to the future
    // that submit returns.
    threadUtil.addCallback(executor.submit(() -> fetchPage(afterCursor)),
        new FutureCallback<FeedPage>() {
          @Override
          public void onSuccess(FeedPage page) {
            // Both outcomes clear loading and the spinner, so the next pull or scroll can start a
            // fetch.
            loading = false;
            refreshLayout.setRefreshing(false);
            // Newest-page results go on top of the list and next-page results at its end.
            if (newer) {
              adapter.addNewerEdges(page.edges);
            } else {
              adapter.addOlderEdges(page.edges);
            }
            // A refresh keeps the existing cursor, so paging goes on after the oldest page shown.
            // Example: the first load sets endCursor to A; a later pull gets a page whose cursor
            // is B, but endCursor stays A, and scrolling down fetches the page after A.
            if (!newer || endCursor == null) {
              endCursor = page.pageInfo == null ? null : page.pageInfo.endCursor;
              hasNextPage = page.pageInfo != null && page.pageInfo.hasNextPage;
            }
          }

          @Override
          public void onFailure(Throwable error) {
            // On failure the code only logs and resets. endCursor and hasNextPage are kept, so the
            // next scroll near the end asks for the same page again.
            Log.e("NewsFeedFragment", "Failed to fetch a feed page", error);
            loading = false;
            refreshLayout.setRefreshing(false);
          }
        });
  }

  /** Fetches the feed's page after the cursor (the newest page when it is null), off the UI thread. */
  private FeedPage fetchPage(String afterCursor) {
    // Runs synchronously on the executor thread. An exception thrown by runMethod fails the
    // submitted future, which leads to onFailure.
    return methodRunner.runMethod(fetchNewsFeedMethod, afterCursor);
  }
}
