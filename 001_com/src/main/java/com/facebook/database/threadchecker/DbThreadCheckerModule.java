/*
 * Binds the thread check to the shared allow-any-thread checker, so no database use is reported
 * for its thread.
 */
package com.facebook.database.threadchecker;

import com.facebook.inject.AbstractLibraryModule;

public class DbThreadCheckerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(DbThreadChecker.class).toInstance(DbThreadCheckerAllowAnyThread.getInstance());
  }
}
