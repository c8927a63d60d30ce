/*
 * Exposes the app's version name and code from an injected PackageInfo, kept as one shared
 * instance. getInstance builds that instance on first use, under a class lock and inside a
 * Singleton scope and an entered context scope, then returns it on every later call. getLazy wraps
 * a provider so that the lookup can wait until it is needed.
 */
package com.facebook.config.versioninfo;

import android.content.pm.PackageInfo;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeStack;

import javax.inject.Provider;
import javax.inject.Singleton;

public class DefaultAppVersionInfo implements AppVersionInfo {
    /**
     * Shared across all callers; it is set once under the class lock and never reset.
     */
    private static AppVersionInfo instance;
    private final PackageInfo packageInfo;

    private DefaultAppVersionInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    @Override
    public final String getVersionName() {
        return this.packageInfo.versionName;
    }

    @Override
    public final int getVersionCode() {
        return this.packageInfo.versionCode;
    }

    public static AppVersionInfo getInstance(InjectorLike injectorLike) {
        AppVersionInfo appVersionInfo;
        // The lock makes concurrent first calls build only one instance, and later calls read the
        // stored instance under the same lock.
        synchronized (DefaultAppVersionInfo.class) {
            if (instance == null) {
                ScopeStack scopeStack = ScopeStack.get();
                scopeStack.enterScope(Singleton.class);
                try {
                    ContextScope contextScope = injectorLike.getInstance(ContextScope.class);
                    contextScope.enter();
                    try {
                        // Built from the injector that getFbInjector() returns, not directly from
                        // the caller's injector.
                        instance = createInstance(injectorLike.getFbInjector());
                    } finally {
                        // Both exits sit in finally blocks, so a failed PackageInfo lookup still
                        // leaves both scopes, in reverse order of entry.
                        contextScope.exit();
                    }
                } finally {
                    scopeStack.exitScope(Singleton.class);
                }
            }
            appVersionInfo = instance;
        }
        return appVersionInfo;
    }

    private static AppVersionInfo createInstance(InjectorLike injectorLike) {
        return new DefaultAppVersionInfo(injectorLike.getInstance(PackageInfo.class));
    }

    private static Provider<AppVersionInfo> getProvider(InjectorLike injectorLike) {
        return new DefaultAppVersionInfo__com_facebook_config_versioninfo_AppVersionInfo__INJECTED_BY_TemplateInjector(injectorLike);
    }

    /**
     * Nothing is created until the returned Lazy is first resolved through the provider.
     */
    public static Lazy<AppVersionInfo> getLazy(InjectorLike injectorLike) {
        return ProviderLazy.fromProvider(getProvider(injectorLike));
    }
}
