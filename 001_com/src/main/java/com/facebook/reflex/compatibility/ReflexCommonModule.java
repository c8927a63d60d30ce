package com.facebook.reflex.compatibility;

import com.facebook.inject.AbstractLibraryModule;

/**
 * What the reflex views share. The reflex renderer (a native compositor) is not rebuilt, so
 * Activities are not drawn by it: IsActivityReflexEnabled is false.
 */
public class ReflexCommonModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bindDefault(Boolean.class).annotatedWith(IsActivityReflexEnabled.class).toInstance(false);
  }
}
