/*
 * Clears the user's messaging data by deleting every row of the threads and messages tables; the
 * tables themselves remain.
 */
package com.facebook.orca.database;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.auth.privacy.IHaveUserData;

import javax.inject.Inject;

/** Empties the threads database with the user's data. */
public class ThreadsDatabaseCleaner implements IHaveUserData {
  private final ThreadsDatabaseSupplier databaseSupplier;

  @Inject
  public ThreadsDatabaseCleaner(ThreadsDatabaseSupplier databaseSupplier) {
    this.databaseSupplier = databaseSupplier;
  }

  @Override
  public void clearUserData() {
    SQLiteDatabase db = databaseSupplier.getDatabase();
    // A null where clause makes delete remove all rows of the table.
    db.delete(ThreadsDbSchemaPart.THREADS, null, null);
    db.delete(ThreadsDbSchemaPart.MESSAGES, null, null);
  }
}
