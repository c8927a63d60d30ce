/*
 * Holds the names shared by the bookmarks content provider and its clients: the authority, a URI
 * per table built under the base URI, and each table's columns as SqlColumn name and SQL type
 * pairs. The provider's matcher and table list are built from these same constants, so changing a
 * table name here changes both its table and its URI path.
 */
package com.facebook.bookmark.ipc;

import android.net.Uri;

import com.facebook.database.sqlite.SqlColumn;

/** The bookmarks content provider's URIs and columns. */
public class BookmarkContract {
  /**
   * Must match the authority the provider is registered under, or URIs built here resolve to no
   * provider.
   */
  public static final String AUTHORITY = "com.facebook.bookmark.ipc.provider";
  /**
   * Observers of this URI hear every write, since the provider notifies it after each one.
   */
  public static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);
  /** Deleting it clears every bookmark table. */
  public static final Uri ALL_DATA_URI = Uri.withAppendedPath(BASE_URI, "all");

  public static class BookmarksTable {
    public static final String TABLE_NAME = "bookmarks";
    public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE_URI, TABLE_NAME);
    /**
     * Routes to the bookmarks table exactly like CONTENT_URI; the provider gives both the same
     * match code.
     */
    public static final Uri UPDATE_URI = Uri.withAppendedPath(CONTENT_URI, "update");

    public static class Columns {
      /**
       * Named _id, the key column Android cursor adapters expect.
       */
      public static final SqlColumn ID = new SqlColumn("_id", "INTEGER");
      public static final SqlColumn NAME = new SqlColumn("name", "TEXT");
      public static final SqlColumn URL = new SqlColumn("url", "TEXT");
      public static final SqlColumn ICON = new SqlColumn("icon", "TEXT");
      public static final SqlColumn PIC = new SqlColumn("pic", "TEXT");
      public static final SqlColumn TYPE = new SqlColumn("type", "TEXT");
      public static final SqlColumn CLIENT_TOKEN = new SqlColumn("client_token", "TEXT");
      public static final SqlColumn POSITION = new SqlColumn("position", "INTEGER");
      public static final SqlColumn GROUP_ID = new SqlColumn("group_id", "TEXT");
      public static final SqlColumn GROUP_NAME = new SqlColumn("group_name", "TEXT");
      public static final SqlColumn INDEX_IN_GROUP = new SqlColumn("index_in_group", "INTEGER");
      /**
       * Stored as INTEGER, since SQLite has no boolean type.
       */
      public static final SqlColumn PINNED = new SqlColumn("pinned", "INTEGER");
    }
  }

  public static class BookmarkGroupOrderTable {
    public static final String TABLE_NAME = "group_order";
    public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE_URI, TABLE_NAME);

    public static class Columns {
      public static final SqlColumn GROUP_ID = new SqlColumn("group_id", "TEXT");
      public static final SqlColumn POSITION = new SqlColumn("position", "INTEGER");
    }
  }

  /** One row: when the bookmarks were last synced and the server's sync value. */
  public static class BookmarkSyncStatusTable {
    public static final String TABLE_NAME = "sync_status";
    public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE_URI, TABLE_NAME);

    public static class Columns {
      public static final SqlColumn LAST_SYNC_TIME = new SqlColumn("last_sync_time", "INTEGER");
      /**
       * Zeroed together with LAST_SYNC_TIME, not deleted, when the provider clears all data.
       */
      public static final SqlColumn SYNC_STATUS = new SqlColumn("sync_status", "INTEGER");
    }
  }
}
