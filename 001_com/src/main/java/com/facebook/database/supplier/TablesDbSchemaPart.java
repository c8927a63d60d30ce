package com.facebook.database.supplier;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.database.sqlite.SqlTable;
import com.google.common.collect.ImmutableList;

/** A schema part made of tables; a new version drops them and creates them again. */
public class TablesDbSchemaPart extends DbSchemaPart {
  private final ImmutableList<? extends SqlTable> tables;

  public TablesDbSchemaPart(String name, int version, ImmutableList<? extends SqlTable> tables) {
    super(name, version);
    this.tables = tables;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    for (SqlTable table : tables) {
      table.onCreate(db);
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase db) {
    for (SqlTable table : tables) {
      table.onDrop(db);
    }
    onCreate(db);
  }
}
