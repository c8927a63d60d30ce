package com.facebook.orca.invite;

import com.facebook.inject.AbstractLibraryModule;

/** Invites to messenger; nothing of it is bound yet. */
public class InviteModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
