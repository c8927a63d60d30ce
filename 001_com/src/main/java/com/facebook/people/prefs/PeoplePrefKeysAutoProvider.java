/*
 * Needs nothing from the injector, and each get returns a separate PeoplePrefKeys.
 */
package com.facebook.people.prefs;

import com.facebook.inject.AbstractProvider;

/** Builds a PeoplePrefKeys. */
public class PeoplePrefKeysAutoProvider extends AbstractProvider<PeoplePrefKeys> {
  @Override
  public PeoplePrefKeys get() {
    return new PeoplePrefKeys();
  }
}
