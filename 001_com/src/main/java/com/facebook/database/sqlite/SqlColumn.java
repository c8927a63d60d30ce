package com.facebook.database.sqlite;

import android.database.Cursor;

/** A column of a table: its name and SQL type. */
public class SqlColumn {
  private final String name;
  private final String type;

  public SqlColumn(String name, String type) {
    this.name = name;
    this.type = type;
  }

  public final String getName() {
    return name;
  }

  public final int getColumnIndex(Cursor cursor) {
    return cursor.getColumnIndexOrThrow(name);
  }

  /** The name, so that a column reads as its name in SQL text. */
  @Override
  public String toString() {
    return name;
  }

  final String getDefinition() {
    return name + " " + type;
  }
}
