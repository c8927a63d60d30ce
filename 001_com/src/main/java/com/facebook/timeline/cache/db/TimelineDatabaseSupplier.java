/*
 * Supplies the timeline database: the constructor hands the injected context, process registry,
 * thread and user checkers and a one-element schema list to the base supplier under the name
 * "timeline_db", and the two overrides give the base class its minimum free space and its maximum
 * size.
 */
package com.facebook.timeline.cache.db;

import android.content.Context;

import com.facebook.database.advancedsupplier.AdvancedAbstractDatabaseSupplier;
import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.userchecker.DbUserChecker;
import com.google.common.collect.ImmutableList;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@ThreadSafe
public class TimelineDatabaseSupplier extends AdvancedAbstractDatabaseSupplier {

  // Database stuff
  private static final String DATABASE_NAME = "timeline_db";

  // Maximum size of the database.
  private static final int MAX_SIZE = 1024 * 50;

  @Inject
  public TimelineDatabaseSupplier(
      Context context,
      DatabaseProcessRegistry processRegistry,
      DbThreadChecker dbThreadChecker,
      DbUserChecker dbUserChecker,
      TimelineDbSchemaPart schemaPart) {
    super(context, processRegistry, dbThreadChecker, dbUserChecker,
        ImmutableList.of(schemaPart), DATABASE_NAME);
  }

  @Override
  public final long getMinimumFreeSpace() {
    // Evaluates to 2 * 1024 * 1024 = 2,097,152.
    return 2 * (1024 * 1024);
  }

  @Override
  protected final int getMaxSize() {
    // Returns MAX_SIZE, which is 1024 * 50 = 51,200.
    return MAX_SIZE;
  }
}
