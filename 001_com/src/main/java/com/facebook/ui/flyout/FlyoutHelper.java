/*
 * Lazily creates one shared helper inside singleton and context scopes, and chooses which
 * FragmentManager a host supplies; getFragmentManager is static and needs no instance.
 */
package com.facebook.ui.flyout;

import android.support.v4.app.FragmentManager;

import com.facebook.base.activity.FragmentBasedTabActivity;
import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Helper class which helps in retrieving FragmentManager from the provided FragmentManagerHost
 */
@Singleton
public class FlyoutHelper {
  private static FlyoutHelper instance;

  private static FlyoutHelper create() {
    return new FlyoutHelper();
  }

  @Inject
  public FlyoutHelper() {
  }

  public static FlyoutHelper getInstance(InjectorLike injector) {
    // The class lock lets only one of several concurrent first calls build the instance; later
    // calls go straight to the return.
    synchronized (FlyoutHelper.class) {
      if (instance == null) {
        ScopeStack singletonScope = ScopeStack.get();
        // Scopes are entered singleton first, then context, and the finally blocks leave them in
        // reverse order, so an exception from create still exits both.
        singletonScope.enter(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            injector.getFbInjector();
            instance = create();
          } finally {
            contextScope.exit();
          }
        } finally {
          singletonScope.exit(Singleton.class);
        }
      }
    }
    return instance;
  }

  /**
   * Retrieves Fragment manager from the provided FragmentManagerHost.
   */
  public static FragmentManager getFragmentManager(FragmentManagerHost host) {
    // Tab activities yield their tab fragment manager rather than the host one; every other host
    // gives its own.
    if (host instanceof FragmentBasedTabActivity) {
      return ((FragmentBasedTabActivity) host).getTabFragmentManager();
    }

    return host.getHostFragmentManager();
  }

}
