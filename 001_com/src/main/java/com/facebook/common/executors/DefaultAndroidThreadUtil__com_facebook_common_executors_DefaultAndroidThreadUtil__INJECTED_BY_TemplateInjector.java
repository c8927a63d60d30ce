/*
 * Provider for DefaultAndroidThreadUtil: each get() returns whatever
 * DefaultAndroidThreadUtil.getInstance gives for the injector stored at construction.
 */
package com.facebook.common.executors;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class DefaultAndroidThreadUtil__com_facebook_common_executors_DefaultAndroidThreadUtil__INJECTED_BY_TemplateInjector
    implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return create();
  }

  DefaultAndroidThreadUtil__com_facebook_common_executors_DefaultAndroidThreadUtil__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  private DefaultAndroidThreadUtil create() {
    return DefaultAndroidThreadUtil.getInstance(injector);
  }
}
