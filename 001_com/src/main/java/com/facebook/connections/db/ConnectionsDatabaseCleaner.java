/*
 * Lets user-data cleanup reach the connections database: clearUserData only forwards to the
 * injected supplier's own clearUserData.
 */
package com.facebook.connections.db;

import com.facebook.auth.privacy.IHaveUserData;

import javax.inject.Inject;

/** Empties the connections database with the user's data. */
public class ConnectionsDatabaseCleaner implements IHaveUserData {
  private final ConnectionsDatabaseSupplier supplier;

  @Inject
  public ConnectionsDatabaseCleaner(ConnectionsDatabaseSupplier supplier) {
    this.supplier = supplier;
  }

  @Override
  public void clearUserData() {
    supplier.clearUserData();
  }
}
