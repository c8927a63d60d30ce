package com.facebook.common.annotationcache;

import com.facebook.inject.AbstractLibraryModule;

public class AnnotationCacheModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    // AnnotationCache is a concrete singleton that the injector builds on first use.
  }
}
