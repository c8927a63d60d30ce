/*
 * Registers the bookmarks database supplier and its cleaner as singletons, then adds the cleaner
 * to the multibound IHaveUserData set, so whatever walks that set also reaches the bookmark data.
 */
package com.facebook.bookmark.db;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.inject.AbstractLibraryModule;

import javax.inject.Singleton;

/** Binds the bookmarks database and puts its cleaner in the user-data set. */
public class BookmarkDbModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(BookmarkDatabaseSupplier.class)
        .toProvider(new BookmarkDatabaseSupplierAutoProvider())
        .inScope(Singleton.class);
    bind(BookmarkDatabaseCleaner.class)
        .toProvider(new BookmarkDatabaseCleanerAutoProvider())
        .inScope(Singleton.class);
    bindMulti(IHaveUserData.class).add(BookmarkDatabaseCleaner.class);
  }
}
