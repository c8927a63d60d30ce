/*
 * Keeps one schema part, named "user_statuses" at version 1, whose only table is the statuses
 * table. The same name is used for the schema and its table.
 */
package com.facebook.userstatus.db;

import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Schema of the user status database: one table of statuses.
 */
@Singleton
public class UserStatusDbSchemaPart extends TablesDbSchemaPart {
  private static UserStatusDbSchemaPart instance;

  /**
   * Synchronized so concurrent first calls build a single instance; the injector argument is not
   * consulted.
   */
  public static synchronized UserStatusDbSchemaPart getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new UserStatusDbSchemaPart();
    }
    return instance;
  }

  @Inject
  public UserStatusDbSchemaPart() {
    super("user_statuses", 1, ImmutableList.of(new UserStatusDbSchemaPart$UserStatusesTable()));
  }
}
