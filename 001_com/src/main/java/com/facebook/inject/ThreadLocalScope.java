/*
 * Wraps a binding's provider so each thread gets and keeps its own instance, made on that thread's
 * first get with ThreadLocalScoped on its ScopeStack.
 */
package com.facebook.inject;

import com.google.inject.Key;

import javax.inject.Provider;

/**
 * One instance per thread.
 */
public class ThreadLocalScope implements Scope {

  private static final ThreadLocalScope INSTANCE = new ThreadLocalScope();

  public static ThreadLocalScope get() {
    return INSTANCE;
  }

  @Override
  public <T> Provider<T> scope(Key<T> key, final Provider<T> unscoped) {
    // Each scoped binding gets its own ThreadLocal, so bindings keep separate per-thread values.
    final ThreadLocal<T> values = new ThreadLocal<>();
    return new Provider<T>() {
      @Override
      public T get() {
        T value = values.get();
        // Null means not yet made on this thread, so a provider that returns null is called again
        // on each get.
        if (value == null) {
          ScopeStack scopeStack = ScopeStack.get();
          scopeStack.enterScope(ThreadLocalScoped.class);
          try {
            value = unscoped.get();
          } finally {
            scopeStack.exitScope(ThreadLocalScoped.class);
          }
          values.set(value);
        }
        return value;
      }
    };
  }
}
