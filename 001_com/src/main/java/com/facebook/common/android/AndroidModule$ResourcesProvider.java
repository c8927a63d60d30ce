/*
 * Returns the Resources of the injector's Context, looked up again on each get call.
 */
package com.facebook.common.android;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.inject.AbstractProvider;

/**
 * Provides the Resources of the injected Context.
 */
class AndroidModule$ResourcesProvider extends AbstractProvider {
  private AndroidModule$ResourcesProvider() {}

  /**
   * The byte argument is unused; it only gives AndroidModule a constructor it can reach.
   */
  AndroidModule$ResourcesProvider(byte ignored) {
    this();
  }

  @Override
  public final Object get() {
    return getResources();
  }

  private Resources getResources() {
    return getInjector().getInstance(Context.class).getResources();
  }
}
