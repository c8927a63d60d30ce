/*
 * Creates a new BookmarkDatabaseSupplier on every get call by gathering its five dependencies. The
 * context comes straight from the injector. The process registry, the
 * DbThreadCheckerDisallowUiThread checker, the default user checker and the bookmark schema part
 * come through their static getInstance lookups.
 */
package com.facebook.bookmark.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.database.userchecker.DbUserChecker;
import com.facebook.database.userchecker.DbUserCheckerDefault;
import com.facebook.inject.AbstractProvider;

public final class BookmarkDatabaseSupplierAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return create();
    }

    private BookmarkDatabaseSupplier create() {
        return new BookmarkDatabaseSupplier((Context) getInstance(Context.class), (DatabaseProcessRegistry) DatabaseProcessRegistry.getInstance(this), (DbThreadChecker) DbThreadCheckerDisallowUiThread.getInstance(this), (DbUserChecker) DbUserCheckerDefault.getInstance(this), (BookmarkDbSchemaPart) BookmarkDbSchemaPart.getInstance(this));
    }
}
