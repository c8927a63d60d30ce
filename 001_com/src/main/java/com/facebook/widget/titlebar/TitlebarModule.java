package com.facebook.widget.titlebar;

import com.facebook.inject.AbstractLibraryModule;

/** Title bars; FbActionBarUtil is built on request. */
public class TitlebarModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
