package com.facebook.ipc.notifications;

import com.facebook.database.sqlite.SqlColumn;

/**
 * The columns of the notifications table that the story cache reads back: a story's cache id,
 * its seen state, time, page cursor and whether it is highlighted.
 */
public class GraphQLNotificationsContract$GraphQLNotificationsTable {
  public static class Columns {
    public static final SqlColumn CACHE_ID = new SqlColumn("cache_id", "TEXT PRIMARY KEY");
    public static final SqlColumn SEEN_STATE = new SqlColumn("seen_state", "TEXT");
    public static final SqlColumn TIMESTAMP = new SqlColumn("timestamp", "INTEGER");
    public static final SqlColumn CURSOR = new SqlColumn("cursor", "TEXT");
    public static final SqlColumn IS_HIGHLIGHTED = new SqlColumn("is_highlighted", "INTEGER");
  }
}
