/*
 * Supplies the connections database by handing the shared database supplier base class its
 * context, process registry and thread checker, plus a single connections schema part and a fixed
 * database identifier string.
 */
package com.facebook.connections.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Represents the database that contains the tables relevant to connections.
 */
@Singleton
public class ConnectionsDatabaseSupplier extends AbstractDatabaseSupplier {
  @Inject
  public ConnectionsDatabaseSupplier(Context context, DatabaseProcessRegistry databaseProcessRegistry, DbThreadChecker threadChecker, ConnectionsDbSchemaPart connectionsSchemaPart) {
    // The schema part goes in as a one-element immutable list; "connections_db" is the fixed
    // string the base class receives alongside it.
    super(context, databaseProcessRegistry, threadChecker, ImmutableList.of(connectionsSchemaPart), "connections_db");
  }
}
