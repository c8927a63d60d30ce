package com.facebook.common.hardware;

import com.facebook.inject.AbstractLibraryModule;

public class HardwareModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    // FbNetworkManager is a concrete singleton that the injector builds on first use.
  }
}
