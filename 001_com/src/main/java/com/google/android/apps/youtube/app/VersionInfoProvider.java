/*
 * Creates the AppUtils version holder from the context, the component's app version, and the
 * package version name read through PackageUtil. The version name and app name from the feature
 * flags are also passed, so the package and the flags each supply a version name.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.utils.AppUtils;
import com.google.android.apps.youtube.core.utils.PackageUtil;

final class VersionInfoProvider extends LazyProvider {
    final AppComponent components;

    VersionInfoProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        return new AppUtils(this.components.context,
                this.components.getAppVersion(),
                PackageUtil.getVersionName(this.components.context),
                this.components.getFeatureFlags().getVersionName(),
                this.components.getFeatureFlags().getAppName());
    }
}
