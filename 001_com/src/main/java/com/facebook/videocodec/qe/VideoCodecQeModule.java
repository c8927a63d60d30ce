package com.facebook.videocodec.qe;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The video codec experiments module the photo upload module requires; it binds nothing the built code asks for.
 */
public class VideoCodecQeModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
