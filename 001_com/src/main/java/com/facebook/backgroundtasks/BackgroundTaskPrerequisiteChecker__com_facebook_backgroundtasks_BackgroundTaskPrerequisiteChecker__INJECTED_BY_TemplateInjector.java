/*
 * Provider of BackgroundTaskPrerequisiteChecker for the injector: it keeps the injector it was
 * made with and, at each get, asks BackgroundTaskPrerequisiteChecker.getInstance for a checker
 * built from that injector.
 */
package com.facebook.backgroundtasks;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class BackgroundTaskPrerequisiteChecker__com_facebook_backgroundtasks_BackgroundTaskPrerequisiteChecker__INJECTED_BY_TemplateInjector
    implements Provider<BackgroundTaskPrerequisiteChecker> {
  private final InjectorLike injector;

  BackgroundTaskPrerequisiteChecker__com_facebook_backgroundtasks_BackgroundTaskPrerequisiteChecker__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final BackgroundTaskPrerequisiteChecker get() {
    return BackgroundTaskPrerequisiteChecker.getInstance(injector);
  }
}
