package com.facebook.quickinvite.module;

import com.facebook.inject.AbstractLibraryModule;

/** Quick invites; nothing of it is bound yet. */
public class QuickinviteModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
