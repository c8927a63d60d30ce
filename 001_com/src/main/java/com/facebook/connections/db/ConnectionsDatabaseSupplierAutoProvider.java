/*
 * Injection provider that builds a new ConnectionsDatabaseSupplier on each get call, resolving
 * each constructor dependency through the injector.
 */
package com.facebook.connections.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.AbstractProvider;

public final class ConnectionsDatabaseSupplierAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        // The thread checker argument comes from DbThreadCheckerDisallowUiThread, so the supplier
        // gets that particular checker implementation rather than one looked up by its interface
        // type.
        return new ConnectionsDatabaseSupplier(getInjector().getInstance(Context.class), (DatabaseProcessRegistry) DatabaseProcessRegistry.getInstance(this), (DbThreadChecker) DbThreadCheckerDisallowUiThread.getInstance(this), (ConnectionsDbSchemaPart) ConnectionsDbSchemaPart.getInstance(this));
    }
}
