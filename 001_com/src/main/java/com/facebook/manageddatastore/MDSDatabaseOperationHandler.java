package com.facebook.manageddatastore;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.facebook.ipc.cache.CacheContract$CacheTable;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

/**
 * Utility class used for performing per-key operations on the cache table.
 * @param <K> type of keys
 * @param <V> type of values
 */
public class MDSDatabaseOperationHandler<K, V> {
  private final ManagedDataStore.Client<K, V> mClient;
  private final ContentResolver mContentResolver;
  /**
   * This order fixes the cursor indexes in readEntry: 0 is the value, 1 the timestamp.
   */
  private static final String[] sProjectionUsed =
      new String[] { CacheContract$CacheTable.Columns.VALUE.getColumnName(), CacheContract$CacheTable.Columns.TIMESTAMP.getColumnName() };

  /**
   * Create an instance.
   * @param client client that this operation handler is connected to
   * @param contentResolver obtained content resolver to run operations against
   */
  public MDSDatabaseOperationHandler(ManagedDataStore.Client<K, V> client,
      ContentResolver contentResolver) {
    mClient = Preconditions.checkNotNull(client);
    // A null argument fails here at construction, not at first use.
    mContentResolver = Preconditions.checkNotNull(contentResolver);
  }

  /**
   * query database entry for one key
   */
  final DiskStoreEntry<V> readEntry(K key) {
    // Returns null when there is no cursor, no row, or a value that cannot be deserialized. Only
    // the first row is read.
    DiskStoreEntry<V> result = null;
    Cursor cursor = null;
    try {
      Uri uri = buildUri(key);
      cursor = mContentResolver.query(uri, sProjectionUsed, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
        String preJsonValue = cursor.getString(0);
        long timestamp = cursor.getLong(1);
        V value = mClient.deserialize(preJsonValue);
        result = new DiskStoreEntry<V>(value, timestamp);
      }
    } catch (ManagedDataStore.DeserializeException dse) {
      // An entry that cannot be deserialized is treated as missing.
    } finally {
      // The cursor is closed on every path, including a deserialize failure.
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }

  /**
   * delete database entry for one key
   */
  final void deleteEntry(K key) {
    mContentResolver.delete(buildUri(key), null, null);
  }

  /**
   * delete all database entries of this client
  */
  final void deleteAllEntries() {
    // The prefix ends in ":", so this matches every key of this client and no others sharing a
    // longer prefix.
    Uri uri = Uri.withAppendedPath(CacheContract$CacheTable.KEY_PREFIX_URI, Uri.encode(getKeyPrefix()));
    mContentResolver.delete(uri, null, null);
  }

  /**
   * get db key prefix
   */
  private String getKeyPrefix() {
    return mClient.getDiskKeyPrefix() + ":";
  }

  /**
   * build complete db uri from a key provided
   */
  private Uri buildUri(K key) {
    // Uri.encode keeps ":" and other reserved characters inside one path segment.
    return Uri.withAppendedPath(CacheContract$CacheTable.KEY_URI, Uri.encode(buildDiskKey(key)));
  }

  /**
   * Construct the full disk store key for the given key.
   */
  @VisibleForTesting
  private String buildDiskKey(K key) {
    // Example: prefix "p" and suffix "42" give the disk key "p:42".
    return getKeyPrefix() +
           mClient.getDiskKeySuffix(key);
  }

  /**
   * Mark all entries as being expired.
   */
  final void expireAllEntries() {
    Uri uri = Uri.withAppendedPath(CacheContract$CacheTable.KEY_PREFIX_URI, Uri.encode(getKeyPrefix()));
    ContentValues values = new ContentValues();
    // Only the timestamp column is updated, so stored values stay in place.
    values.put(CacheContract$CacheTable.Columns.TIMESTAMP.getColumnName(), -1L);
    mContentResolver.update(uri, values, null, null);
  }

  /**
   * write a single db entry
   */
  final void writeEntry(K key, String serialized, long updateTimestamp) {
    ContentValues values = new ContentValues();
    // The key is stored unencoded here, while buildUri encodes it for the path.
    values.put(CacheContract$CacheTable.Columns.KEY.getColumnName(), buildDiskKey(key));
    values.put(CacheContract$CacheTable.Columns.VALUE.getColumnName(), serialized);
    values.put(CacheContract$CacheTable.Columns.TIMESTAMP.getColumnName(), updateTimestamp);
    mContentResolver.insert(CacheContract$CacheTable.CONTENT_URI, values);
  }

  /**
   * Delete expired disk store entries of this client, using the given maximum age in ms.
   */
  final void deleteExpiredEntries(long maxLifetimeMillis) {
    Uri withMaxAge = Uri.withAppendedPath(
        CacheContract$CacheTable.KEY_PREFIX_AGE_URI,
        Uri.encode(getKeyPrefix()));
    Uri uri = Uri.withAppendedPath(withMaxAge, String.valueOf(maxLifetimeMillis));
    mContentResolver.delete(uri, null, null);
  }
}
