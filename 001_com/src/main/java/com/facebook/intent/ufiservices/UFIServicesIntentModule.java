/*
 * Injection module whose configuration declares no bindings or requirements.
 */
package com.facebook.intent.ufiservices;

import com.facebook.inject.AbstractLibraryModule;

public class UFIServicesIntentModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
