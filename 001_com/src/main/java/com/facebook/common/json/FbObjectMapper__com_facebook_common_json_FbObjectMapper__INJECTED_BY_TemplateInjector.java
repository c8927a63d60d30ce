/*
 * javax.inject Provider that holds an injector and, on each get, returns
 * FbObjectMapper.getInstance for it, so repeated gets return the same shared mapper.
 */
package com.facebook.common.json;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class FbObjectMapper__com_facebook_common_json_FbObjectMapper__INJECTED_BY_TemplateInjector implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return getMapper();
  }

  FbObjectMapper__com_facebook_common_json_FbObjectMapper__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  private FbObjectMapper getMapper() {
    return FbObjectMapper.getInstance(this.injector);
  }
}
