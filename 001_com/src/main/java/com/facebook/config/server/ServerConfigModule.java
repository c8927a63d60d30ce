/*
 * Wires the server configuration bindings. configure() requires the app-type module, installs
 * seven supporting modules, and adds generated bindings. It then gives default instances for the
 * user agent app name, the internal-prefs flag and the bootstrap flag, and binds two Boolean flags
 * to providers.
 */
package com.facebook.config.server;

import com.facebook.base.broadcast.BroadcastModule;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.appstate.AppStateModule;
import com.facebook.common.locale.LocaleModule;
import com.facebook.common.userinteraction.UserInteractionModule;
import com.facebook.config.application.FbAppTypeModule;
import com.facebook.config.versioninfo.module.VersionInfoModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.prefs.shared.IsInternalPrefsEnabled;
import com.facebook.prefs.shared.ShouldUsePreferredConfig;

public class ServerConfigModule extends AbstractLibraryModule {

    @Override
    protected final void configure() {
        requireModule(FbAppTypeModule.class);
        installModule(AndroidModule.class);
        installModule(AppStateModule.class);
        installModule(BroadcastModule.class);
        installModule(FbSharedPreferencesModule.class);
        installModule(LocaleModule.class);
        installModule(UserInteractionModule.class);
        installModule(VersionInfoModule.class);
        installGeneratedBindings();
        bindDefault(String.class).annotatedWith(AppNameInUserAgent.class).toInstance("AndroidSampleApp");
        bindDefault(Boolean.class).annotatedWith(IsInternalPrefsEnabled.class).toInstance(Boolean.valueOf(false));
        // ShouldUsePreferredConfigProvider reads the internal-prefs flag that has its default on
        // the line above, and it also injects FbAppType, the type the required app-type module is
        // named for.
        bind(Boolean.class).annotatedWith(ShouldUsePreferredConfig.class).toProvider(ShouldUsePreferredConfigProvider.class);
        bindDefault(Boolean.class).annotatedWith(IsBootstrapEnabled.class).toInstance(Boolean.valueOf(false));
        // The sandbox redirect flag comes from shared preferences, which the installed
        // FbSharedPreferencesModule is named to supply.
        bind(Boolean.class).annotatedWith(IsRedirectToSandboxEnabled.class).toProvider(IsRedirectToSandboxEnabledProvider.class);
    }
}
