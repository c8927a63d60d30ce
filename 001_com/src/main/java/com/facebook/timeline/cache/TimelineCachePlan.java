package com.facebook.timeline.cache;

import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationType;
import com.facebook.timeline.service.TimelineServiceHandler;

/**
 * How the timeline caches treat one operation: whether its result may be read from them
 * (CACHEABLE), only written to them (REFRESH: the server is asked anyway) or neither
 * (NOT_CACHEABLE), under which key and profile, and how old a kept result may be. The operation's
 * bundle holds its params under OPERATION_PARAMS (cacheable when they are CacheableParams), the
 * freshness asked for under DATA_FRESHNESS (a DataFreshnessParam name; PREFER_CACHE_IF_UP_TO_DATE
 * when absent) and, under BYPASS_CACHE, whether the caches are skipped altogether.
 */
public class TimelineCachePlan {
  public static final String OPERATION_PARAMS = "operationParams";
  public static final String DATA_FRESHNESS = "dataFreshness";
  public static final String BYPASS_CACHE = "bypassCache";

  /** How long a kept result counts as up to date. */
  public static final long UP_TO_DATE_MS = 10 * 60 * 1000;

  /** Fetch params whose result the caches keep: the profile it belongs to and its key. */
  public interface CacheableParams {
    long getProfileId();

    String getCacheKey();
  }

  public enum Enabled {
    CACHEABLE,
    REFRESH,
    NOT_CACHEABLE
  }

  private final OperationType operationType;
  private final long viewerId;
  private final String cacheKey;
  private final Enabled enabled;
  private final boolean cacheBypassed;
  private final long maxAgeMs;

  public TimelineCachePlan(OperationParams params) {
    Bundle bundle = params.getBundle();
    Parcelable operationParams = bundle.getParcelable(OPERATION_PARAMS);
    this.operationType = params.getType();
    this.cacheBypassed = bundle.getBoolean(BYPASS_CACHE, false);
    String freshnessName = bundle.getString(DATA_FRESHNESS);
    DataFreshnessParam freshness = freshnessName == null
        ? DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE
        : DataFreshnessParam.valueOf(freshnessName);
    if (operationParams instanceof CacheableParams) {
      CacheableParams cacheable = (CacheableParams) operationParams;
      this.viewerId = cacheable.getProfileId();
      this.cacheKey = cacheable.getCacheKey();
      this.enabled = freshness == DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA
          ? Enabled.REFRESH
          : Enabled.CACHEABLE;
    } else {
      this.viewerId = 0;
      this.cacheKey = null;
      this.enabled = Enabled.NOT_CACHEABLE;
    }
    this.maxAgeMs = freshness == DataFreshnessParam.STALE_DATA_OKAY ? Long.MAX_VALUE : UP_TO_DATE_MS;
  }

  private TimelineCachePlan(CacheableParams params, OperationType operationType, long viewerId) {
    this.operationType = operationType;
    this.viewerId = viewerId;
    this.cacheKey = params.getCacheKey();
    this.enabled = Enabled.CACHEABLE;
    this.cacheBypassed = false;
    this.maxAgeMs = UP_TO_DATE_MS;
  }

  /** The plan of a fetch of the params' result for the given profile. */
  public static TimelineCachePlan create(
      CacheableParams params, OperationType operationType, long viewerId) {
    return new TimelineCachePlan(params, operationType, viewerId);
  }

  public static boolean isClearCacheOperation(OperationType type) {
    return TimelineServiceHandler.CLEAR_TIMELINE_CACHE.equals(type)
        || TimelineServiceHandler.CLEAR_TIMELINE_RAM_CACHE.equals(type);
  }

  /** Whether a clear goes on to the caches behind the RAM cache. */
  public static boolean shouldForwardClearCacheOperation(OperationParams params) {
    return TimelineServiceHandler.CLEAR_TIMELINE_CACHE.equals(params.getType());
  }

  public OperationType getOperationType() {
    return operationType;
  }

  public long getViewerId() {
    return viewerId;
  }

  public String getCacheKey() {
    return cacheKey;
  }

  public Enabled getEnabled() {
    return enabled;
  }

  public boolean isCacheBypassed() {
    return cacheBypassed;
  }

  public long getMaxAgeMs() {
    return maxAgeMs;
  }
}
