package com.facebook.pages.common;

import com.facebook.inject.AbstractLibraryModule;

/** The pages' common module the page identity module requires: no built code asks the injector for anything of it. */
public class PagesCommonModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
