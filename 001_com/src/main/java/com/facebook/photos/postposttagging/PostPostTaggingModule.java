package com.facebook.photos.postposttagging;

import com.facebook.inject.AbstractLibraryModule;

/** The post-post tagging module the news feed requires: no built code asks the injector for anything of it. */
public class PostPostTaggingModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
