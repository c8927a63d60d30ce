/*
 * Builds a new GraphQLNotificationsDatabaseSupplier on each get. It uses the injector's Context,
 * the DatabaseProcessRegistry, the thread checker that disallows the UI thread, and the single
 * shared schema part.
 */
package com.facebook.notifications.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.AbstractProvider;

public final class GraphQLNotificationsDatabaseSupplierAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new GraphQLNotificationsDatabaseSupplier(getInjector().getInstance(Context.class),
        (DatabaseProcessRegistry) DatabaseProcessRegistry.getInstance(this),
        (DbThreadChecker) DbThreadCheckerDisallowUiThread.getInstance(this),
        GraphQLNotificationsDbSchemaPart.getInstance(this));
  }
}
