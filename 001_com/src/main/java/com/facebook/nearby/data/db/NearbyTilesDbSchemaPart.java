/*
 * Declares the nearby_tiles schema at DATABASE_VERSION 2 with the NearbyTilesTable and
 * TileVersionTable tables, and hands out one lazily built shared instance. getInstance builds that
 * instance under a lock on the class object, inside a Singleton scope and an entered context
 * scope. It leaves the two scopes in reverse order of entry even when construction throws.
 */
package com.facebook.nearby.data.db;

import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Database schema for Nearby tiles
 */
@Singleton
public class NearbyTilesDbSchemaPart extends TablesDbSchemaPart {

  /**
   * Version of the Nearby tiles database schema.
   */
  private static final int DATABASE_VERSION = 2;

  private static final Class<?> selfClass = NearbyTilesDbSchemaPart.class;
  private static NearbyTilesDbSchemaPart instance = null;
  private static NearbyTilesDbSchemaPart createInstance() {
    return new NearbyTilesDbSchemaPart();
  }
  public static NearbyTilesDbSchemaPart getInstance(
    InjectorLike injector) {
    // Holding the class lock makes the null check and the assignment a single step, so concurrent
    // first calls build only one instance, and later calls return that same object.
    synchronized (selfClass) {
      if (instance == null) {
        ScopeStack stack = ScopeStack.get();
        stack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            // The return value is discarded, so this call is made only for its effect before the
            // instance is constructed.
            injector.getFbInjector();
            instance = createInstance();
          } finally {
            contextScope.exit();
          }
        } finally {
          stack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }

  @Inject
  public NearbyTilesDbSchemaPart() {
    super(
        "nearby_tiles",
        DATABASE_VERSION,
        ImmutableList.of(
            new NearbyTilesDbSchemaPart$NearbyTilesTable(),
            new NearbyTilesDbSchemaPart$TileVersionTable()
        )
    );
  }
}
