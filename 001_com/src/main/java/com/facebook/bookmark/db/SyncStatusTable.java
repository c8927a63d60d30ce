package com.facebook.bookmark.db;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.bookmark.ipc.BookmarkContract.BookmarkSyncStatusTable;
import com.facebook.database.sqlite.SqlTable;
import com.google.common.collect.ImmutableList;

/** Holds its one row from creation on: it is only ever updated. */
class SyncStatusTable extends SqlTable {
  SyncStatusTable() {
    super(BookmarkSyncStatusTable.TABLE_NAME, ImmutableList.of(
        BookmarkSyncStatusTable.Columns.LAST_SYNC_TIME,
        BookmarkSyncStatusTable.Columns.SYNC_STATUS));
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    super.onCreate(db);
    db.execSQL("INSERT INTO " + getName() + " VALUES (0, 0)");
  }
}
