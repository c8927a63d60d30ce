/*
 * Provides a QuickExperimentExpirationStrategy to the injector: the provider keeps the injector it
 * was made with, and each get call asks QuickExperimentExpirationStrategy.getInstance for one from
 * that injector.
 */
package com.facebook.abtest.qe;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class QuickExperimentExpirationStrategy__com_facebook_abtest_qe_QuickExperimentExpirationStrategy__INJECTED_BY_TemplateInjector
    implements Provider<QuickExperimentExpirationStrategy> {
  private final InjectorLike injector;

  /**
   * Package-private, so only code in this package builds it.
   */
  QuickExperimentExpirationStrategy__com_facebook_abtest_qe_QuickExperimentExpirationStrategy__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final QuickExperimentExpirationStrategy get() {
    return QuickExperimentExpirationStrategy.getInstance(injector);
  }
}
