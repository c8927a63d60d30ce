package com.facebook.pages.friendinviter.module;

import com.facebook.inject.AbstractLibraryModule;

/** The page friend inviter's module the page identity module requires: no built code asks the injector for anything of it. */
public class FriendInviterModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
