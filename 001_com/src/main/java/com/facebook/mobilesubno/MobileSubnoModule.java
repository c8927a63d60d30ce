package com.facebook.mobilesubno;

import com.facebook.inject.AbstractLibraryModule;

/** The phone's subscriber number (no binding of it is asked for by built code). */
public class MobileSubnoModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
