package com.facebook.pages.promotion.module;

import com.facebook.inject.AbstractLibraryModule;

/** The story promotion module the news feed requires: no built code asks the injector for anything of it. */
public class StoryPromotionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
