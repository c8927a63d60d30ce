package com.facebook.growth.util;

import com.facebook.inject.AbstractLibraryModule;

/** Growth's utilities (no binding of them is asked for by built code). */
public class GrowthUtilModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
