/*
 * Defines the cache database by passing the shared database-supplier base class a context, process
 * registry, thread checker, a single schema part and the database name.
 */
package com.facebook.manageddatastore.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MDSCacheDatabaseSupplier extends AbstractDatabaseSupplier {
    @Inject
    public MDSCacheDatabaseSupplier(Context context, DatabaseProcessRegistry databaseProcessRegistry, DbThreadChecker dbThreadChecker, MDSCacheDbSchemaPart mDSCacheDbSchemaPart) {
        // The schema list holds only the cache schema part, so that part alone describes the
        // tables of "mds_cache_db".
        super(context, databaseProcessRegistry, dbThreadChecker, ImmutableList.of(mDSCacheDbSchemaPart), "mds_cache_db");
    }
}
