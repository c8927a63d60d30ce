/*
 * Supplies the Nearby tiles database by passing the shared supplier base class a context, a
 * process registry, thread and user checkers, one schema part and the database name
 * nearby_tiles_db. Callers reach the database through open(), which only calls the inherited
 * ensureDatabase.
 */
package com.facebook.nearby.data.db;

import android.content.Context;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.database.advancedsupplier.AdvancedAbstractDatabaseSupplier;
import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.userchecker.DbUserChecker;
import com.google.common.collect.ImmutableList;

import javax.annotation.concurrent.ThreadSafe;

/**
 * A database that stores Nearby tile data
 */
@ThreadSafe
public class NearbyTilesDatabaseSupplier extends AdvancedAbstractDatabaseSupplier
    implements IHaveUserData {
  public NearbyTilesDatabaseSupplier(
      Context context,
      DatabaseProcessRegistry databaseProcessRegistry,
      DbThreadChecker threadChecker,
      DbUserChecker userChecker,
      NearbyTilesDbSchemaPart schemaPart) {
    // The schema list holds exactly one part, so every table of this database is declared by
    // NearbyTilesDbSchemaPart.
    super(
        context,
        databaseProcessRegistry,
        threadChecker,
        userChecker,
        ImmutableList.of(schemaPart),
        "nearby_tiles_db"
    );
  }

  /**
   * Declared final, so subclasses cannot add steps to opening.
   */
  @Override
  public final void open() {
    ensureDatabase();
  }
}
