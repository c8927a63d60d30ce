/*
 * Adapts the cached isInternalBuild lookup to a javax Provider. It keeps the injector given at
 * construction and forwards every get call to
 * FbAppTypeModule$IsInternalBuildProvider.isInternalBuild with that injector.
 */
package com.facebook.config.application;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class FbAppTypeModule$IsInternalBuildProvider__java_lang_Boolean__com_facebook_common_build_IsInternalBuild__INJECTED_BY_TemplateInjector
  implements Provider<Boolean>
{
  private final InjectorLike injector;

  @Override
  public final Boolean get() {
    return getInstance_javaLangBoolean_comFacebookCommonBuildIsInternalBuild_BOOLEAN_METHOD_PROVIDER();
  }

  /**
   * Package-private; createInternalBuildProvider creates instances through this constructor.
   */
  FbAppTypeModule$IsInternalBuildProvider__java_lang_Boolean__com_facebook_common_build_IsInternalBuild__INJECTED_BY_TemplateInjector(InjectorLike injector)
  {
    this.injector = injector;
  }

  private Boolean getInstance_javaLangBoolean_comFacebookCommonBuildIsInternalBuild_BOOLEAN_METHOD_PROVIDER() {
    return FbAppTypeModule$IsInternalBuildProvider.isInternalBuild(this.injector);
  }
}
