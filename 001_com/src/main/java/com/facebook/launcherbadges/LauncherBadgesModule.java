package com.facebook.launcherbadges;

import com.facebook.inject.AbstractLibraryModule;

/** Launcher icon badges; nothing of it is bound yet. */
public class LauncherBadgesModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
