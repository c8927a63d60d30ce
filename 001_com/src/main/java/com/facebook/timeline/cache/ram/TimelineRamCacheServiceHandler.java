/*
 * A singleton filter that sits in front of the next service handler and answers timeline fetches
 * from an in-memory cache when a fresh entry exists, otherwise forwarding the call and storing a
 * successful result. filterOperation first sets the thread priority from the operation type, then
 * branches. Clear-cache operations remove matching entries. Uncacheable or bypassed plans pass
 * straight through. Cacheable plans try getCachedResult first, and misses go on to warmCache,
 * which stores successes and swaps a failure for a stale cached entry when one exists. Each return
 * path in filterOperation resets the thread to background priority, and getInstance builds the one
 * instance lazily under the class lock.
 */
package com.facebook.timeline.cache.ram;

import android.os.Parcelable;

import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.debug.tracer.Tracer;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.timeline.ProfileViewerContext;
import com.facebook.timeline.cache.TimelineCacheEntryMetadata;
import com.facebook.timeline.cache.TimelineCachePlan;
import com.facebook.timeline.cache.TimelineClearCacheParams;
import com.facebook.timeline.protocol.FetchParcelableResult;
import com.facebook.timeline.protocol.ResultSource;
import com.facebook.timeline.service.TimelineServiceHandler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimelineRamCacheServiceHandler implements BlueServiceHandler$Filter {
  private static final Class<?> selfClass = TimelineRamCacheServiceHandler.class;

  private final TimelineRamCache ramCache;
  private final Clock clock;

  /**
   * Shared instance, created on first getInstance call and only read or written while holding the
   * class lock.
   */
  private static TimelineRamCacheServiceHandler instance;

  /**
   * Pushes Singleton onto the scope stack and enters the context scope around construction,
   * undoing both in finally blocks so a failing constructor still leaves the stack and scope
   * balanced; later calls skip creation and return the same object.
   */
  public static TimelineRamCacheServiceHandler getInstance(InjectorLike injector) {
    synchronized (TimelineRamCacheServiceHandler.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.push(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            instance = createInstance(injector.getFbInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.pop(Singleton.class);
        }
      }
    }
    return instance;
  }

  @Inject
  public TimelineRamCacheServiceHandler(
      TimelineRamCache ramCache,
      Clock clock) {
    this.ramCache = ramCache;
    this.clock = clock;
  }

  @Override
  public final OperationResult filterOperation(OperationParams params, BlueServiceHandler javaScriptHandler)
      throws Exception {
    // The foreground operation type runs at default priority and all others at background, set
    // before any work so the cache lookup and the forwarded call both run at that level.
    int threadPriority = TimelineRamCacheServiceHandler.getThreadPriority(params);
    android.os.Process.setThreadPriority(threadPriority);
    // The bundle entry "operationParams" must hold a TimelineClearCacheParams, or the cast fails;
    // RAM entries are removed before the forward decision, so they are dropped even when the call
    // is not passed on.
    if (TimelineCachePlan.isClearCacheOperation(params.getType())) {
      Parcelable p = params.getBundle().getParcelable("operationParams");
      TimelineClearCacheParams clearCacheParams = (TimelineClearCacheParams) p;
      ramCache.remove(clearCacheParams);
      // When the plan says to forward, the next handler's result is returned as is; otherwise a
      // plain success with no data is returned.
      OperationResult clearResult = TimelineCachePlan.shouldForwardClearCacheOperation(params) ?
          javaScriptHandler.handleOperation(params) :
          OperationResult.success();
      android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
      return clearResult;
    } else {
      TimelineCachePlan cachePlan = new TimelineCachePlan(params);
      // These plans neither read nor write the RAM cache.
      if (cachePlan.getEnabled() == TimelineCachePlan.Enabled.NOT_CACHEABLE || cachePlan.isCacheBypassed()) {
        OperationResult uncachedResult = javaScriptHandler.handleOperation(params);
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        return uncachedResult;
      } else if (cachePlan.getEnabled() == TimelineCachePlan.Enabled.CACHEABLE) {
        Tracer checkTracer = Tracer.start("TimelineRamCacheServiceHandler.checkRamCache");
        OperationResult cachedResult = getCachedResult(cachePlan);
        checkTracer.stop();

        // Null means no entry or an entry older than the plan allows, so the fetch below runs.
        if (cachedResult != null) {
          android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
          return cachedResult;
        }
      }

      Tracer warmTracer = Tracer.start("TimelineRamCacheServiceHandler.warmRamCache");
      OperationResult javaScriptResult = javaScriptHandler.handleOperation(params);
      OperationResult result = warmCache(javaScriptResult, cachePlan);

      warmTracer.stop();
      android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
      return result;
    }
  }

  public final void clearCache() {
    ramCache.clear();
  }

  /**
   * Age is now minus the entry timestamp, and the entry is used only when age is at most the plan
   * maximum: stored at 10,000 ms with a maximum of 60,000, a read at 70,000 returns it as up to
   * date, while one at 70,001 returns null.
   */
  private OperationResult getCachedResult(TimelineCachePlan cachePlan) {
    TimelineRamCacheEntry entry = ramCache.get(cachePlan);
    if (entry != null) {
      long entryAgeMs = clock.now() - entry.getTimestampMs();
      if (entryAgeMs <= cachePlan.getMaxAgeMs()) {
        return createResult(entry.getData(), DataFreshnessResult.FROM_CACHE_UP_TO_DATE,
            ResultSource.RAM_CACHE, entry.getMetadata().getRelationshipType(), entry.getTimestampMs());
      }
    }

    return null;
  }

  /**
   * Every successful result is put into the ram cache.
   *
   * If the fetch fails and there's an entry in the ram cache, then the entry in the ram cache is
   * returned as stale data instead of the error result.
   */
  private OperationResult warmCache(
      OperationResult javaScriptResult,
      TimelineCachePlan cachePlan) {
    OperationResult result = javaScriptResult;
    TimelineRamCacheEntry newCacheEntry = null;
    // Only a successful result yields a new entry.
    if (result.isSuccess()) {
      Parcelable javaScriptResultParcelable = result.getResultData();
      // A FetchParcelableResult carries its own timestamp and relationship type; its inner data is
      // cached with those, and the result itself is returned unchanged.
      if (javaScriptResultParcelable instanceof FetchParcelableResult) {
        FetchParcelableResult fetchParcelableResult =
            (FetchParcelableResult) javaScriptResultParcelable;
        newCacheEntry = new TimelineRamCacheEntry(
            fetchParcelableResult.data,
            fetchParcelableResult.getTimestampMs(),
            new TimelineCacheEntryMetadata(fetchParcelableResult.getRelationshipType()));
      } else {
        // Any other parcelable is stamped with the current clock time and an UNDEFINED
        // relationship, and the result is rewrapped as a server result, so the caller receives a
        // FetchParcelableResult here too.
        long clockTimeMs = clock.now();
        ProfileViewerContext.RelationshipType relationshipType =
            ProfileViewerContext.RelationshipType.UNDEFINED;
        newCacheEntry = new TimelineRamCacheEntry(
            javaScriptResultParcelable,
            clockTimeMs,
            new TimelineCacheEntryMetadata(relationshipType));

        result = createResult(result.getResultData(), DataFreshnessResult.FROM_SERVER, ResultSource.SERVER,
            relationshipType, clockTimeMs);
      }
    } else {
      // On failure any entry for the plan is returned as stale, whatever its age; with no entry
      // the failure is returned unchanged and nothing is stored.
      TimelineRamCacheEntry cacheEntry = ramCache.get(cachePlan);
      if (cacheEntry != null) {
        result = createResult(cacheEntry.getData(), DataFreshnessResult.FROM_CACHE_STALE,
            ResultSource.RAM_CACHE, cacheEntry.getMetadata().getRelationshipType(), cacheEntry.getTimestampMs());
      }
    }

    // A failure never produces an entry, so it cannot replace cached data.
    if (newCacheEntry != null) {
      ramCache.put(cachePlan, newCacheEntry);
    }

    return result;
  }

  /**
   * Always returns a success; when the parcelable is already a FetchParcelableResult it is passed
   * on as is and the freshness, source, relationship and timestamp arguments are ignored.
   */
  private static OperationResult createResult(
      Parcelable parcelable,
      DataFreshnessResult dataFreshnessResult,
      ResultSource clientResultSource,
      ProfileViewerContext.RelationshipType relationshipType,
      long timestamp) {
    FetchParcelableResult fetchParcelableResult;
    if (parcelable instanceof FetchParcelableResult) {
      fetchParcelableResult = (FetchParcelableResult) parcelable;
    } else {
      fetchParcelableResult = new FetchParcelableResult(parcelable, dataFreshnessResult,
          clientResultSource, relationshipType, timestamp);
    }
    return OperationResult.successWithData(fetchParcelableResult);
  }

  private static int getThreadPriority(OperationParams params) {
    OperationType operationType = params.getType();
    if (TimelineServiceHandler.FOREGROUND_OPERATION_TYPE.equals(operationType)) {
      return android.os.Process.THREAD_PRIORITY_DEFAULT;
    } else {
      return android.os.Process.THREAD_PRIORITY_BACKGROUND;
    }
  }

  /**
   * Takes the cache singleton and the system clock from the injector.
   */
  private static TimelineRamCacheServiceHandler createInstance(InjectorLike injector) {
    return new TimelineRamCacheServiceHandler(
        TimelineRamCache.getInstance(injector),
        TimeModule$SystemClockProvider.getSystemClock(injector));
  }
}
