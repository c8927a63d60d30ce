/*
 * A Provider that hands every get() to FbUriIntentHandler.getInstance, passing the injector it was
 * built with; it keeps no state besides that injector.
 */
package com.facebook.common.uri;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class FbUriIntentHandler__com_facebook_common_uri_FbUriIntentHandler__INJECTED_BY_TemplateInjector
    implements Provider<FbUriIntentHandler> {
  private final InjectorLike injector;

  FbUriIntentHandler__com_facebook_common_uri_FbUriIntentHandler__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final FbUriIntentHandler get() {
    return FbUriIntentHandler.getInstance(injector);
  }
}
