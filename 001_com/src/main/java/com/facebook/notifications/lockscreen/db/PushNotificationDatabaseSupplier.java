package com.facebook.notifications.lockscreen.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.SqlTable;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

/**
 * The database of the pushed notifications shown on the lock screen ("push_notifications_db").
 * No file names a table of it, so it holds none.
 */
public class PushNotificationDatabaseSupplier extends AbstractDatabaseSupplier {
  public PushNotificationDatabaseSupplier(Context context,
      DatabaseProcessRegistry databaseProcessRegistry, DbThreadChecker threadChecker) {
    super(context, databaseProcessRegistry, threadChecker, ImmutableList.of(
        new TablesDbSchemaPart("push_notifications", 1, ImmutableList.<SqlTable>of())),
        "push_notifications_db");
  }
}
