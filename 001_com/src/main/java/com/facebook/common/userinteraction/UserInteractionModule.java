/*
 * Binds UserInteractionController to the DefaultUserInteractionController singleton, so every
 * place that injects it shares one set of interacting sources and listeners.
 */
package com.facebook.common.userinteraction;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

public class UserInteractionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(UserInteractionController.class).toProvider(
        new AbstractProvider<UserInteractionController>() {
          @Override
          public UserInteractionController get() {
            // getInstance ignores its argument, so passing the provider itself is enough.
            return DefaultUserInteractionController.getInstance(this);
          }
        });
  }
}
