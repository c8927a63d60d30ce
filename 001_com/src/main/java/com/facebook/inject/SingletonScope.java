/*
 * Wraps a binding's provider so its instance is made once, on the first get, under double-checked
 * locking on the wrapper. Creation runs with Singleton on the thread's ScopeStack and inside
 * contextScope, and finally blocks exit both in reverse order.
 */
package com.facebook.inject;

import com.google.inject.Key;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * One instance per injector, made in the application context.
 */
public class SingletonScope implements Scope {

  private final ContextScope contextScope;

  public SingletonScope(ContextScope contextScope) {
    this.contextScope = contextScope;
  }

  @Override
  public <T> Provider<T> scope(Key<T> key, final Provider<T> unscoped) {
    return new Provider<T>() {
      // Volatile so the unlocked null check sees a fully built instance.
      private volatile T instance;

      @Override
      public T get() {
        if (instance == null) {
          synchronized (this) {
            if (instance == null) {
              ScopeStack scopeStack = ScopeStack.get();
              scopeStack.enterScope(Singleton.class);
              try {
                contextScope.enter();
                try {
                  // A null result is not kept, so the next get calls unscoped again.
                  instance = unscoped.get();
                } finally {
                  contextScope.exit();
                }
              } finally {
                scopeStack.exitScope(Singleton.class);
              }
            }
          }
        }
        return instance;
      }
    };
  }
}
