package com.facebook.people;

import com.facebook.prefs.provider.IProvidePreferences;

/** The people screen's preferences: those of its own shared preferences file. */
class PeopleModule$PeoplePreferencesProvider$1 implements IProvidePreferences {
  private final PeopleModule$PeoplePreferencesProvider provider;

  PeopleModule$PeoplePreferencesProvider$1(PeopleModule$PeoplePreferencesProvider provider) {
    this.provider = provider;
  }

  @Override
  public String getPreferencesName() {
    return "people";
  }
}
