/*
 * Supplies the injected Context's package name. get reads it on each call; getPackageName reads it
 * once under the class lock, inside the Singleton scope and the injector's ContextScope, stores it
 * in a static field and returns that copy afterward. Both scopes are exited in finally blocks, in
 * reverse order of entry.
 */
package com.facebook.common.android;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Singleton;

/**
 * Provides access to the cached package name.
 */
public class AndroidModule$PackageNameProvider extends AbstractProvider {
  /**
   * Shared by every injector; the first successful static call fixes its value for the process.
   */
  private static String cachedPackageName;

  public static String getPackageName(InjectorLike injector) {
    synchronized (AndroidModule$PackageNameProvider.class) {
      if (cachedPackageName == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            // Passes injector.getInjector(), whose Context is then read directly by the static
            // overload below.
            cachedPackageName = getInstance(injector.getInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }

    return cachedPackageName;
  }

  private AndroidModule$PackageNameProvider() {}

  @Override
  public final Object get() {
    return getInstance();
  }

  private static String getInstance(InjectorLike injector) {
    return injector.getInstance(Context.class).getPackageName();
  }

  private String getInstance() {
    return ((Context) getInstance(Context.class)).getPackageName();
  }
}
