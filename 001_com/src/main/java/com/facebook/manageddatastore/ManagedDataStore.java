package com.facebook.manageddatastore;

import android.content.ContentResolver;
import android.content.Context;

import com.facebook.common.diagnostics.TraceLogger;

/**
 * Serves values by key: from memory, else from the disk cache, while they are fresh. A missing or
 * stale value starts a network fetch through the client and, meanwhile, the stale value (or null)
 * is served; the fetched value is kept in memory and on disk.
 */
public class ManagedDataStore<K, V> implements NetworkRequestCallback<K, V> {
  /** What a store needs to know of its values. */
  public interface Client<K, V> {
    /** Names this client's keys in the shared disk cache. */
    String getDiskKeyPrefix();

    String getDiskKeySuffix(K key);

    V deserialize(String serialized) throws DeserializeException;

    /** How long a kept value is served before it is fetched again. */
    long getCacheTtlMs();

    /** Fetches the value of key; the result comes back through callback.handleResult. */
    void initiateNetworkRequest(Context context, K key, NetworkRequestCallback<K, V> callback);
  }

  /** A kept value that can no longer be read. */
  public static class DeserializeException extends Exception {
    public DeserializeException(String message, Throwable cause) {
      super(message, cause);
    }
  }

  private final Client<K, V> client;
  private final MDSMemoryCache<K, V> memoryCache = new MDSMemoryCache<>();
  private final MDSDatabaseOperationHandler<K, V> diskStore;
  private final TraceLogger traceLogger = new TraceLogger(4096, 50);

  public ManagedDataStore(Client<K, V> client, ContentResolver contentResolver) {
    this.client = client;
    this.diskStore = new MDSDatabaseOperationHandler<>(client, contentResolver);
  }

  public synchronized V get(Context context, K key) {
    long now = System.currentTimeMillis();
    MemoryStoreEntry<V> inMemory = memoryCache.getEntry(key);
    if (inMemory != null && isFresh(inMemory.mTimestamp, now)) {
      return inMemory.mValue;
    }
    DiskStoreEntry<V> onDisk = diskStore.readEntry(key);
    if (onDisk != null && isFresh(onDisk.timestamp, now)) {
      memoryCache.putEntry(key, onDisk.value, onDisk.timestamp);
      return onDisk.value;
    }
    traceLogger.log("fetch " + key);
    client.initiateNetworkRequest(context, key, this);
    if (inMemory != null) {
      return inMemory.mValue;
    }
    return onDisk != null ? onDisk.value : null;
  }

  /** Expired timestamps are negative; see MDSMemoryCache.mCurrentEpoch. */
  private boolean isFresh(long timestamp, long now) {
    return timestamp >= 0 && now - timestamp < client.getCacheTtlMs();
  }

  @Override
  public synchronized void handleResult(
      Context context, boolean isForeground, K key, String rawValue, V parsedValue) {
    long now = System.currentTimeMillis();
    memoryCache.putEntry(key, parsedValue, now);
    diskStore.writeEntry(key, rawValue, now);
    traceLogger.log("stored " + key);
  }

  @Override
  public TraceLogger getTraceLogger() {
    return traceLogger;
  }

  /** Keeps every value but serves none before fetching it again. */
  public synchronized void expireAll() {
    memoryCache.resetAllTimestamps();
    diskStore.expireAllEntries();
  }

  public synchronized void clear() {
    memoryCache.clearEntries();
    diskStore.deleteAllEntries();
  }
}
