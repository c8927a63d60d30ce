/*
 * Declares the bookmarks table for the shared SQL table helper; its name and columns come from
 * BookmarkContract, so the schema and the provider's clients share one definition.
 */
package com.facebook.bookmark.db;

import com.facebook.bookmark.ipc.BookmarkContract.BookmarksTable;
import com.facebook.bookmark.ipc.BookmarkContract.BookmarksTable.Columns;
import com.facebook.database.sqlite.SqlColumnsTable;
import com.google.common.collect.ImmutableList;

class BookmarkTable extends SqlColumnsTable {
  BookmarkTable() {
    super(BookmarksTable.TABLE_NAME, ImmutableList.of(Columns.ID, Columns.NAME, Columns.URL,
        Columns.ICON, Columns.PIC, Columns.TYPE, Columns.CLIENT_TOKEN, Columns.POSITION,
        Columns.GROUP_ID, Columns.GROUP_NAME, Columns.INDEX_IN_GROUP, Columns.PINNED));
  }
}
