/*
 * Binds AppChoreographer to a provider that returns the shared DefaultAppChoreographer; the
 * anonymous provider passes itself to getInstance as the InjectorLike.
 */
package com.facebook.common.appchoreographer;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

public class AppChoreographerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(AppChoreographer.class).toProvider(new AbstractProvider<AppChoreographer>() {
      @Override
      public AppChoreographer get() {
        return DefaultAppChoreographer.getInstance(this);
      }
    });
  }
}
