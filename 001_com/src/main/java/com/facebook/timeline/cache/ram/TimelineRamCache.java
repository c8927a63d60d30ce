package com.facebook.timeline.cache.ram;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentMetadata;
import com.facebook.analytics.cache.CacheCounterType;
import com.facebook.analytics.cache.CacheTracker;
import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.analytics.cache.CacheTracker.EvictionReason;
import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.common.diagnostics.VMMemoryInfo;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.fbservice.service.OperationType;
import com.facebook.graphql.model.GraphQLTimelineAppCollection;
import com.facebook.graphql.model.GraphQLTimelineAppSection;
import com.facebook.graphql.model.GraphQLTimelineAppSectionsConnection;
import com.facebook.graphql.model.GraphQLTimelineSection;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.timeline.cache.TimelineCachePlan;
import com.facebook.timeline.cache.TimelineClearCacheParams;
import com.facebook.timeline.logging.TimelineSequenceLogger;
import com.facebook.timeline.prefs.TimelinePreferencesKeys;
import com.facebook.timeline.protocol.FetchTimelineAppSectionsGraphQLInterfaces;
import com.facebook.timeline.protocol.TimelineFirstSectionResult;
import com.facebook.timeline.service.TimelineServiceHandler;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.MapMaker;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * In-memory cache grouped into buckets by operation type and viewer id. Public operations
 * synchronize on this instance. Sizes are unitless estimates from estimateEntrySize, not bytes.
 */
public class TimelineRamCache implements MemoryTrimmable {
  private static final Class<?> TAG = TimelineRamCache.class;

  private final Clock clock;
  private final FbErrorReporter errorReporter;
  private final FbSharedPreferences sharedPreferences;

  /**
   * This is a map from {@link TimelineRamCacheBucketKey} to
   * {@link TimelineRamCache.Bucket}. A bucket is an aggregation of cache
   * entries that have the same operation type and profile id. Buckets are
   * evictable as a group and expirable as a group.
   */
  private final Map<TimelineRamCacheBucketKey, Bucket> buckets;

  /**
   * The estimated total cache size.
   *
   * Modifications are guarded by the outer class intrinsic lock.
   */
  private volatile int totalSize;

  /**
   * The total number of entry inside the cache.
   *
   * Modifications are guarded by the outer class intrinsic lock.
   */
  private volatile int entryCount;

  /**
   * Maximum size of the cache; exceeding it triggers a trim on insert.
   */
  private int maxSize;

  /**
   * Maximum number of entries kept in a bucket.
   */
  private int maxCount;

  /**
   * Experimentation related data.
   *
   * Modifications are guarded by the outer class intrinsic lock.
   */
  private boolean experimentEnabled;
  private String experimentId;
  private final QuickExperimentController quickExperimentController;
  private final TimelineRamCacheExperiment experiment;

  private final TimelineSequenceLogger sequenceLogger;

  @LoggedInUserId
  private final Provider<String> loggedInUserIdProvider;

  private final CacheTracker$Factory cacheTrackerFactory;
  private CacheTracker overallTracker;
  private final Map<String, CacheTracker> bucketTrackers;

  /* Static members */

  private static TimelineRamCache sInstance = null;

