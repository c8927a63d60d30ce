package com.facebook.orca.fbwebrtc;

import com.facebook.inject.AbstractLibraryModule;

/** Voice calls; their handler is built on request. */
public class WebrtcModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
