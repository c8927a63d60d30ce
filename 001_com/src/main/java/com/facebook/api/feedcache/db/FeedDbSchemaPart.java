package com.facebook.api.feedcache.db;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlColumnsTable;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.google.common.collect.ImmutableList;

/**
 * The feed database's tables: the viewer's state of feed units (partials) and feedbacks, each as
 * JSON under its id with the time it was fetched.
 */
public class FeedDbSchemaPart extends TablesDbSchemaPart {
  static final String PARTIALS = "feed_unit_partials";
  static final String FEEDBACKS = "feedbacks";
  static final SqlColumn ID = new SqlColumn("id", "TEXT PRIMARY KEY");
  static final SqlColumn JSON = new SqlColumn("json", "TEXT");
  static final SqlColumn FETCH_TIME = new SqlColumn("fetch_time", "INTEGER");

  public FeedDbSchemaPart() {
    super("feed", 1, ImmutableList.of(
        new SqlColumnsTable(PARTIALS, ImmutableList.of(ID, JSON, FETCH_TIME)),
        new SqlColumnsTable(FEEDBACKS, ImmutableList.of(ID, JSON, FETCH_TIME))));
  }
}
