/*
 * Provider that assembles a new NearbyTilesDatabaseSupplier on each get call. It resolves the
 * Context through getFbInjector and the remaining collaborators through their static getInstance
 * methods, with this provider acting as the injector.
 */
package com.facebook.nearby.module;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.database.userchecker.DbUserChecker;
import com.facebook.database.userchecker.DbUserCheckerDefault;
import com.facebook.inject.AbstractProvider;
import com.facebook.nearby.data.db.NearbyTilesDatabaseSupplier;
import com.facebook.nearby.data.db.NearbyTilesDbSchemaPart;

class NearbyModule$NearbyTilesDatabaseSupplierProvider extends AbstractProvider
{
  final NearbyModule module;

  NearbyModule$NearbyTilesDatabaseSupplierProvider(NearbyModule module)
  {
    this.module = module;
  }

  @Override
  public final Object get()
  {
    return createDatabaseSupplier();
  }

  private NearbyTilesDatabaseSupplier createDatabaseSupplier()
  {
    // The thread checker is DbThreadCheckerDisallowUiThread and the user checker is
    // DbUserCheckerDefault. The schema part comes from its locked getInstance, so every supplier
    // built here shares one schema instance.
    return new NearbyTilesDatabaseSupplier((Context)getFbInjector().getInstance(Context.class), (DatabaseProcessRegistry)DatabaseProcessRegistry.getInstance(this), (DbThreadChecker)DbThreadCheckerDisallowUiThread.getInstance(this), (DbUserChecker)DbUserCheckerDefault.getInstance(this), (NearbyTilesDbSchemaPart)NearbyTilesDbSchemaPart.getInstance(this));
  }
}
