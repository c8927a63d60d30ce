/*
 * Provider for the UriIntentGenerator binding. Each get delegates to
 * DefaultUriIntentGenerator.getInstance with the injector this provider was made with, and that
 * method decides whether the instance is shared.
 */
package com.facebook.intent.ufiservices;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class DefaultUriIntentGenerator__com_facebook_intent_ufiservices_UriIntentGenerator__INJECTED_BY_TemplateInjector
    implements Provider<UriIntentGenerator> {
  private final InjectorLike injector;

  DefaultUriIntentGenerator__com_facebook_intent_ufiservices_UriIntentGenerator__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final UriIntentGenerator get() {
    return DefaultUriIntentGenerator.getInstance(injector);
  }
}
