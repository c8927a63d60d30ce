package com.facebook.widget.listview;

import com.facebook.inject.AbstractLibraryModule;

/** List view helpers; ListViewScrollHelper is built on request. */
public class ListViewModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
