/*
 * Fetches the logged-in user's own timeline header in the background, through a data fetcher built
 * on the timeline RAM cache. shouldRun gates the work on three things: the RAM-cache experiment's
 * prefill flag, a rate limiter that allows one run per seven days, and the absence of a cache plan
 * for the same request. runTask takes the rate-limiter token and updates the shared-preference
 * flags that drive eviction reporting. It then hands the header fetch to a lazily created
 * TimelineGenericDataFetcher, passing this task as its BackendFetch, whose queueOperation starts
 * the blue service operation. The fetch outcome becomes a BackgroundResult through a future
 * callback, and a success also logs the HTTP requests that overlapped the fetch.
 */
package com.facebook.timeline.background;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.cache.CacheTracker;
import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.backgroundtasks.AbstractBackgroundTask;
import com.facebook.backgroundtasks.BackgroundResult;
import com.facebook.backgroundtasks.BackgroundTask;
import com.facebook.backgroundtasks.BackgroundTask$Prerequisite;
import com.facebook.backgroundtasks.SimpleBackgroundResultFutureCallback;
import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.ratelimiter.RateLimiter;
import com.facebook.common.time.Clock;
import com.facebook.device.ScreenUtil;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.common.HttpFlightRecorderRequestSupplier;
import com.facebook.http.common.HttpFlowFlightRecorderEvent;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.timeline.ProfileViewerContext;
import com.facebook.timeline.TimelinePhotoHelper;
import com.facebook.timeline.abtest.TimelinePlutoniumHeaderExperiment;
import com.facebook.timeline.cache.TimelineCachePlan;
import com.facebook.timeline.cache.ram.TimelineRamCache;
import com.facebook.timeline.cache.ram.TimelineRamCacheExperiment;
import com.facebook.timeline.datafetcher.TimelineDataFetcher;
import com.facebook.timeline.datafetcher.TimelineGenericDataFetcher;
import com.facebook.timeline.prefs.TimelinePreferencesKeys;
import com.facebook.timeline.protocol.FetchTimelineHeaderParams;
import com.facebook.timeline.service.TimelineServiceHandler;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.annotation.Annotation;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONArray;

/**
 * Background task that prefetches the logged-in user's own profile header
 * into the timeline RAM cache.
 */
