/*
 * Defines the "notifications" schema part at version 1 with one table, gql_notifications, whose
 * five columns come from the notifications contract's column set. The constructor is private, and
 * getInstance returns the one static instance, ignoring its injector.
 */
package com.facebook.notifications.db;

import com.facebook.database.sqlite.SqlColumnsTable;
import com.facebook.database.supplier.SqlTable;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.notifications.GraphQLNotificationsContract$GraphQLNotificationsTable.Columns;
import com.google.common.collect.ImmutableList;

/** The notifications table: each story's cache id, seen state, time, page cursor and highlight. */
public class GraphQLNotificationsDbSchemaPart extends TablesDbSchemaPart {
  /**
   * Public so code that queries the table uses the same name the schema creates.
   */
  public static final String TABLE_NAME = "gql_notifications";
  private static final GraphQLNotificationsDbSchemaPart INSTANCE =
      new GraphQLNotificationsDbSchemaPart();

  public static GraphQLNotificationsDbSchemaPart getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  private GraphQLNotificationsDbSchemaPart() {
    super("notifications", 1, ImmutableList.<SqlTable>of(new SqlColumnsTable(TABLE_NAME,
        ImmutableList.of(Columns.CACHE_ID, Columns.SEEN_STATE, Columns.TIMESTAMP, Columns.CURSOR,
            Columns.IS_HIGHLIGHTED))));
  }
}
