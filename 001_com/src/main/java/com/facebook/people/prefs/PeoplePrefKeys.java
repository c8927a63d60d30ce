/*
 * Answers each clear request with a new one-element set holding PREFIX, the people/ extension of
 * the shared root key.
 */
package com.facebook.people.prefs;

import com.facebook.prefs.shared.IHaveNonCriticalKeysToClear;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.google.common.collect.ImmutableSet;

/** The people screen's preference keys (under people/), cleared as non-critical. */
public class PeoplePrefKeys implements IHaveNonCriticalKeysToClear {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("people/");

  @Override
  public ImmutableSet<PrefKey> getKeysToClear() {
    return ImmutableSet.of(PREFIX);
  }
}
