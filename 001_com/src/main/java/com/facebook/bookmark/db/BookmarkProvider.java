/*
 * Content provider over the bookmark database: each URI path maps through the matcher to a table
 * name, and query, insert, update and delete run directly on that table. The database is looked up
 * from the injector on every call rather than held. Every write notifies observers of the base
 * URI. Deleting the all URI empties the bookmark and group-order tables and zeroes the sync-status
 * row instead of deleting it.
 */
package com.facebook.bookmark.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.facebook.bookmark.ipc.BookmarkContract;
import com.facebook.bookmark.ipc.BookmarkContract.BookmarkGroupOrderTable;
import com.facebook.bookmark.ipc.BookmarkContract.BookmarkSyncStatusTable;
import com.facebook.bookmark.ipc.BookmarkContract.BookmarksTable;
import com.facebook.inject.FbInjector;

/** Serves the bookmark tables of BookmarkContract from the bookmarks database. */
public class BookmarkProvider extends ContentProvider {
  private static final int ALL_DATA = 0;
  private static final String[] TABLES = {
      BookmarksTable.TABLE_NAME, BookmarkGroupOrderTable.TABLE_NAME,
      BookmarkSyncStatusTable.TABLE_NAME};
  /**
   * Codes 1 to 3 are one more than the table's index in TABLES; the update path shares code 1 with
   * the bookmarks table.
   */
  private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    MATCHER.addURI(BookmarkContract.AUTHORITY, "all", ALL_DATA);
    MATCHER.addURI(BookmarkContract.AUTHORITY, BookmarksTable.TABLE_NAME, 1);
    MATCHER.addURI(BookmarkContract.AUTHORITY, BookmarksTable.TABLE_NAME + "/update", 1);
    MATCHER.addURI(BookmarkContract.AUTHORITY, BookmarkGroupOrderTable.TABLE_NAME, 2);
    MATCHER.addURI(BookmarkContract.AUTHORITY, BookmarkSyncStatusTable.TABLE_NAME, 3);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  private SQLiteDatabase database() {
    return FbInjector.getInjector(getContext()).getInstance(BookmarkDatabaseSupplier.class)
        .getDatabase();
  }

  private static String table(Uri uri) {
    int match = MATCHER.match(uri);
    // Rejects both the all-data code 0 and UriMatcher.NO_MATCH (-1), so query, insert and update
    // on the all URI throw; only delete handles it.
    if (match <= ALL_DATA) {
      throw new IllegalArgumentException("Unknown URI " + uri);
    }
    // Example: a URI ending in bookmarks/update matches 1, giving TABLES[0], the bookmarks table.
    return TABLES[match - 1];
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    return database().query(table(uri), projection, selection, selectionArgs, null, null,
        sortOrder);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    long id = database().insertOrThrow(table(uri), null, values);
    notifyChange();
    return Uri.withAppendedPath(uri, String.valueOf(id));
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    int count = database().update(table(uri), values, selection, selectionArgs);
    notifyChange();
    return count;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    SQLiteDatabase db = database();
    int count;
    // Selection is ignored here; the returned count covers rows deleted from the two tables only,
    // not the reset row.
    if (MATCHER.match(uri) == ALL_DATA) {
      count = db.delete(BookmarksTable.TABLE_NAME, null, null)
          + db.delete(BookmarkGroupOrderTable.TABLE_NAME, null, null);
      // The sync-status row is zeroed in place, keeping the single row its table is created with.
      ContentValues reset = new ContentValues();
      reset.put(BookmarkSyncStatusTable.Columns.LAST_SYNC_TIME.getName(), 0);
      reset.put(BookmarkSyncStatusTable.Columns.SYNC_STATUS.getName(), 0);
      db.update(BookmarkSyncStatusTable.TABLE_NAME, reset, null, null);
    } else {
      count = db.delete(table(uri), selection, selectionArgs);
    }
    notifyChange();
    return count;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  private void notifyChange() {
    // Null observer argument, so every registered observer of the base URI or its descendants is
    // told.
    getContext().getContentResolver().notifyChange(BookmarkContract.BASE_URI, null);
  }
}
