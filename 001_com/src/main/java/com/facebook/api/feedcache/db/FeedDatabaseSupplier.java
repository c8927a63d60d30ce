/*
 * Hands the base supplier the single feed schema part, with its two tables, and the name bound
 * under FeedDatabaseName. The partial and feedback handlers reach the database through getDatabase
 * on this supplier.
 */
package com.facebook.api.feedcache.db;

import android.content.Context;

import com.facebook.api.feed.annotation.FeedDatabaseName;
import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerAllowAnyThread;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

/**
 * The feed database, under the name its module is given ({@link FeedDatabaseName}).
 */
public class FeedDatabaseSupplier extends AbstractDatabaseSupplier {
  public FeedDatabaseSupplier(Context context, DatabaseProcessRegistry registry,
      DbThreadChecker threadChecker, String databaseName) {
    // FeedDbSchemaPart is the only schema part listed.
    super(context, registry, threadChecker, ImmutableList.of(new FeedDbSchemaPart()),
        databaseName);
  }

  static FeedDatabaseSupplier create(InjectorLike injector) {
    // The database name is the String the injector binds under the FeedDatabaseName annotation.
    return new FeedDatabaseSupplier(
        injector.getInstance(Context.class),
        DatabaseProcessRegistry.getInstance(injector),
        DbThreadCheckerAllowAnyThread.getInstance(),
        injector.getInstance(String.class, FeedDatabaseName.class));
  }
}
