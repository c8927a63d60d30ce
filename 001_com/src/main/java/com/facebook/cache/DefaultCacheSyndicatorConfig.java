/*
 * Provides a CacheSyndicatorConfig that has no fields of its own, as a process-wide singleton that
 * getInstance builds once inside Singleton scope and the injector's context scope.
 */
package com.facebook.cache;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultCacheSyndicatorConfig implements CacheSyndicatorConfig {

  private static DefaultCacheSyndicatorConfig instance;

  private static DefaultCacheSyndicatorConfig createInstance() {
    return new DefaultCacheSyndicatorConfig();
  }

  @Inject
  public DefaultCacheSyndicatorConfig() {
  }

  public static DefaultCacheSyndicatorConfig getInstance(final InjectorLike injector) {
    // The class lock makes the null check and the creation atomic. The nested finally blocks exit
    // the context scope and pop the Singleton scope in reverse order even if creation throws. In
    // that case instance stays null and a later call tries again.
    synchronized (DefaultCacheSyndicatorConfig.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.push(Singleton.class);
        try {
          ContextScope scope = injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            injector.getFbInjector();
            instance = createInstance();
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.pop(Singleton.class);
        }
      }
    }
    return instance;
  }
}
