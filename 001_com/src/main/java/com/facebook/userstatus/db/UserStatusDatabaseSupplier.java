/*
 * Singleton database supplier for user statuses. Its constructor passes the context, process
 * registry and thread checker to the AbstractDatabaseSupplier base, together with a list that
 * holds only the user-status schema part and the file prefix below.
 */
package com.facebook.userstatus.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserStatusDatabaseSupplier extends AbstractDatabaseSupplier {
  private static final String DATABASE_FILE_PREFIX = "user_statuses_db";

  @Inject
  public UserStatusDatabaseSupplier(
      Context context,
      DatabaseProcessRegistry databaseProcessRegistry,
      DbThreadChecker threadChecker,
      UserStatusDbSchemaPart dbSchemaPart){

    super(
        context,
        databaseProcessRegistry,
        threadChecker,
        ImmutableList.of(dbSchemaPart),
        DATABASE_FILE_PREFIX);
  }
}
