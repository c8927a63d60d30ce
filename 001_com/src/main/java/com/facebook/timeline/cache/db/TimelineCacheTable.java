package com.facebook.timeline.cache.db;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlColumnsTable;
import com.google.common.collect.ImmutableList;

/** The timeline's cached fetch results: the parcelled result under its cache key, with its time. */
public class TimelineCacheTable extends SqlColumnsTable {
  public static final SqlColumn CACHE_KEY = new SqlColumn("cache_key", "TEXT PRIMARY KEY");
  public static final SqlColumn DATA = new SqlColumn("data", "BLOB");
  public static final SqlColumn TIMESTAMP = new SqlColumn("timestamp", "INTEGER");

  public TimelineCacheTable() {
    super("timeline_cache", ImmutableList.of(CACHE_KEY, DATA, TIMESTAMP));
  }
}
