package com.facebook.zero;

import com.facebook.inject.AbstractLibraryModule;

/** Zero-rating (free data) helpers; their controllers are built on request. */
public class FbZeroModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
