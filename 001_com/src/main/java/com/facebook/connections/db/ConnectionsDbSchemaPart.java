package com.facebook.connections.db;

import com.facebook.database.supplier.SqlTable;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

/** The schema of the connections database. No file names a table of it, so it holds none. */
@Singleton
public class ConnectionsDbSchemaPart extends TablesDbSchemaPart {
  private static final ConnectionsDbSchemaPart INSTANCE = new ConnectionsDbSchemaPart();

  public static ConnectionsDbSchemaPart getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  private ConnectionsDbSchemaPart() {
    super("connections", 1, ImmutableList.<SqlTable>of());
  }
}
