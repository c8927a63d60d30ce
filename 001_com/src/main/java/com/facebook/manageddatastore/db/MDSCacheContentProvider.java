/*
 * Serves the cache table of the database that MDSCacheDatabaseSupplier supplies through content
 * URIs. Query and delete turn a path of three segments whose second is "key" into an exact match
 * on the key column. Delete and update turn "prefix" into a match on keys that start with the
 * third segment. Delete turns "prefix_age" into that prefix match, narrowed to rows whose
 * timestamp is older than the fourth segment's milliseconds before now. Any other path keeps the
 * caller's own selection and arguments.
 */
package com.facebook.manageddatastore.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.facebook.inject.FbInjector;
import com.facebook.ipc.cache.CacheContract$CacheTable;

import java.util.List;

/** Serves the managed data store's disk cache from the MDS cache database. */
public class MDSCacheContentProvider extends ContentProvider {
  private static final String KEY = CacheContract$CacheTable.Columns.KEY.getColumnName();
  /**
   * Compares the key's first length(prefix) characters with the prefix, so each use binds the
   * prefix twice; e.g. prefix "ab" matches "abc" but not "xab", and unlike LIKE, the characters %
   * and _ match only themselves.
   */
  private static final String PREFIX_SELECTION = "substr(" + KEY + ", 1, length(?)) = ?";

  @Override
  public boolean onCreate() {
    return true;
  }

  /**
   * Looks the database up through the injector on every call instead of holding it in a field.
   */
  private SQLiteDatabase db() {
    return FbInjector.getInjector(getContext()).getInstance(MDSCacheDatabaseSupplier.class)
        .getDatabase();
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    List<String> path = uri.getPathSegments();
    if (path.size() == 3 && "key".equals(path.get(1))) {
      selection = KEY + " = ?";
      selectionArgs = new String[] {path.get(2)};
    }
    return db().query(CacheContract$CacheTable.TABLE_NAME, projection, selection, selectionArgs,
        null, null, sortOrder);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // SQLite's replace deletes any row with the same primary key first, so writing a key twice
    // keeps only the newest value and timestamp.
    db().replace(CacheContract$CacheTable.TABLE_NAME, null, values);
    return Uri.withAppendedPath(CacheContract$CacheTable.KEY_URI,
        Uri.encode(values.getAsString(KEY)));
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    List<String> path = uri.getPathSegments();
    if (path.size() == 3 && "key".equals(path.get(1))) {
      selection = KEY + " = ?";
      selectionArgs = new String[] {path.get(2)};
    } else if (path.size() == 3 && "prefix".equals(path.get(1))) {
      selection = PREFIX_SELECTION;
      selectionArgs = new String[] {path.get(2), path.get(2)};
    } else if (path.size() == 4 && "prefix_age".equals(path.get(1))) {
      // E.g. now 10000 and a fourth segment of 3000 give 7000, so only rows written before 7000
      // are deleted; a segment that is not a number makes parseLong throw NumberFormatException.
      long oldest = System.currentTimeMillis() - Long.parseLong(path.get(3));
      selection = PREFIX_SELECTION + " AND "
          + CacheContract$CacheTable.Columns.TIMESTAMP.getColumnName() + " < ?";
      selectionArgs = new String[] {path.get(2), path.get(2), Long.toString(oldest)};
    }
    return db().delete(CacheContract$CacheTable.TABLE_NAME, selection, selectionArgs);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    List<String> path = uri.getPathSegments();
    if (path.size() == 3 && "prefix".equals(path.get(1))) {
      selection = PREFIX_SELECTION;
      selectionArgs = new String[] {path.get(2), path.get(2)};
    }
    return db().update(CacheContract$CacheTable.TABLE_NAME, values, selection, selectionArgs);
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}
