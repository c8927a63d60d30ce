/*
 * Supplies the threads database under the file name "threads_db2". It hands the base supplier the
 * context, process registry, thread checker and user checker as it gets them.
 */
package com.facebook.orca.database;

import android.content.Context;

import com.facebook.database.advancedsupplier.AdvancedAbstractDatabaseSupplier;
import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.userchecker.DbUserChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The threads database, "threads_db2". */
@Singleton
public class ThreadsDatabaseSupplier extends AdvancedAbstractDatabaseSupplier {
  @Inject
  public ThreadsDatabaseSupplier(Context context, DatabaseProcessRegistry processRegistry,
      DbThreadChecker threadChecker, DbUserChecker userChecker, ThreadsDbSchemaPart schemaPart) {
    // The list holds one schema part, so this database gets only the tables ThreadsDbSchemaPart
    // creates.
    super(context, processRegistry, threadChecker, userChecker, ImmutableList.of(schemaPart),
        "threads_db2");
  }
}
