package com.facebook.apptab.dummystate;

import com.facebook.inject.AbstractLibraryModule;

/** The tab state of the app shell: the tabbed shell (Harrison) is off unless an app binds it. */
public class DummyTabStateModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
