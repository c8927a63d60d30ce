/*
 * Fetches the PackageInfo for the injected Context's own package through the cached static
 * PackageManager, passing flags 0 so no optional info sections are requested.
 */
package com.facebook.common.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Provides the package info for this package.
 */
class AndroidModule$PackageInfoProvider extends AbstractProvider {
  private AndroidModule$PackageInfoProvider() {}

  AndroidModule$PackageInfoProvider(byte ignored) {
    this();
  }

  @Override
  public final Object get() {
    return getPackageInfo();
  }

  private PackageInfo getPackageInfo() {
    PackageManager pm = AndroidModule$PackageManagerProvider.getPackageManager((InjectorLike) this);
    String packageName = ((Context) getInstance(Context.class)).getPackageName();
    try {
      return pm.getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      // get declares no checked exceptions, so a missing package surfaces as an unchecked
      // RuntimeException wrapping NameNotFoundException.
      throw new RuntimeException(e);
    }
  }
}
