/*
 * Supplies a single SystemClock to the injector: getSystemClock and its alias getInstance create
 * it once under the class lock and cache it, entering the Singleton scope and the injector's
 * ContextScope around creation and leaving both in finally blocks. getSystemClockLazy wraps a
 * provider whose get() calls back into getSystemClock, so whenever that provider is asked, the
 * clock comes through the same cache.
 */
package com.facebook.common.time;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeStack;

import javax.inject.Provider;
import javax.inject.Singleton;

public class TimeModule$SystemClockProvider extends AbstractProvider<SystemClock> {
  private static SystemClock systemClockInstance;

  private TimeModule$SystemClockProvider() {}

  @Override
  public final SystemClock get() {
      return SystemClock.get();
  }

  private static SystemClock createSystemClock(InjectorLike injector) {
      return SystemClock.get();
  }

  public static SystemClock getSystemClock(InjectorLike injector) {
    synchronized (TimeModule$SystemClockProvider.class) {
      // A creation that throws leaves systemClockInstance null, so the next call tries again.
      if (systemClockInstance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try
        {
          ContextScope contextScope;

          contextScope = (ContextScope) injector.getInstance(ContextScope.class);
          contextScope.enter();
          try
          {
            systemClockInstance = createSystemClock(injector.getFbInjector());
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
    return systemClockInstance;
  }

  /** The name most callers use for getSystemClock. */
  public static SystemClock getInstance(InjectorLike injector) {
    return getSystemClock(injector);
  }

  private static Provider<SystemClock> getSystemClockProvider(InjectorLike injector) {
    return new TimeModule$SystemClockProvider__com_facebook_common_time_SystemClock__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * The wrapped provider keeps the given injector and reaches getSystemClock only when it is
   * queried.
   */
  public static Lazy<SystemClock> getSystemClockLazy(InjectorLike injector) {
      return ProviderLazy.create(getSystemClockProvider(injector));
  }
}
