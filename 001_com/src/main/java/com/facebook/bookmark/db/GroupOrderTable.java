/*
 * Declares the group_order table, holding a group ID and a position, with names and types taken
 * from BookmarkContract.
 */
package com.facebook.bookmark.db;

import com.facebook.bookmark.ipc.BookmarkContract.BookmarkGroupOrderTable;
import com.facebook.database.sqlite.SqlColumnsTable;
import com.google.common.collect.ImmutableList;

class GroupOrderTable extends SqlColumnsTable {
  GroupOrderTable() {
    super(BookmarkGroupOrderTable.TABLE_NAME, ImmutableList.of(
        BookmarkGroupOrderTable.Columns.GROUP_ID, BookmarkGroupOrderTable.Columns.POSITION));
  }
}
