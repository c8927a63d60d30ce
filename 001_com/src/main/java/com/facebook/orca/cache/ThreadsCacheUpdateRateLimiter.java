package com.facebook.orca.cache;

import com.facebook.common.time.Clock;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.threads.ThreadKey;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the threads cache from asking the server too often: a folder or thread fetched from the
 * server less than MIN_INTERVAL_MS ago may not be fetched again, and one fetched more than
 * MAX_AGE_MS ago is due. The fetch handler reports each server fetch.
 */
@Singleton
public class ThreadsCacheUpdateRateLimiter {
  static final long MIN_INTERVAL_MS = 5 * 1000;
  static final long MAX_AGE_MS = 5 * 60 * 1000;

  private final Clock clock;
  private final Map<FolderName, Long> folderUpdates = new HashMap<FolderName, Long>();
  private final Map<ThreadKey, Long> threadUpdates = new HashMap<ThreadKey, Long>();

  @Inject
  public ThreadsCacheUpdateRateLimiter(Clock clock) {
    this.clock = clock;
  }

  public synchronized void onFolderUpdated(FolderName folderName) {
    folderUpdates.put(folderName, clock.now());
  }

  public synchronized void onThreadUpdated(ThreadKey threadKey) {
    threadUpdates.put(threadKey, clock.now());
  }

  public synchronized boolean isFolderUpdateAllowed(FolderName folderName) {
    return isAllowed(folderUpdates.get(folderName));
  }

  public synchronized boolean isFolderUpdateDue(FolderName folderName) {
    return isDue(folderUpdates.get(folderName));
  }

  public DataFreshnessParam getFolderFreshnessParam(FolderName folderName,
      DataFreshnessParam caller) {
    return freshness(isFolderUpdateAllowed(folderName), isFolderUpdateDue(folderName), caller);
  }

  public synchronized boolean isThreadUpdateAllowed(@Nullable ThreadKey threadKey) {
    return threadKey == null || isAllowed(threadUpdates.get(threadKey));
  }

  public synchronized boolean isThreadUpdateDue(@Nullable ThreadKey threadKey) {
    return threadKey == null || isDue(threadUpdates.get(threadKey));
  }

  public DataFreshnessParam getThreadFreshnessParam(ThreadKey threadKey,
      DataFreshnessParam caller) {
    return freshness(isThreadUpdateAllowed(threadKey), isThreadUpdateDue(threadKey), caller);
  }

  private boolean isAllowed(Long lastUpdate) {
    return lastUpdate == null || clock.now() - lastUpdate >= MIN_INTERVAL_MS;
  }

  private boolean isDue(Long lastUpdate) {
    return lastUpdate == null || clock.now() - lastUpdate >= MAX_AGE_MS;
  }

  /**
   * Stale data will do where the caller says so (the cache, then the database, before the
   * server); else a due update asks the server, and one not allowed yet makes do with the cache.
   */
  private static DataFreshnessParam freshness(boolean allowed, boolean due,
      DataFreshnessParam caller) {
    if (caller == DataFreshnessParam.STALE_DATA_OKAY) {
      return caller;
    }
    if (due) {
      return DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA;
    }
    if (!allowed && caller == DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA) {
      return DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE;
    }
    return caller;
  }
}
