/*
 * Provides the People feature's IProvidePreferences. Each get call returns a new
 * PeopleModule$PeoplePreferencesProvider$1 constructed with this provider.
 */
package com.facebook.people;

import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.provider.IProvidePreferences;

class PeopleModule$PeoplePreferencesProvider extends AbstractProvider {
  private PeopleModule$PeoplePreferencesProvider() {
  }

  PeopleModule$PeoplePreferencesProvider(byte b) {
    this();
  }

  @Override
  public final Object get() {
    return createPreferences();
  }

  private IProvidePreferences createPreferences() {
    return new PeopleModule$PeoplePreferencesProvider$1(this);
  }
}
