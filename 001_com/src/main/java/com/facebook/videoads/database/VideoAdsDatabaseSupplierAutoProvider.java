/*
 * Provider that builds a new VideoAdsDatabaseSupplier on each get(), passing it the Context from
 * the injector, the database process registry, a thread checker that disallows the UI thread, and
 * the video ads schema part.
 */
package com.facebook.videoads.database;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.AbstractProvider;

public final class VideoAdsDatabaseSupplierAutoProvider extends AbstractProvider<VideoAdsDatabaseSupplier> {
  @Override
  public final VideoAdsDatabaseSupplier get() {
    return new VideoAdsDatabaseSupplier(((Context) getFbInjector().getInstance(Context.class)), (DatabaseProcessRegistry) DatabaseProcessRegistry.getInstance(this), (DbThreadChecker) DbThreadCheckerDisallowUiThread.getInstance(this), (VideoAdsDbSchemaPart) VideoAdsDbSchemaPart.getInstance());
  }

}
