package com.facebook.database.supplier;

import android.database.sqlite.SQLiteDatabase;

/** One part of a database's schema, with its own version. */
public abstract class DbSchemaPart {
  private final String name;
  private final int version;

  protected DbSchemaPart(String name, int version) {
    this.name = name;
    this.version = version;
  }

  public final String getName() {
    return name;
  }

  public final int getVersion() {
    return version;
  }

  public abstract void onCreate(SQLiteDatabase db);

  public abstract void onUpgrade(SQLiteDatabase db);
}
