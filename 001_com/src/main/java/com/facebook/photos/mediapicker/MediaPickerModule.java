package com.facebook.photos.mediapicker;

import com.facebook.inject.AbstractLibraryModule;

/** The media picker module the timeline requires: no built code asks the injector for anything of it. */
public class MediaPickerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
