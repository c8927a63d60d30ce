package com.facebook.presence;

import com.facebook.inject.AbstractLibraryModule;

/** Presence: PresenceManager is built on request, one a process. */
public class PresenceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
