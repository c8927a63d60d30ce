/*
 * Reads the ApplicationInfo from the injected Context, either per provider instance through get or
 * statically from a given InjectorLike.
 */
package com.facebook.common.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Provides the ApplicationInfo of the injected Context.
 */
public class AndroidModule$ApplicationInfoProvider extends AbstractProvider {
  private AndroidModule$ApplicationInfoProvider() {}

  @Override
  public final Object get() {
    return getInstance();
  }

  public static ApplicationInfo getApplicationInfo(InjectorLike injector) {
    return getInstance(injector);
  }

  /**
   * Takes the Context from the passed injector, while the instance overload below uses the
   * provider's inherited getInstance(Class).
   */
  private static ApplicationInfo getInstance(InjectorLike injector) {
    return injector.getInstance(Context.class).getApplicationInfo();
  }

  private ApplicationInfo getInstance() {
    return ((Context) getInstance(Context.class)).getApplicationInfo();
  }
}
