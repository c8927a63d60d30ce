package com.facebook.inject;

/**
 * Implemented by the Application that holds the program's injector.
 */
public interface FbInjectorProvider {
  FbInjector getInjector();
}
