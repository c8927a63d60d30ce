package com.facebook.ui.recyclableviewpool;

import com.facebook.inject.AbstractLibraryModule;

/** The recyclable view pool module the news feed requires: no built code asks the injector for anything of it. */
public class RecyclableViewPoolModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
