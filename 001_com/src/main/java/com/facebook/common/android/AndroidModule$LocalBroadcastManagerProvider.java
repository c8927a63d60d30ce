/*
 * Supplies the LocalBroadcastManager for the injector's Context. get looks it up on every call,
 * while getLocalBroadcastManager caches the first result in a static field shared by all callers.
 * The cached lookup runs under the class lock, inside the Singleton scope and then the injector's
 * ContextScope; finally blocks exit them in reverse order even if the lookup throws.
 */
package com.facebook.common.android;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Singleton;

/**
 * Provides access to the LocalBroadcastManager singleton.
 */
public class AndroidModule$LocalBroadcastManagerProvider extends AbstractProvider {
  /**
   * Null until the first static call succeeds; after that it is returned without entering any
   * scope.
   */
  private static LocalBroadcastManager instance;
  public static LocalBroadcastManager getLocalBroadcastManager(InjectorLike injector) {
    synchronized (AndroidModule$LocalBroadcastManagerProvider.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            // The Context is taken from injector.getInjector() while both scopes are active.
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

  private AndroidModule$LocalBroadcastManagerProvider() {}

  @Override
  public final Object get() {
    return getInstance();
  }

  private static LocalBroadcastManager getInstance(InjectorLike injector) {
    return LocalBroadcastManager.getInstance(injector.getInjector().getInstance(Context.class));
  }

  private LocalBroadcastManager getInstance() {
    return LocalBroadcastManager.getInstance(getInjector().getInstance(Context.class));
  }
}
