package com.facebook.device;

import com.facebook.inject.AbstractLibraryModule;

/** Facts about the device; no built class needs a binding of them yet. */
public class DeviceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