public class FetchSelfProfileBackgroundTask extends AbstractBackgroundTask implements
    TimelineGenericDataFetcher.BackendFetch {

  private static final Class<?> logTag = FetchSelfProfileBackgroundTask.class;
  private final BlueServiceOperationFactory blueServiceOperationFactory;
  private final BlueServiceRegistry blueServiceRegistry;
  private final AppChoreographer appChoreographer;

  /**
   * Created on the first runTask and reused afterwards, so it keeps the viewer context built from
   * the user id read at that first run.
   */
  private TimelineGenericDataFetcher dataFetcher;
  private final Context context;
  private final FbErrorReporter errorReporter;
  private final Provider<HttpFlightRecorderRequestSupplier> flightRecorderRequestSupplierProvider;
  private final Provider<TimelineRamCache> ramCacheProvider;
  /**
   * The id string is parsed with Long.valueOf in both shouldRun and buildFetchParams.
   */
  @LoggedInUserId
  private final Provider<String> loggedInUserIdProvider;
  private final CacheTracker$Factory cacheTrackerFactory;
  private final Clock clock;
  private final QuickExperimentController quickExperimentController;
  private final FbSharedPreferences sharedPreferences;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  /**
   * Lives as long as this task instance, so the seven-day window is counted per instance.
   */
  private final RateLimiter rateLimiter;
  private final ScreenUtil screenUtil;
  private final TimelineRamCacheExperiment ramCacheExperiment;
  private final TimelinePlutoniumHeaderExperiment plutoniumHeaderExperiment;

  /**
   * Refreshed on every shouldRun call and read only there.
   */
  private TimelineRamCacheExperiment.Config ramCacheExperimentConfig = null;
  /**
   * Created lazily by getCacheTracker and then reused for every eviction report.
   */
  private CacheTracker cacheTracker = null;

  @Inject
  public FetchSelfProfileBackgroundTask(Provider<AnalyticsLogger> analyticsLoggerProvider,
      Context context,
      BlueServiceOperationFactory blueServiceOperationFactory,
      BlueServiceRegistry blueServiceRegistry,
      AppChoreographer appChoreographer,
      CacheTracker$Factory cacheTrackerFactory,
      Clock clock,
      FbErrorReporter errorReporter,
      FbSharedPreferences sharedPreferences,
      Provider<HttpFlightRecorderRequestSupplier> flightRecorderRequestSupplierProvider,
      Provider<TimelineRamCache> ramCacheProvider,
      QuickExperimentController quickExperimentController,
      ScreenUtil screenUtil,
      Provider<String> loggedInUserIdProvider,
      TimelineRamCacheExperiment ramCacheExperiment,
      TimelinePlutoniumHeaderExperiment plutoniumHeaderExperiment) {
    super("FETCH_SELF_PROFILE");
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.blueServiceOperationFactory = blueServiceOperationFactory;
    this.blueServiceRegistry = blueServiceRegistry;
    this.appChoreographer = appChoreographer;
    this.cacheTrackerFactory = cacheTrackerFactory;
    this.clock = clock;
    this.context = context;
    this.errorReporter = errorReporter;
    this.sharedPreferences = sharedPreferences;
    this.flightRecorderRequestSupplierProvider = flightRecorderRequestSupplierProvider;
    this.ramCacheProvider = ramCacheProvider;
    this.loggedInUserIdProvider = loggedInUserIdProvider;
    this.quickExperimentController = quickExperimentController;
    // Built with a count of 1 and a window of 7 * DAY_IN_MILLIS, which is 604,800,000 ms;
    // shouldRun only checks it with canAcquire, while runTask consumes it with tryAcquire.
    this.rateLimiter = new RateLimiter(this.clock, 1, 7 * DateUtils.DAY_IN_MILLIS);
    this.screenUtil = screenUtil;
    this.ramCacheExperiment = ramCacheExperiment;
    this.plutoniumHeaderExperiment = plutoniumHeaderExperiment;
  }

  @Override
  public final Set<Class<? extends Annotation>> getTags() {
    // Reports the marker annotation FetchSelfProfileTaskTag as this task's only tag.
    return ImmutableSet.<Class<? extends Annotation>>of(FetchSelfProfileTaskTag.class);
  }

  @Override
  public final boolean shouldRun() {
    // Re-read on each check so that a changed experiment configuration applies at the next
    // scheduling decision.
    ramCacheExperimentConfig = quickExperimentController.getConfig(ramCacheExperiment);

    long userId;
    try {
      // A non-numeric id makes Long.valueOf throw NumberFormatException; that case is
      // soft-reported and the task is skipped rather than crashing.
      userId = Long.valueOf(loggedInUserIdProvider.get());
    } catch (NumberFormatException e) {
      // Report a malformed user id instead of crashing.
      errorReporter.softReport(
          "timeline_background_prefill_self_profile",
          "NumberFormatException for id:" + loggedInUserIdProvider.get());
      // Returning here also keeps buildFetchParams, which parses the id again without a catch,
      // from running.
      return false;
    }

    // && short-circuits, so the rate limiter and the cache are consulted only when the prefill
    // flag is on; the cache plan is built from the same buildFetchParams that runTask fetches
    // with, so the check targets exactly the request the task would issue.
    return ramCacheExperimentConfig.shouldPrefillSelfHeader() && rateLimiter.canAcquire() &&
        !ramCacheProvider.get().contains(
            TimelineCachePlan.create(
                buildFetchParams(),
                TimelineServiceHandler.FETCH_TIMELINE_HEADER,
                userId));
  }

  @Override
  public final Set<BackgroundTask$Prerequisite> getPrerequisites() {
    // Declares network connectivity and a logged-in user as the conditions the task needs.
    return EnumSet.of(
        BackgroundTask$Prerequisite.NETWORK_CONNECTIVITY,
        BackgroundTask$Prerequisite.USER_LOGGED_IN);
  }

  @Override
  public final ListenableFuture<BackgroundResult> runTask() {
    // If no token can be taken, the method returns null without fetching or touching the
    // preferences.
    if (!rateLimiter.tryAcquire()) {
      return null;
    }
    // Preferences are updated before the fetch starts, so the cache flags are set whatever the
    // fetch outcome.
    updatePreferences();

    FetchTimelineHeaderParams params = buildFetchParams();

    if (dataFetcher == null) {
      dataFetcher = new TimelineGenericDataFetcher(
          context,
          new ProfileViewerContext(
              loggedInUserIdProvider.get(),
              loggedInUserIdProvider.get()),
          this,
          blueServiceRegistry,
          appChoreographer,
          ramCacheProvider.get(),
          cacheTrackerFactory);
    }
    // Snapshot taken before the fetch starts, so that logConcurrentRequests can subtract it and
    // keep only requests recorded during the fetch.
    final ImmutableSet<HttpFlowFlightRecorderEvent> existingRequests =
        ImmutableSet.copyOf(flightRecorderRequestSupplierProvider.get().getRecentRequests());
    // This object is both the completion sink for the fetch and the future returned to the
    // scheduler; it completes when setResult is called.
    final SimpleBackgroundResultFutureCallback callback = new SimpleBackgroundResultFutureCallback(logTag);

    dataFetcher.fetch(
        params,
        TimelineServiceHandler.FETCH_TIMELINE_HEADER,
        false,
        false,
        R.string.timeline_employee_only_error,
        new TimelineDataFetcher.Callback() {
          @Override
          public void onFetchProgress(TimelineDataFetcher.Progress progress) {
            // Partial progress is ignored; a result is set only once the whole fetch has finished.
            if (progress.isWhole()) {
              if (progress.isSuccess()) {
                logConcurrentRequests(existingRequests);
                callback.setResult(BackgroundResult.SUCCESS);
              } else if (progress.getError() == TimelineDataFetcher.FetchError.SERVER_EXCEPTION ||
                  progress.getError() == TimelineDataFetcher.FetchError.IO_EXCEPTION) {
                // Server and IO errors count as transient and may be retried; any other error ends
                // with FAILURE_CANNOT_RETRY.
                callback.setResult(BackgroundResult.FAILURE_CAN_RETRY);
              } else {
                // If we cannot recover in future runs, don't bother retrying
                callback.setResult(BackgroundResult.FAILURE_CANNOT_RETRY);
              }
            }
          }
        });

    // Returned before the fetch completes; the caller waits on it for the BackgroundResult.
    return callback;
  }

  // call out to blue service
  public final ListenableFuture<OperationResult> queueOperation(OperationType type, Bundle params) {
    // Implements TimelineGenericDataFetcher.BackendFetch, the role this task takes when it passes
    // itself to the fetcher; it creates the operation for the given type and parameters, starts it
    // and returns its future.
    return blueServiceOperationFactory.newOperation(type, params).start();
  }

  //------------------------------------------
  //
  //       Helpers
  //
  //-----------------------------------------
  private FetchTimelineHeaderParams buildFetchParams() {
    // The Plutonium header experiment selects USER_PLUTONIUM or USER_CLASSIC; the cast is needed
    // to read its usePlutoniumHeader field.
    FetchTimelineHeaderParams.QueryType queryType =
        ((TimelinePlutoniumHeaderExperiment.Config) quickExperimentController.getConfig(plutoniumHeaderExperiment))
            .usePlutoniumHeader
        ? FetchTimelineHeaderParams.QueryType.USER_PLUTONIUM
        : FetchTimelineHeaderParams.QueryType.USER_CLASSIC;
    // Apart from the query type and the screen-derived cover and profile photo sizes, every
    // argument is fixed, so shouldRun and runTask build matching parameters on the same device and
    // configuration.
    return new FetchTimelineHeaderParams(
        Long.valueOf(loggedInUserIdProvider.get()),
        queryType,
        FetchTimelineHeaderParams.QueryMode.INITIAL,
        TimelinePhotoHelper.getCoverPhotoSize(screenUtil),
        TimelinePhotoHelper.getProfilePhotoSize(screenUtil),
        true,
        50,
        Optional.absent());
  }

  /**
   * The tracker name is computed on every call but used only when the tracker is first created.
   */
  private CacheTracker getCacheTracker() {
    String cacheManagerName = getCacheTrackerName();
    if (cacheTracker == null) {
      cacheTracker = cacheTrackerFactory.create(cacheManagerName);
    }
    return cacheTracker;
  }

  private static String getCacheTrackerName() {
    // Yields "timeline_background_task_prefillSelfProfile".
    return getTaskNamespace() + "_prefillSelfProfile";
  }

  private static String getTaskNamespace() {
    return "timeline_background_task";
  }

  /**
   * If a previous run recorded cached data or an invalidation, one eviction is reported and the
   * invalidation flag is cleared; the in-cache flag is then set and both writes commit together.
   * Example: in-cache true and invalidated false reports SIZE; invalidated true reports
   * CONTENT_STALE and resets the flag; both false reports nothing.
   */
  private void updatePreferences() {
    FbSharedPreferences.Editor editor = sharedPreferences.edit();
    // The invalidation flag is checked again inside, because either flag alone is enough to enter
    // this branch.
    if (sharedPreferences.getBoolean(TimelinePreferencesKeys.PREFILL_DATA_IN_CACHE, false) ||
        sharedPreferences.getBoolean(TimelinePreferencesKeys.PREFILL_CACHE_INVALIDATED, false)) {
      CacheTracker cacheTracker = getCacheTracker();
      // Report whether the previously cached data was invalidated
      if (sharedPreferences.getBoolean(TimelinePreferencesKeys.PREFILL_CACHE_INVALIDATED, false)) {
        cacheTracker.reportEviction(CacheTracker.EvictionReason.CONTENT_STALE, 1, 0);
      } else {
        cacheTracker.reportEviction(CacheTracker.EvictionReason.SIZE, 1, 0);
      }
      // reset the invalidation flag
      editor.putBoolean(TimelinePreferencesKeys.PREFILL_CACHE_INVALIDATED, false);
    }
    // save preference for current session to indicate data exists in cache
    editor.putBoolean(TimelinePreferencesKeys.PREFILL_DATA_IN_CACHE, true).commit();
  }

  /**
   * Collects the requests recorded during the fetch plus those reported as concurrent, and sends
   * them as one analytics event.
   */
  private void logConcurrentRequests(Set<HttpFlowFlightRecorderEvent> existingRequests) {
    List<HttpFlowFlightRecorderEvent> recentRequests =
        flightRecorderRequestSupplierProvider.get().getRecentRequests();
    List<HttpFlowFlightRecorderEvent> concurrentRequests =
        flightRecorderRequestSupplierProvider.get().getConcurrentRequests();

    List<HttpFlowFlightRecorderEvent> allRequests = Lists.newLinkedList();
    // Sets.difference drops requests already present in the snapshot. Example: snapshot {A},
    // recent [A, B] and concurrent [C] give [B, C]; a request that is both new and concurrent
    // appears twice.
    allRequests.addAll(Sets.difference(ImmutableSet.copyOf(recentRequests), existingRequests));
    allRequests.addAll(concurrentRequests);

    // The request names go in as a single JSON string parameter, and the event is tagged TIMELINE.
    HoneyClientEvent event = new HoneyClientEvent("timeline_self_profile_prefetch_concurrent_requests");
    event.addParameter("concurrent_requests", toRequestNamesJson(allRequests));
    event.setTag(AnalyticsTag.TIMELINE.toString());
    analyticsLoggerProvider.get().reportEvent((HoneyAnalyticsEvent) event);
  }

  /**
   * Keeps iteration order and duplicates; two events named x and y give ["x","y"], and no events
   * give [].
   */
  private static String toRequestNamesJson(Iterable<HttpFlowFlightRecorderEvent> events) {
    JSONArray json = new JSONArray();
    for( HttpFlowFlightRecorderEvent event: events) {
      json.put(event.getRequestName());
    }
    return json.toString();
  }
}
