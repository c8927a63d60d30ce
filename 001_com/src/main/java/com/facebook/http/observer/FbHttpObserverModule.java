package com.facebook.http.observer;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The set of HTTP flow observers, which other modules add to.
 */
public class FbHttpObserverModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    declareMultiBinding(FbHttpFlowObserver.class);
  }
}
