package com.facebook.database.module;

import com.facebook.database.process.DatabaseProcessModule;
import com.facebook.database.threadchecker.DbThreadCheckerModule;
import com.facebook.inject.AbstractLibraryModule;

/** The app's SQLite databases: their process registry and thread checks. */
public class DatabaseModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(DatabaseProcessModule.class);
    require(DbThreadCheckerModule.class);
  }
}
