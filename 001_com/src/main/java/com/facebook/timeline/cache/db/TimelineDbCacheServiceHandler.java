/*
 * filterOperation handles a clear itself and passes an uncacheable or bypassed operation to next
 * untouched. For any other operation it builds a row key from the operation name, profile and plan
 * key, and checks the table around the next handler's call. read unparcels a row and relabels it
 * with the freshness asked for and the DB_CACHE source. write parcels the whole result.
 */
package com.facebook.timeline.cache.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.inject.InjectorLike;
import com.facebook.timeline.ProfileViewerContext;
import com.facebook.timeline.cache.TimelineCachePlan;
import com.facebook.timeline.cache.TimelineClearCacheParams;
import com.facebook.timeline.protocol.FetchParcelableResult;
import com.facebook.timeline.protocol.ResultSource;

/**
 * The filter behind the timeline RAM cache: keeps each fetched result in the timeline database
 * (the timeline_cache table, parcelled, under the operation's name, the profile and the plan's
 * key) and answers a cacheable fetch from it while the kept copy is young enough. A failed fetch
 * gets the kept copy as stale data, if there is one. A clear drops the profile's rows of the
 * operation (the last cache, it goes no further).
 */
public class TimelineDbCacheServiceHandler implements BlueServiceHandler$Filter {
  private final TimelineDatabaseSupplier databaseSupplier;
  private final Clock clock;

  public TimelineDbCacheServiceHandler(TimelineDatabaseSupplier databaseSupplier, Clock clock) {
    this.databaseSupplier = databaseSupplier;
    this.clock = clock;
  }

  /** A filter on the injector's timeline database (the queues build their chains once). */
  public static TimelineDbCacheServiceHandler getInstance(InjectorLike injector) {
    return new TimelineDbCacheServiceHandler(
        injector.getInstance(TimelineDatabaseSupplier.class),
        TimeModule$SystemClockProvider.getSystemClock(injector));
  }

  @Override
  public OperationResult filterOperation(OperationParams params, BlueServiceHandler next)
      throws Exception {
    if (TimelineCachePlan.isClearCacheOperation(params.getType())) {
      TimelineClearCacheParams clearParams =
          params.getBundle().getParcelable(TimelineCachePlan.OPERATION_PARAMS);
      // The trailing colon keeps a clear of profile 12 off the rows of profile 123: "op:12:%"
      // cannot match "op:123:k". Clears of either type end here.
      databaseSupplier.getDatabase().delete("timeline_cache",
          TimelineCacheTable.CACHE_KEY.getName() + " LIKE ?",
          new String[] {keyPrefix(clearParams.getOperationType(), clearParams.getViewerId()) + "%"});
      return OperationResult.success();
    }
    TimelineCachePlan plan = new TimelineCachePlan(params);
    // A bypassed plan skips both reading and writing, so a fetch made with BYPASS_CACHE leaves the
    // table as it was.
    if (plan.getEnabled() == TimelineCachePlan.Enabled.NOT_CACHEABLE || plan.isCacheBypassed()) {
      return next.handleOperation(params);
    }
    // For example, type "fetch", viewer 7 and plan key "k" give the row key "fetch:7:k".
    String key = keyPrefix(plan.getOperationType(), plan.getViewerId()) + plan.getCacheKey();
    // A REFRESH plan skips the read and goes to next, but its result is still written below.
    if (plan.getEnabled() == TimelineCachePlan.Enabled.CACHEABLE) {
      FetchParcelableResult kept = read(key, DataFreshnessResult.FROM_CACHE_UP_TO_DATE);
      // With the 600000 ms limit, a row stamped 1000000 is served at now 1500000 (age 500000) and
      // refetched at 1700000 (age 700000). STALE_DATA_OKAY's Long.MAX_VALUE limit accepts any age.
      if (kept != null && clock.now() - kept.getTimestampMs() <= plan.getMaxAgeMs()) {
        return OperationResult.forSuccess(kept);
      }
    }
    OperationResult result = next.handleOperation(params);
    if (result.isSuccess()) {
      Parcelable data = result.getResultData();
      // A plain result is wrapped as server data stamped now. An already wrapped result keeps its
      // own timestamp, which becomes the row's time.
      FetchParcelableResult fetched = data instanceof FetchParcelableResult
          ? (FetchParcelableResult) data
          : new FetchParcelableResult(data, DataFreshnessResult.FROM_SERVER, ResultSource.SERVER,
              ProfileViewerContext.RelationshipType.UNDEFINED, clock.now());
      write(key, fetched);
      return OperationResult.forSuccess(fetched);
    }
    // This read has no age limit, so a failed fetch still gets the last kept copy. With no row,
    // the failure is returned as it came.
    FetchParcelableResult stale = read(key, DataFreshnessResult.FROM_CACHE_STALE);
    return stale != null ? OperationResult.forSuccess(stale) : result;
  }

  private static String keyPrefix(OperationType type, long viewerId) {
    return type.getName() + ":" + viewerId + ":";
  }

  private FetchParcelableResult read(String key, DataFreshnessResult freshness) {
    Cursor cursor = databaseSupplier.getDatabase().query("timeline_cache",
        new String[] {TimelineCacheTable.DATA.getName(), TimelineCacheTable.TIMESTAMP.getName()},
        TimelineCacheTable.CACHE_KEY.getName() + " = ?", new String[] {key}, null, null, null);
    try {
      if (!cursor.moveToFirst()) {
        return null;
      }
      byte[] bytes = cursor.getBlob(0);
      Parcel parcel = Parcel.obtain();
      try {
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so it must be rewound before
        // readParcelable.
        parcel.setDataPosition(0);
        FetchParcelableResult kept =
            parcel.readParcelable(FetchParcelableResult.class.getClassLoader());
        // The rebuilt result takes the row's timestamp column and the freshness the caller asked
        // for.
        return new FetchParcelableResult(kept.data, freshness, ResultSource.DB_CACHE,
            kept.getRelationshipType(), cursor.getLong(1));
      } finally {
        parcel.recycle();
      }
    } finally {
      cursor.close();
    }
  }

  private void write(String key, FetchParcelableResult result) {
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writeParcelable(result, 0);
      ContentValues values = new ContentValues();
      values.put(TimelineCacheTable.CACHE_KEY.getName(), key);
      values.put(TimelineCacheTable.DATA.getName(), parcel.marshall());
      values.put(TimelineCacheTable.TIMESTAMP.getName(), result.getTimestampMs());
      // cache_key is the primary key, so REPLACE overwrites the earlier copy under the same key; a
      // database error is thrown to filterOperation's caller.
      databaseSupplier.getDatabase().replaceOrThrow("timeline_cache", null, values);
    } finally {
      parcel.recycle();
    }
  }
}
