/*
 * Supplies whether this is an internal build, read from BuildConstants, by two routes. The
 * instance get reads the value on every call. The static isInternalBuild computes it once and
 * caches it in a class-wide field, and createInternalBuildProvider wraps that cached path in a
 * Provider that holds the injector.
 */
package com.facebook.config.application;

import com.facebook.common.build.BuildConstants;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Provider;
import javax.inject.Singleton;

public class FbAppTypeModule$IsInternalBuildProvider extends AbstractProvider<Boolean> {
  private static Boolean instance;

  /**
   * Returns the cached value, creating it inside the singleton and context scopes on first use.
   */
  public static Boolean isInternalBuild(InjectorLike injector) {
    // Locking on the class ensures that the null check and the first creation happen once, even
    // when callers arrive concurrently.
    synchronized (FbAppTypeModule$IsInternalBuildProvider.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        // The Singleton scope and then the context scope are entered, and the finally blocks exit
        // them in reverse order, so an exception during creation still leaves the scope stack
        // balanced.
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            injector.getScopedInjector();
            instance = createIsInternalBuild();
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

  public static Provider<Boolean> createInternalBuildProvider(InjectorLike injector) {
    return new FbAppTypeModule$IsInternalBuildProvider__java_lang_Boolean__com_facebook_common_build_IsInternalBuild__INJECTED_BY_TemplateInjector(
        injector);
  }

  private FbAppTypeModule$IsInternalBuildProvider() {
  }

  @Override
  public final Boolean get() {
    return provideIsInternalBuild();
  }

  private static Boolean provideIsInternalBuild() {
    return BuildConstants.isInternalBuild();
  }

  private static Boolean createIsInternalBuild() {
    return BuildConstants.isInternalBuild();
  }
}
