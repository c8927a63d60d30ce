package com.facebook.abtest.qe.db;

/** Where a stored experiment row came from; dbName is the value kept in its row. */
public enum DataSource {
  FROM_SERVER("server"),
  FROM_LOCAL_OVERRIDE("local_override");

  public final String dbName;

  DataSource(String dbName) {
    this.dbName = dbName;
  }
}
