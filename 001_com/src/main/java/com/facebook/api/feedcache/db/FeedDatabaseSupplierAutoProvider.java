/*
 * The provider itself is the injector from which create reads its dependencies.
 */
package com.facebook.api.feedcache.db;

import com.facebook.inject.AbstractProvider;

/**
 * Builds the feed database supplier.
 */
public final class FeedDatabaseSupplierAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return FeedDatabaseSupplier.create(this);
  }
}
