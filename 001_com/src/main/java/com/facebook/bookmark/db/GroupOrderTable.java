package com.facebook.bookmark.db;

import com.facebook.bookmark.ipc.BookmarkContract.BookmarkGroupOrderTable;
import com.facebook.database.sqlite.SqlTable;
import com.google.common.collect.ImmutableList;

class GroupOrderTable extends SqlTable {
  GroupOrderTable() {
    super(BookmarkGroupOrderTable.TABLE_NAME, ImmutableList.of(
        BookmarkGroupOrderTable.Columns.GROUP_ID, BookmarkGroupOrderTable.Columns.POSITION));
  }
}
