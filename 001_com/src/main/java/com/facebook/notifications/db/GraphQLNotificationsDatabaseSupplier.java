/*
 * Supplies the notifications database by handing its base class the context, process registry,
 * thread checker, a list of schema parts and the database name.
 */
package com.facebook.notifications.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

/** The notifications database ("notifications_db"): its notifications table. */
@Singleton
public class GraphQLNotificationsDatabaseSupplier extends AbstractDatabaseSupplier {
  public GraphQLNotificationsDatabaseSupplier(Context context,
      DatabaseProcessRegistry databaseProcessRegistry, DbThreadChecker threadChecker,
      GraphQLNotificationsDbSchemaPart schemaPart) {
    // The list has one element, so the database holds only what GraphQLNotificationsDbSchemaPart
    // defines.
    super(context, databaseProcessRegistry, threadChecker, ImmutableList.of(schemaPart),
        "notifications_db");
  }
}
