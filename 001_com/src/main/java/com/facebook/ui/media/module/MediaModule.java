/*
 * Declares a library module whose only configuration is a binding for CacheExceptionEventListener.
 */
package com.facebook.ui.media.module;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.ui.media.cache.CacheExceptionEventListener;

public class MediaModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    declareBinding(CacheExceptionEventListener.class);
  }
}
