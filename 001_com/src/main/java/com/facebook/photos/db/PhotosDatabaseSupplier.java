/*
 * Supplies the photos database, named photos_db, on top of the shared database supplier; its
 * schema is the local photo tags part alone.
 */
package com.facebook.photos.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

/** The photos database, made of the local photo tags' schema part. */
public class PhotosDatabaseSupplier extends AbstractDatabaseSupplier {
  public PhotosDatabaseSupplier(
      Context context,
      DatabaseProcessRegistry databaseProcessRegistry,
      DbThreadChecker threadChecker,
      LocalPhotoTagDbSchemaPart schemaPart) {
    // Only the one schema part is passed, so more parts would have to be added to this list.
    super(context, databaseProcessRegistry, threadChecker, ImmutableList.of(schemaPart), "photos_db");
  }
}
