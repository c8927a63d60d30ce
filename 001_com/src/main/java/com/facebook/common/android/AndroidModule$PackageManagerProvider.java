/*
 * Supplies the PackageManager of the injector's Context. get looks it up on each call, while
 * getPackageManager caches the first result in a static field shared by all callers. That lookup
 * is made under the class lock with the Singleton scope and the ContextScope entered, both exited
 * in finally blocks in reverse order.
 */
package com.facebook.common.android;

import android.content.Context;
import android.content.pm.PackageManager;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Singleton;

/**
 * Provides access to the singleton PackageManager.
 */
public class AndroidModule$PackageManagerProvider extends AbstractProvider {
  /**
   * Tested against null, so a lookup that returns null is not cached and the next call runs the
   * scoped lookup again.
   */
  private static PackageManager instance;

  public static PackageManager getPackageManager(InjectorLike injector) {
    synchronized (AndroidModule$PackageManagerProvider.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            // Resolves through injector.getInjector(), not the caller directly.
            instance = getInstance(injector.getInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }

    return instance;
  }

  private AndroidModule$PackageManagerProvider() {}

  @Override
  public final Object get() {
    return getInstance();
  }

  private static PackageManager getInstance(InjectorLike injector) {
    return injector.getInjector().getInstance(Context.class).getPackageManager();
  }

  private PackageManager getInstance() {
    return getInjector().getInstance(Context.class).getPackageManager();
  }
}
