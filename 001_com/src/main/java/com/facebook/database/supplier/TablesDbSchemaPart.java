/*
 * Groups named tables under one name and version number; create builds them in list order, and
 * upgrade drops all of them before building them again.
 */
package com.facebook.database.supplier;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

/** A part of a database's schema: some tables under one version; a new version recreates them. */
public class TablesDbSchemaPart {
  private final String name;
  private final int version;
  private final ImmutableList<? extends SqlTable> tables;

  public TablesDbSchemaPart(String name, int version, ImmutableList<? extends SqlTable> tables) {
    this.name = name;
    this.version = version;
    this.tables = tables;
  }

  public String getName() {
    return name;
  }

  public int getVersion() {
    return version;
  }

  public void create(SQLiteDatabase db) {
    for (SqlTable table : tables) {
      table.create(db);
    }
  }

  /**
   * Upgrade keeps no rows: every table is dropped first, so create then starts from an empty
   * schema part.
   */
  public void upgrade(SQLiteDatabase db) {
    for (SqlTable table : tables) {
      table.drop(db);
    }
    create(db);
  }
}
