/*
 * Builds a new PhotosDatabaseSupplier on each get call, gathering its four dependencies from this
 * provider's injector: the Android context, the database process registry, a thread checker and
 * the local photo tag schema part.
 */
package com.facebook.photos.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.AbstractProvider;

public final class PhotosDatabaseSupplierAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createSupplier();
  }

  private PhotosDatabaseSupplier createSupplier() {
    // The thread checker comes from the DbThreadCheckerDisallowUiThread binding but is passed as
    // the general DbThreadChecker type.
    return new PhotosDatabaseSupplier(
    		getInjector().getInstance(Context.class),
    		(DatabaseProcessRegistry)DatabaseProcessRegistry.getInstance(this),
    		(DbThreadChecker)DbThreadCheckerDisallowUiThread.getInstance(this),
    		(LocalPhotoTagDbSchemaPart)LocalPhotoTagDbSchemaPart.getInstance(this));
  }
}
