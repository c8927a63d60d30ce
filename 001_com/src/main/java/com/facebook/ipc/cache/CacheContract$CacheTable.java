package com.facebook.ipc.cache;

import android.net.Uri;

/**
 * The managed data store's disk cache, served by MDSCacheContentProvider. Paths below KEY_URI
 * name one key, below KEY_PREFIX_URI all keys with a prefix, and below KEY_PREFIX_AGE_URI a prefix
 * and then a maximum age in milliseconds.
 */
public final class CacheContract$CacheTable {
  public static final String AUTHORITY = "com.facebook.ipc.cache";
  public static final String TABLE_NAME = "cache";
  public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);
  public static final Uri KEY_URI = Uri.withAppendedPath(CONTENT_URI, "key");
  public static final Uri KEY_PREFIX_URI = Uri.withAppendedPath(CONTENT_URI, "prefix");
  public static final Uri KEY_PREFIX_AGE_URI = Uri.withAppendedPath(CONTENT_URI, "prefix_age");

  private CacheContract$CacheTable() {}

  public enum Columns {
    KEY("key"),
    VALUE("value"),
    TIMESTAMP("timestamp");

    private final String columnName;

    Columns(String columnName) {
      this.columnName = columnName;
    }

    public String getColumnName() {
      return columnName;
    }
  }
}
