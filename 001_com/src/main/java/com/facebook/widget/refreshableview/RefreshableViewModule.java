package com.facebook.widget.refreshableview;

import com.facebook.inject.AbstractLibraryModule;

/** Pull-to-refresh views; nothing of it is bound yet. */
public class RefreshableViewModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
