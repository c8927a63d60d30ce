/*
 * Creates the cache table with the key column as primary key, so each key holds one row, with a
 * text value and an integer timestamp. Table and column names come from CacheContract$CacheTable,
 * which the content provider uses too.
 */
package com.facebook.manageddatastore.db;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.database.supplier.SqlTable;
import com.facebook.ipc.cache.CacheContract$CacheTable;

/** The cache table: one serialized value and its write time under each key. */
class MDSCacheDbSchemaPart$MDSCacheTable extends SqlTable {
  MDSCacheDbSchemaPart$MDSCacheTable() {
    super(CacheContract$CacheTable.TABLE_NAME);
  }

  @Override
  public void create(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE " + getName() + " ("
        + CacheContract$CacheTable.Columns.KEY.getColumnName() + " TEXT PRIMARY KEY, "
        + CacheContract$CacheTable.Columns.VALUE.getColumnName() + " TEXT, "
        + CacheContract$CacheTable.Columns.TIMESTAMP.getColumnName() + " INTEGER)");
  }
}