  /* Static members -- Singleton lifecycle methods */
  public static TimelineRamCache getInstance(final InjectorLike injector) {
    // Concurrent first calls create only one instance. If createInstance throws, the scopes are
    // still unwound and sInstance stays null.
    synchronized (TimelineRamCache.class) {
      if (sInstance == null) {
        ScopeStack stack = ScopeStack.get();
        stack.push(Singleton.class);
        try {
          ContextScope scope = injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            sInstance = createInstance(injector.getInjector());
          } finally {
            scope.exit();
          }
        } finally {
          stack.pop(Singleton.class);
        }
      }
    }
    return sInstance;
  }

  public static Provider<TimelineRamCache> getProvider(final InjectorLike injector) {
    return new TimelineRamCache__com_facebook_timeline_cache_ram_TimelineRamCache__INJECTED_BY_TemplateInjector(injector);
  }

  private TimelineRamCache(
      final Runtime runtime,
      final Provider<String> loggedInUserIdProvider,
      final MemoryManager memoryManager,
      final FbErrorReporter errorReporter,
      final FbSharedPreferences sharedPreferences,
      final Clock clock,
      final CacheTracker$Factory cacheTrackerFactory,
      final QuickExperimentController quickExperimentController,
      final TimelineRamCacheExperiment experiment,
      final TimelineSequenceLogger sequenceLogger) {
    // Only the clock is checked here, because trimming reads it for every bucket.
    this.clock = Preconditions.checkNotNull(clock);
    this.errorReporter = errorReporter;
    this.sharedPreferences = sharedPreferences;

    // Initialize the data structures
    this.buckets = new MapMaker().initialCapacity(128).concurrencyLevel(4).makeMap();

    this.totalSize = 0;
    this.entryCount = 0;

    this.quickExperimentController = quickExperimentController;
    this.experiment = experiment;

    this.sequenceLogger = sequenceLogger;

    this.loggedInUserIdProvider = loggedInUserIdProvider;

    // maxSize is in estimateEntrySize units. A low-memory device gets half the limit.
    VMMemoryInfo vmMemoryInfo = VMMemoryInfo.getInstance();
    if (vmMemoryInfo.isLowMemory()) {
      this.maxSize = 512;
      this.maxCount = 2;
    } else {
      this.maxSize = 1024;
      this.maxCount = 3;
    }

    // Initialize experimentation parameters
    this.experimentEnabled = false;
    // The first refreshExperiment call always reads the configuration. It does so whether the
    // group name differs from this or is empty.
    this.experimentId = "";

    // Initialize the monitoring trackers
    this.cacheTrackerFactory = cacheTrackerFactory;

    // Created on first use by getOverallTracker.
    overallTracker = null;

    // One tracker per operation type and experiment group. Viewers do not get their own tracker,
    // and entries are never removed.
    bucketTrackers = new MapMaker().initialCapacity(10).concurrencyLevel(4).makeMap();

    // Register to receive all memory trim events
    memoryManager.registerMemoryTrimmable(this);
  }

  /**
   * Performs a cache clear operation.
   * The whole cache will be cleared out.
   */
  public final synchronized void clear() {
    refreshExperiment();

    // Eviction is reported with entryCount and totalSize before the counters are reset, so it
    // carries the amounts being dropped.
    overallTracker = getOverallTracker();

    // Removes all the entries from the subcaches
    buckets.clear();

    // Reports everything as user_forced
    reportEviction(EvictionReason.USER_FORCED, entryCount, totalSize);

    // Reset the counters
    resetCounters();

    // Report the current cache stats
    reportStats();
  }

  /**
   * Gets a {@link TimelineRamCacheEntry} from the cache.
   *
   * @param plan Cache plan that illustrates what we're looking for in cache.
   * @return TimelineRamCacheEntry or null if the entry is not in the cache.
   */
  public final synchronized TimelineRamCacheEntry get(TimelineCachePlan plan) {
    TimelineRamCacheEntry sec = null;
    // The group name is read here before refreshExperiment runs.
    sequenceLogger.annotate(
      "fb4a_timeline_mem_cache_params_01_16_2014",
      quickExperimentController.getMetadata(experiment).getGroupName());
    refreshExperiment();

    overallTracker = getOverallTracker();

    // Any bucket tracker is chosen by operation type, so hits and misses for all viewers share it.
    CacheTracker bucketTracker = getBucketTracker(plan);

    // Is there a bucket?
    TimelineRamCacheBucketKey bucketKey = createBucketKey(plan.getOperationType(), plan.getViewerId());
    // A miss changes no counters and reports no stats. Only a hit does.
    if (!buckets.containsKey(bucketKey)) {
      // Nope.
      overallTracker.reportMiss();
      bucketTracker.reportMiss();
    } else {
      Bucket bucket = buckets.get(bucketKey);

      // Is there an entry?
      if (!bucket.entries.containsKey(plan.getCacheKey())) {
        // Nope.
        overallTracker.reportMiss();
        bucketTracker.reportMiss();
      } else {
        sec = bucket.entries.get(plan.getCacheKey());

        // Yes!
        overallTracker.reportHit();
        bucketTracker.reportHit();

        // Update the bucket for staleness
        bucket.touch();

        // Report the updated stats.
        reportStats();

        // When the experiment is enabled and the logged-in user's own entry was served,
        // flip the pending preference flag.
        if (experimentEnabled
            && isOwnedByLoggedInUser(bucket)
            && sharedPreferences.getBoolean(TimelinePreferencesKeys.SELF_HEADER_PREFILL_PENDING, false)) {
          // All three conditions must hold. Both flags are written in one commit, so SEEN is set
          // together with PENDING being cleared.
          sharedPreferences.edit()
              .putBoolean(TimelinePreferencesKeys.SELF_HEADER_PREFILL_SEEN, true)
              .putBoolean(TimelinePreferencesKeys.SELF_HEADER_PREFILL_PENDING, false)
              .commit();
        }
      }
    }

    return sec;
  }

  /**
   * Checks if a particular cache key is currently in memory.
   *
   * @param plan The plan that we're testing
   */
  public final synchronized boolean contains(TimelineCachePlan plan) {
    // This is a read-only check. It does not touch the bucket or report a hit or miss, so it
    // leaves staleness and hit rates alone.
    TimelineRamCacheBucketKey bucketKey = createBucketKey(plan.getOperationType(), plan.getViewerId());
    return !buckets.containsKey(bucketKey) ? false : buckets.get(bucketKey).entries.containsKey(plan.getCacheKey());
  }

  /**
   * Inserts a {@link TimelineRamCacheEntry} into the cache.
   *
   * @param plan TimelineCachePlan for the entry being inserted.
   * @param cacheEntry The entry to insert.
   */
  public final synchronized void put(
      final TimelineCachePlan plan,
      TimelineRamCacheEntry cacheEntry) {
    int addedEntryCount = 1;
    refreshExperiment();

    overallTracker = getOverallTracker();

    // The trim runs before the bucket is looked up. That way the entry is never put into a bucket
    // the trim has just removed from the map. The limit is only checked here, so the cache can
    // stay above maxSize until the next put.
    if (totalSize > maxSize) {
      trimToRatio(0.5);
    }

    TimelineRamCacheBucketKey bucketKey =
        createBucketKey(plan.getOperationType(), plan.getViewerId());

    // Is there a bucket?
    if (!buckets.containsKey(bucketKey)) {
      buckets.put(
          bucketKey,
          new Bucket(bucketKey));
    }

    Bucket bucket = buckets.get(bucketKey);

    /*
     * A new entry adds one to the entry count. Replacing an existing entry
     * does not change the count; the replaced entry is reported as stale.
     */
    long evictedEntrySize;

    // Only the difference in size goes into the counters. Replacing an entry of size 30 with one
    // of size 48 adds 18 bytes and no entries.
    if (bucket.entries.containsKey(plan.getCacheKey())) {
      evictedEntrySize =
          bucket.entries.get(plan.getCacheKey()).getSizeEstimate();
      reportEviction(EvictionReason.CONTENT_STALE, 1, evictedEntrySize);

      addedEntryCount = 0;
    } else {
      evictedEntrySize = 0;
    }

    // Estimate the size of the new entry
    cacheEntry.setSizeEstimate(estimateEntrySize(plan.getOperationType(), cacheEntry));

    // Insert it
    bucket.entries.put(plan.getCacheKey(), cacheEntry);

    // Update our memory usage in the bucket
    bucket.bytesEstimate += cacheEntry.getSizeEstimate() - evictedEntrySize;

    // Update the global cache counters.
    updateCounters(
        addedEntryCount,
        (cacheEntry.getSizeEstimate() - evictedEntrySize));

    // Mark we just touched this bucket
    bucket.touch();

    // Report the insert
    reportStats();
  }

  /**
   * Remove a GraphQL model
   *
   * @param timelineClearCacheParams TimelineClearCacheParams describing the model.
   */
  public final synchronized void remove(final TimelineClearCacheParams timelineClearCacheParams) {
    refreshExperiment();

    overallTracker = getOverallTracker();

    TimelineRamCacheBucketKey bucketKey =
        createBucketKey(
            timelineClearCacheParams.getOperationType(),
            timelineClearCacheParams.getViewerId());

    // The whole bucket for this operation type and viewer is dropped, not a single entry. The
    // counters fall by that bucket's totals.
    if (buckets.containsKey(bucketKey)) {
      Bucket bucket = buckets.get(bucketKey);

      buckets.remove(bucketKey);

      reportEviction(EvictionReason.USER_FORCED, bucket.entries.size(), bucket.bytesEstimate);

      updateCounters(-bucket.entries.size(), -bucket.bytesEstimate);

      reportStats();
    }
  }

  @Override
  public final void onTrim(MemoryTrimType memoryTrimType) {
    // Reached without holding the lock. trimToRatio takes it.
    trimToRatio(memoryTrimType.getSuggestedTrimRatio());
  }

  public static String getCacheName() {
    return "timeline_mem";
  }

  /**
   * Computes the weight of a bucket for the given operation type.
   *
   * @param type The type of the operation whose weight we want to compute.
   * @return The weight of the operation.
   */
  private static int getBucketWeight(OperationType type) {
    int result = 1;
    if (type == TimelineServiceHandler.FETCH_TIMELINE_APP_SECTIONS) {
      result = 1;
    } else if (type == TimelineServiceHandler.FETCH_TIMELINE_APP_SECTION) {
      result = 1;
    } else if (type == TimelineServiceHandler.FETCH_TIMELINE_APP_COLLECTION_ITEMS) {
      result = 1;
    } else if (type == TimelineServiceHandler.FETCH_TIMELINE_APP_COLLECTION_SUGGESTIONS) {
      result = 1;
    } else {
      result = 10;
    }
    return result;
  }

  @VisibleForTesting
  private static int estimateEntrySize(OperationType operationType, TimelineRamCacheEntry entry) {
    // Unknown operation types, a null entry and a null model all count as 1. Each model is cast to
    // the type its operation type implies, so a mismatched model throws ClassCastException.
    int size = 1;
    if (entry != null && entry.getModel() != null) {
      if (TimelineServiceHandler.FETCH_TIMELINE_HEADER.equals(operationType)) {
        size = 30;
      } else if (TimelineServiceHandler.FETCH_TIMELINE_APP_SECTIONS.equals(operationType)) {
        GraphQLTimelineAppSectionsConnection connection = ((FetchTimelineAppSectionsGraphQLInterfaces.AppSectionsUserFields) entry.getModel()).getTimelineAppSections();
        if (connection != null && connection.hasNodes()) {
          // For example, 4 app sections give 28.
          size = connection.nodes.size() * 7;
        }
      } else if (TimelineServiceHandler.FETCH_TIMELINE_APP_SECTION.equals(operationType)) {
        GraphQLTimelineAppSection appSection = (GraphQLTimelineAppSection) entry.getModel();
        if (appSection.hasCollections()) {
          size = appSection.collections.nodes.size() * 10;
        }
      } else if (TimelineServiceHandler.FETCH_TIMELINE_APP_COLLECTION_ITEMS.equals(operationType)) {
        GraphQLTimelineAppCollection appCollection = (GraphQLTimelineAppCollection) entry.getModel();
        if (appCollection.hasItems()) {
          // The result is truncated. 5 items give 7.5, which becomes 7.
          size = (int) (appCollection.items.nodes.size() * 1.5f);
        }
      } else if (TimelineServiceHandler.FETCH_TIMELINE_APP_COLLECTION_SUGGESTIONS.equals(operationType)) {
        GraphQLTimelineAppCollection appCollection = (GraphQLTimelineAppCollection) entry.getModel();
        if (appCollection.hasSuggestions()) {
          size = (int) (appCollection.suggestions.nodes.size() * 1.5f);
        }
      } else if (TimelineServiceHandler.FETCH_TIMELINE_SECTION.equals(operationType) || TimelineServiceHandler.FETCH_TIMELINE_FIRST_SECTION.equals(operationType)) {
        GraphQLTimelineSection section;
        if (TimelineServiceHandler.FETCH_TIMELINE_SECTION.equals(operationType)) {
          section = (GraphQLTimelineSection) entry.getModel();
        } else {
          TimelineFirstSectionResult result = (TimelineFirstSectionResult) entry.getModel();
          // The first-section result wraps the section, so both operation types use the same
          // 16-per-unit estimate. For example, 3 units give 48.
          section = result.firstSection;
        }
        if (section != null) {
          if (section.hasUnits()) {
            size = section.units.units.size() * 16;
          }
        }
      }
    }
    return size;
  }

  /**
   * Methods used to track memory usage and evict from the cache. These will be called from
   * `get`, `put`, and `clear` operations.
   */

  /**
   * Trims the cache by the fraction given by trimRatio. Whole buckets are removed, in the
   * order given by BucketExpirationComparator, until the target size is reached.
   * @param trimRatio between 0 and 1, represents the fraction of the cache to free.
   */
  private void trimToRatio(final double trimRatio) {
    // Ensure the trimRatio is between 0 and 1
    Preconditions.checkArgument(
            (trimRatio >= 0) && (trimRatio <= 1),
            "trimRatio should be in range [0..1]");

    // The argument is checked before the lock is taken. put already holds this lock when it calls
    // here, and Java monitors are reentrant.
    synchronized (this) {
      refreshExperiment();

      overallTracker = getOverallTracker();

      // Trim the cache to target size
      final long targetSize = (long) totalSize - (long) (totalSize * trimRatio);

      // The buckets are copied because they are removed from the map while iterating.
      List<Bucket> bInv = Lists.newArrayList(buckets.values());

      // Update the 'staleness' of all buckets
      for (Bucket b : bInv) {
        // Staleness is recomputed for every bucket before sorting, so the order reflects the
        // current time.
        b.staleness = clock.now() - b.lastAccess;
      }

      // Sort the list by staleness
      Collections.sort(bInv, new BucketExpirationComparator());

      // Remove buckets until the total size drops below `targetSize`
      int evictedEntries = 0;
      // Example: totalSize 1000 and trimRatio 0.5 give targetSize 500. Buckets go whole, so the
      // size can end well below 500.
      long evictedEntriesSize = 0;
      for (Bucket bucket : bInv) {
        if (totalSize < targetSize) {
          // We've freed up enough space, exit the loop.
          break;
        }

        buckets.remove(bucket.bucketKey);

        evictedEntries += bucket.entries.size();
        evictedEntriesSize += bucket.bytesEstimate;
        // The counters are lowered inside the loop, so the check at the top sees the size after
        // each removal.
        updateCounters(-bucket.entries.size(), -bucket.bytesEstimate);
      }

      // Report the eviction.
      if (evictedEntries > 0) {
        reportEviction(EvictionReason.SIZE, evictedEntries, evictedEntriesSize);
      }

      // Report the current cache stats
      reportStats();
    }
  }

  /**
   * Updates all cache counters.
   */
  private void updateCounters(int itemsDelta, long bytesDelta) {
    // Update the rolling summary values.
    this.entryCount += itemsDelta;
    // overallTracker must already be set. Every caller assigns getOverallTracker() before reaching
    // here.
    overallTracker.changeEntriesCount(itemsDelta);

    this.totalSize += bytesDelta;
    overallTracker.changeBytesCount(bytesDelta);
  }

  /**
   * Resets the size and count counters
   */
  private void resetCounters() {
    // Reset the rolling summary values.
    this.totalSize = 0;
    overallTracker.setCounter(CacheCounterType.BYTES_COUNT, 0);

    this.entryCount = 0;
    overallTracker.setCounter(CacheCounterType.ENTRIES_COUNT, 0);
  }

  /**
   * Reports the eviction event to the logging system
   */
  private void reportEviction(final EvictionReason reason, int evictedEntries, long evictedSize) {
    overallTracker.reportEviction(reason, evictedEntries, evictedSize);
  }

  /**
   * Submits the cache entry count and size to the error reporter.
   */
  private void publishStats() {
    errorReporter.putCustomData("timeline_ram_cache_entries", Integer.toString(this.entryCount));
    errorReporter.putCustomData("timeline_ram_cache_size", Integer.toString(this.totalSize));
  }

  /**
   * Reports the entry addition or removal.
   */
  private void reportStats() {
    // Called after every change, so the error reporter always holds the latest counts.
    publishStats();
  }

  /**
   * Re-reads the experiment parameters.
   */
  private void refreshExperiment() {
    QuickExperimentMetadata experimentMetadata = quickExperimentController.getMetadata(experiment);
    // An unchanged, non-empty group name is not re-read. Any group change logs exposure again and
    // re-reads the flag.
    if (!this.experimentId.equals(experimentMetadata.getGroupName()) ||
        "".equals(experimentMetadata.getGroupName())) {
      quickExperimentController.logExposure(experiment);
      experimentEnabled = quickExperimentController.getConfig(this.experiment).shouldPrefillSelfHeader();
      experimentId = experimentMetadata.getGroupName();
    }
  }

  /**
   * Helper methods related to monitoring and logging
   */

  /**
   * Gets the overall stats tracking helper used for this operation.
   *
   * @return the responsible overall tracker.
   */
  private CacheTracker getOverallTracker() {
    final String overallTrackerName = getOverallTrackerName();

    if ((this.overallTracker == null)
            || !this.overallTracker.getName().equals(overallTrackerName)) {
      // A new group name, such as "timeline_mem_overall_" plus the group, starts a fresh tracker.
      // That tracker is seeded with the current totals so it does not start from zero.
      this.overallTracker =
          cacheTrackerFactory.create(overallTrackerName);

      // Make sure the tracker is initialized with the current entry and total size.
      this.overallTracker.setBytesCount(this.totalSize);
      this.overallTracker.setEntriesCount(this.entryCount);
    }
    return this.overallTracker;
  }

  /**
   * Gets the stats tracking helper used for this operation.
   *
   * @param plan The plan that we're testing
   * @return the responsible tracker.
   */
  private CacheTracker getBucketTracker(TimelineCachePlan plan) {
    // Names follow "timeline_mem_" + operation name + experiment suffix.
    final String bTrackerName = getBucketTrackerName(plan);
    if (!bucketTrackers.containsKey(bTrackerName)) {
      bucketTrackers.put(
          bTrackerName,
          cacheTrackerFactory.create(bTrackerName));
    }

    return bucketTrackers.get(bTrackerName);
  }

  /**
   * Utility method to pretty-print the experiment, if defined
   *
   * @return the experiment id, if defined or ""
   */
  private String getExperimentSuffix() {
    return "".equals(experimentId) ? "" : ("_" + experimentId);
  }

  /**
   * Gets the name of the memory bucket for the cache operation represented by TimelineCachePlan
   *
   * @param plan The plan that we're testing
   * @return the name
   */
  @VisibleForTesting
  private String getBucketTrackerName(TimelineCachePlan plan) {
    return getCacheName() + "_" +
            plan.getOperationType().getName() +
            getExperimentSuffix();
  }

  /**
   * Gets the name of the overall stats tracker for the ram cache.
   *
   * @return the tracker
   */
  @VisibleForTesting
  private String getOverallTrackerName() {
    return getCacheName() +
            "_overall" +
            getExperimentSuffix();
  }

  /**
   * Helper methods related to buckets.
   */

  private static TimelineRamCacheBucketKey createBucketKey(OperationType operationType,
      long viewerId) {
    return new TimelineRamCacheBucketKey(operationType, viewerId);
  }

  private boolean isOwnedByLoggedInUser(Bucket bucket) {
    // The viewer id is compared as a decimal string with the logged-in user id. A key without a
    // viewer id never matches.
    return bucket.bucketKey.hasViewerId() &&
            String.valueOf(bucket.bucketKey.getViewerId()).equals(loggedInUserIdProvider.get());
  }

  private static TimelineRamCache createInstance(InjectorLike injector) {
    return new TimelineRamCache(
      injector.getInstance(Runtime.class),
      LoggedInUserModule.LoggedInUserIdProvider.getProvider(injector),
      MemoryManager.getInstance(injector),
      injector.getInstance(FbErrorReporter.class),
      injector.getInstance(FbSharedPreferences.class),
      TimeModule$SystemClockProvider.getInstance(injector),
      injector.getInstance(CacheTracker$Factory.class),
      injector.getInstance(QuickExperimentController.class),
      TimelineRamCacheExperiment.getInstance(injector),
      TimelineSequenceLogger.getInstance(injector));
  }
}
