package com.facebook.common.devicesegment;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The device segment module; it binds nothing the built code asks for.
 */
public class DeviceSegmentModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
