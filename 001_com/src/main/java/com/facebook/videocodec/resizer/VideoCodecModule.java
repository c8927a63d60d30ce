package com.facebook.videocodec.resizer;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The video resizing module the photo upload module requires; it binds nothing the built code asks for.
 */
public class VideoCodecModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
