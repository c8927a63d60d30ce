/*
 * Supplies the bookmark database to the shared database framework. It passes the context, the
 * process registry, the thread and user checkers, and a single schema part holding the bookmark
 * tables, under the file name "bookmarks_db2".
 */
package com.facebook.bookmark.db;

import android.content.Context;

import com.facebook.database.advancedsupplier.AdvancedAbstractDatabaseSupplier;
import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.userchecker.DbUserChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BookmarkDatabaseSupplier extends AdvancedAbstractDatabaseSupplier {
    @Inject
    public BookmarkDatabaseSupplier(Context context, DatabaseProcessRegistry databaseProcessRegistry, DbThreadChecker threadChecker, DbUserChecker userChecker, BookmarkDbSchemaPart schemaPart) {
        super(context, databaseProcessRegistry, threadChecker, userChecker, ImmutableList.of(schemaPart), "bookmarks_db2");
    }

    /**
     * Overrides the superclass's size limit with a fixed value.
     */
    protected final int getDatabaseSizeLimit() {
        return 10240;
    }
}
