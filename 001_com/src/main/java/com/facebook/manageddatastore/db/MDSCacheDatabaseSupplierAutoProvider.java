/*
 * Assembles an MDSCacheDatabaseSupplier from the injector. The Context comes from getInstance, and
 * the registry and schema part come from their static getInstance lookups given this provider. The
 * thread checker is the allow-any-thread instance.
 */
package com.facebook.manageddatastore.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerAllowAnyThread;
import com.facebook.inject.AbstractProvider;

public final class MDSCacheDatabaseSupplierAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        // Each call builds a new supplier, because nothing in this provider caches it.
        return create();
    }

    private MDSCacheDatabaseSupplier create() {
        return new MDSCacheDatabaseSupplier((Context) getInstance(Context.class), (DatabaseProcessRegistry) DatabaseProcessRegistry.getInstance(this), (DbThreadChecker) DbThreadCheckerAllowAnyThread.getInstance(), (MDSCacheDbSchemaPart) MDSCacheDbSchemaPart.getInstance(this));
    }
}
