/*
 * Builds a new BookmarkDatabaseCleaner on each get call, passing the content resolver looked up
 * through this provider; the provider keeps no instance itself.
 */
package com.facebook.bookmark.db;

import com.facebook.common.android.AndroidModule$ContentResolverProvider;
import com.facebook.inject.AbstractProvider;

public final class BookmarkDatabaseCleanerAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return create();
    }

    private BookmarkDatabaseCleaner create() {
        return new BookmarkDatabaseCleaner(AndroidModule$ContentResolverProvider.getContentResolver(this));
    }
}
