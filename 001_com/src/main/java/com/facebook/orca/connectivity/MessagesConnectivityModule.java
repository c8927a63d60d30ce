package com.facebook.orca.connectivity;

import com.facebook.inject.AbstractLibraryModule;

/** Connection status; ConnectionStatusMonitor is built on request. */
public class MessagesConnectivityModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
