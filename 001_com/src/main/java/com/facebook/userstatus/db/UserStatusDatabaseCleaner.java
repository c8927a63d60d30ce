/*
 * Implements IHaveUserData by deleting every row of the statuses table through the supplier's
 * database; the table itself stays.
 */
package com.facebook.userstatus.db;

import com.facebook.auth.privacy.IHaveUserData;

import javax.inject.Inject;

/**
 * Empties the user status database when the user's data is cleared.
 */
public class UserStatusDatabaseCleaner implements IHaveUserData {
  private final UserStatusDatabaseSupplier databaseSupplier;

  @Inject
  public UserStatusDatabaseCleaner(UserStatusDatabaseSupplier databaseSupplier) {
    this.databaseSupplier = databaseSupplier;
  }

  @Override
  public final void clearUserData() {
    // A null where clause and null arguments make delete remove all rows.
    databaseSupplier.getDatabase().delete(UserStatusDbSchemaPart$UserStatusesTable.TABLE_NAME,
        null, null);
  }
}
