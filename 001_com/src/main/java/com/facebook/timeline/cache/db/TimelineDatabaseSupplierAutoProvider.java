/*
 * Builds a new TimelineDatabaseSupplier on every get() call, taking the Context from the injector
 * and each other collaborator from its own getInstance, with the UI-thread-disallowing thread
 * checker chosen.
 */
package com.facebook.timeline.cache.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.database.userchecker.DbUserCheckerDefault;
import com.facebook.inject.AbstractProvider;

public final class TimelineDatabaseSupplierAutoProvider
    extends AbstractProvider<TimelineDatabaseSupplier> {
  @Override
  public TimelineDatabaseSupplier get() {
    return new TimelineDatabaseSupplier(
        getInjector().getInstance(Context.class),
        DatabaseProcessRegistry.getInstance(this),
        DbThreadCheckerDisallowUiThread.getInstance(this),
        DbUserCheckerDefault.getInstance(this),
        TimelineDbSchemaPart.getInstance(this));
  }
}
