/*
 * Binds each tablet Boolean, qualified by its own annotation, to its provider as a singleton. Each
 * value is computed once and then reused.
 */
package com.facebook.tablet;

import com.facebook.inject.AbstractLibraryModule;

/**
 * Module binding the tablet flags.
 */
public class TabletModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    bind(Boolean.class)
        .annotatedWith(IsTablet.class)
        .toProvider(new IsTabletProvider())
        .asSingleton();
    bind(Boolean.class)
        .annotatedWith(IsTabletLandscape.class)
        .toProvider(new IsTabletLandscapeProvider())
        .asSingleton();
  }
}
