/*
 * Requires the database module, then adds ThreadsDatabaseCleaner to the multibound set of
 * IHaveUserData holders.
 */
package com.facebook.orca.database;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.database.module.DatabaseModule;
import com.facebook.inject.AbstractLibraryModule;

/** The threads database, emptied with the user's data. */
public class ThreadsDbModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(DatabaseModule.class);
    bindMulti(IHaveUserData.class).add(ThreadsDatabaseCleaner.class);
  }
}
