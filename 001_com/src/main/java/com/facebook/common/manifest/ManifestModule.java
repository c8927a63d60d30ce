/*
 * Binds one AppBuildInfo built from the package manager's record of this app's own package. Its
 * build time is the package's last install or update time.
 */
package com.facebook.common.manifest;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

/** What the app's package says of the running build; its build time is when it was installed. */
public class ManifestModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(AppBuildInfo.class).toProvider(new AbstractProvider<AppBuildInfo>() {
      @Override
      public AppBuildInfo get() {
        // Looks up the app's own package, so the name is always present on a working install.
        Context context = getInstance(Context.class);
        try {
          PackageInfo info =
              context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
          // Uses the three-argument constructor, so buildId is the empty string.
          return new AppBuildInfo(info.versionName, info.versionCode, info.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException e) {
          // Turns a missing own package into an unchecked failure, since the provider cannot
          // return a build.
          throw new IllegalStateException(e);
        }
      }
    }).asSingleton();
  }
}
