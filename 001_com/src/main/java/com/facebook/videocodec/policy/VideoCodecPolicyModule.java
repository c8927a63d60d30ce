package com.facebook.videocodec.policy;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The video codec policy module the photo upload module requires; it binds nothing the built code asks for.
 */
public class VideoCodecPolicyModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
