/*
 * Holds a lazily created process-wide instance and a static counter that all callers of
 * createActionId share. getInstance builds the instance once under the class lock. It enters the
 * Singleton scope and a ContextScope around creation, and leaves both in finally blocks even if
 * creation throws. createActionId is static, so it needs no instance.
 */
package com.facebook.orca.threads;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActionIdHelper {
  private static ActionIdHelper instance;
  public static AtomicLong counter = new AtomicLong(0L);

  private static ActionIdHelper createInstance()
  {
    return new ActionIdHelper();
  }

  @Inject
  public ActionIdHelper()
  {
  }

  public static ActionIdHelper getInstance(InjectorLike injector)
  {
    // Holding the class lock across the null check and the assignment keeps concurrent first
    // callers from creating two instances.
    synchronized (ActionIdHelper.class)
    {
      if (instance == null)
      {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try
        {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try
          {
            injector.getInjector();
            instance = createInstance();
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
    ActionIdHelper helper = instance;
    return helper;
  }

  // The base value is scaled by a million and a running counter is added to keep ids distinct.
  public static long createActionId(long base)
  {
    // Example: with base 7 and the counter at 0, incrementAndGet makes the counter 1 and the
    // result 7000001; the next call with base 7 gives 7000002.
    return 1000000L * base + counter.incrementAndGet();
  }
}
