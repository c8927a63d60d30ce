package com.facebook.push.c2dm;

import com.facebook.inject.AbstractLibraryModule;

/** Cloud push; no push service is reached here, so nothing is bound. */
public class C2DMPushModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
