package com.facebook.userstatus.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerAllowAnyThread;
import com.facebook.inject.AbstractProvider;

/**
 * This class is automatically generated. Do not edit.
 */
public final class UserStatusDatabaseSupplierAutoProvider extends AbstractProvider {

  @Override
  public final Object get() {
    return createDatabaseSupplier();
  }

  private UserStatusDatabaseSupplier createDatabaseSupplier() {
    return new UserStatusDatabaseSupplier(
      (Context) getInjector().getInstance(Context.class),
      (DatabaseProcessRegistry) DatabaseProcessRegistry.getInstance(this),
      (DbThreadChecker) DbThreadCheckerAllowAnyThread.getInstance(),
      (UserStatusDbSchemaPart) UserStatusDbSchemaPart.getInstance(this));
  }
}
