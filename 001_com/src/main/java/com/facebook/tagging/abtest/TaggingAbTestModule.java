package com.facebook.tagging.abtest;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The tagging experiments module the tagging conversion module requires; it binds nothing the
 * built code asks for.
 */
public class TaggingAbTestModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
