package com.facebook.timeline.photos.logging;

import com.facebook.inject.AbstractLibraryModule;

/** The profile and cover photo logger module the timeline requires: no built code asks the injector for anything of it. */
public class ProfilePicCoverPhotoLoggerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
