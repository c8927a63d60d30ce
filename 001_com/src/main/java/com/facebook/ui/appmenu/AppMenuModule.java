package com.facebook.ui.appmenu;

import com.facebook.inject.AbstractLibraryModule;

/** The app menu; nothing of it is bound yet. */
public class AppMenuModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
