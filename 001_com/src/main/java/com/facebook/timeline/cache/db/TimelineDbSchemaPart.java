/*
 * Declares the "timeline" schema at version 26 with one table, TimelineCacheTable. getInstance
 * lazily builds one shared instance under the class lock, pushes the Singleton scope and enters
 * the ContextScope around construction, then undoes both in finally blocks in reverse order.
 */
package com.facebook.timeline.cache.db;

import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimelineDbSchemaPart extends TablesDbSchemaPart {

  /**
   * Version of the timeline database schema.
   */
  private static final int TIMELINE_DB_VERSION = 26;

  private static TimelineDbSchemaPart sInstance;

  private static TimelineDbSchemaPart createInstance() {
    return new TimelineDbSchemaPart();
  }

  public static TimelineDbSchemaPart getInstance(final InjectorLike injector) {
    synchronized (TimelineDbSchemaPart.class) {
      if (sInstance == null) {
        ScopeStack stack = ScopeStack.get();
        stack.push(Singleton.class);
        try {
          ContextScope scope = injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            // The injector returned here is not used, since the constructor takes no dependencies.
            injector.getInjector();
            sInstance = createInstance();
          } finally {
            scope.exit();
          }
        } finally {
          stack.pop(Singleton.class);
        }
      }
    }
    // Every call after the first returns the same object.
    return sInstance;
  }

  @Inject
  public TimelineDbSchemaPart() {
    super(
        "timeline",
        TIMELINE_DB_VERSION,
        ImmutableList.of(new TimelineCacheTable()));
  }
}
