/*
 * Base for one named table: subclasses supply the SQL that creates it, while dropping is shared
 * and uses the stored name.
 */
package com.facebook.database.supplier;

import android.database.sqlite.SQLiteDatabase;

/** One table of a schema part. */
public abstract class SqlTable {
  private final String name;

  protected SqlTable(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public abstract void create(SQLiteDatabase db);

  public void drop(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS " + name);
  }
}
