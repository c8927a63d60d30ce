package com.facebook.database.sqlite;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

/** A table of a schema part: created with its columns, dropped when the part's version changes. */
public class SqlTable {
  private final String name;
  private final ImmutableList<SqlColumn> columns;

  public SqlTable(String name, ImmutableList<SqlColumn> columns) {
    this.name = name;
    this.columns = columns;
  }

  public final String getName() {
    return name;
  }

  public void onCreate(SQLiteDatabase db) {
    StringBuilder sql = new StringBuilder("CREATE TABLE ").append(name).append(" (");
    for (int i = 0; i < columns.size(); i++) {
      sql.append(i == 0 ? "" : ", ").append(columns.get(i).getDefinition());
    }
    db.execSQL(sql.append(")").toString());
  }

  public void onDrop(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS " + name);
  }
}
