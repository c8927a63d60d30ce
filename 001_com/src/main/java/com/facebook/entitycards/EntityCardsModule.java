package com.facebook.entitycards;

import com.facebook.inject.AbstractLibraryModule;

/** Entity cards: no built code asks the injector for anything of them. */
public class EntityCardsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
