package com.facebook.common.activitylistener;

import com.facebook.inject.AbstractLibraryModule;

/** The activity listeners set that parts add to. */
public class FbActivityListenerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
