package com.facebook.device_id;

import com.facebook.inject.AbstractLibraryModule;

/** The device's id (no binding of it is asked for by built code). */
public class DeviceIdModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
