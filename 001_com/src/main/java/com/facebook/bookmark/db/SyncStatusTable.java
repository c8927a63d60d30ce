/*
 * Declares the sync_status table and seeds it, at creation, with one row of zeros.
 */
package com.facebook.bookmark.db;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.bookmark.ipc.BookmarkContract.BookmarkSyncStatusTable;
import com.facebook.database.sqlite.SqlColumnsTable;
import com.google.common.collect.ImmutableList;

/** Holds its one row from creation on: it is only ever updated. */
class SyncStatusTable extends SqlColumnsTable {
  SyncStatusTable() {
    super(BookmarkSyncStatusTable.TABLE_NAME, ImmutableList.of(
        BookmarkSyncStatusTable.Columns.LAST_SYNC_TIME,
        BookmarkSyncStatusTable.Columns.SYNC_STATUS));
  }

  @Override
  public void create(SQLiteDatabase db) {
    super.create(db);
    // VALUES names no columns, so it must carry one value per column, two here; the provider's
    // full delete resets the row to these same zeros.
    db.execSQL("INSERT INTO " + getName() + " VALUES (0, 0)");
  }
}
