package com.facebook.push.externalcloud;

import com.facebook.inject.AbstractLibraryModule;

/** Pushes of other cloud services; none is reached here. */
public class ExternalCloudPushModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
