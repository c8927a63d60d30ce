/*
 * Supplies AppVersionInfo to the injector: each get call passes the injector stored at
 * construction to DefaultAppVersionInfo.getInstance, so the lookup happens when the value is asked
 * for, not when this provider is built.
 */
package com.facebook.config.versioninfo;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class DefaultAppVersionInfo__com_facebook_config_versioninfo_AppVersionInfo__INJECTED_BY_TemplateInjector
    implements Provider<AppVersionInfo> {
  private final InjectorLike injector;

  DefaultAppVersionInfo__com_facebook_config_versioninfo_AppVersionInfo__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final AppVersionInfo get() {
    return DefaultAppVersionInfo.getInstance(injector);
  }
}
