package com.facebook.ui.emoji;

import com.facebook.inject.AbstractLibraryModule;

/** Emoji helpers; EmojiUtil is built on request. */
public class EmojiModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
