package com.facebook.common.launcher;

import com.facebook.inject.AbstractLibraryModule;

/** Launcher helpers; LauncherHelper is built on request. */
public class LauncherModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
