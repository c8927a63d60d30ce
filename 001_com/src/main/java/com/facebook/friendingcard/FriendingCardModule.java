package com.facebook.friendingcard;

import com.facebook.inject.AbstractLibraryModule;

/** The friending card: no built code asks the injector for anything of it. */
public class FriendingCardModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
