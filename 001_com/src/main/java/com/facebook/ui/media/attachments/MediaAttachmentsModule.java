package com.facebook.ui.media.attachments;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The media attachments module the image stack requires; it binds nothing the built code asks for.
 */
public class MediaAttachmentsModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
