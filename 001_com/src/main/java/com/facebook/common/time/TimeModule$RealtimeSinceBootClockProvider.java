/*
 * Supplies process-wide clocks to the injector: getRealtimeSinceBootClock and getMonotonicClock
 * each create their instance at most once, under the class lock, and cache it in a static field.
 * Creation enters the Singleton scope on the thread's ScopeStack and then the injector's
 * ContextScope, and leaves them in reverse order in finally blocks. A failed creation therefore
 * still unwinds both scopes and leaves the field null for a retry. Every creation path, like the
 * instance get(), ends in RealtimeSinceBootClock.get(), so both cached values come from that one
 * factory.
 */
package com.facebook.common.time;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Singleton;

public class TimeModule$RealtimeSinceBootClockProvider extends AbstractProvider<RealtimeSinceBootClock> {
  /**
   * Cached separately from realtimeSinceBootClockInstance, and only getMonotonicClock fills it, so
   * calling one getter never fills the other's cache.
   */
  private static MonotonicClock monotonicClockInstance;

  private static RealtimeSinceBootClock realtimeSinceBootClockInstance;

  private TimeModule$RealtimeSinceBootClockProvider() {}

  @Override
  public final RealtimeSinceBootClock get() {
      return RealtimeSinceBootClock.get();
  }

  private static RealtimeSinceBootClock createRealtimeSinceBootClock(InjectorLike injector) {
      return RealtimeSinceBootClock.get();
  }

  private static MonotonicClock createMonotonicClock(InjectorLike injector) {
      return RealtimeSinceBootClock.get();
  }

  /**
   * The name the MQTT client factory calls getRealtimeSinceBootClock by.
   */
  public static RealtimeSinceBootClock getInstance(InjectorLike injector) {
    return getRealtimeSinceBootClock(injector);
  }

  public static RealtimeSinceBootClock getRealtimeSinceBootClock(InjectorLike injector) {
    synchronized (TimeModule$RealtimeSinceBootClockProvider.class) {
      // Checked inside the lock so that concurrent first callers create the clock only once.
      if (realtimeSinceBootClockInstance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try
        {
          ContextScope contextScope;

          contextScope = (ContextScope) injector.getInstance(ContextScope.class);
          contextScope.enter();
          try
          {
            // createRealtimeSinceBootClock does not use its injector argument.
            realtimeSinceBootClockInstance = createRealtimeSinceBootClock(injector.getFbInjector());
          }
          finally
          {
            contextScope.exit();
          }
        }
        finally
        {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return realtimeSinceBootClockInstance;
  }

  public static MonotonicClock getMonotonicClock(InjectorLike injector) {
    synchronized (TimeModule$RealtimeSinceBootClockProvider.class) {
      if (monotonicClockInstance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try
        {
          ContextScope contextScope;

          contextScope = (ContextScope) injector.getInstance(ContextScope.class);
          contextScope.enter();
          try
          {
            monotonicClockInstance = createMonotonicClock(injector.getFbInjector());
          }
          finally
          {
            contextScope.exit();
          }
        }
        finally
        {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return monotonicClockInstance;
  }
}
