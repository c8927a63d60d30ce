package com.facebook.orca.media.picking;

import com.facebook.inject.AbstractLibraryModule;

/** The media picker; nothing of it is bound yet. */
public class MessagesMediaPickerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
