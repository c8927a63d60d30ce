/*
 * Injection library module whose configure step requires no other modules.
 */
package com.facebook.common.json;

import com.facebook.inject.AbstractLibraryModule;

public class FbJsonModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    getBinder();
  }
}
