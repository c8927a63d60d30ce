package com.facebook.userstatus.db;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.database.supplier.SqlTable;

/**
 * The statuses table: a user's status text under the user's id.
 */
public class UserStatusDbSchemaPart$UserStatusesTable extends SqlTable {
  public static final String TABLE_NAME = "user_statuses";

  UserStatusDbSchemaPart$UserStatusesTable() {
    super(TABLE_NAME);
  }

  @Override
  public void create(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE " + getName() + " (user_id TEXT PRIMARY KEY, status TEXT)");
  }
}
