package com.facebook.orca.memes;

import com.facebook.inject.AbstractLibraryModule;

/** Memes; nothing of it is bound yet. */
public class MessagesMemesModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
