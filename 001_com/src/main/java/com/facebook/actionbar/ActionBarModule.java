package com.facebook.actionbar;

import com.facebook.inject.AbstractLibraryModule;

/** The action bar helpers; their classes are built on request. */
public class ActionBarModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
