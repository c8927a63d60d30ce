package com.facebook.prefs.shared;

import com.google.common.collect.ImmutableSet;

/** A part's preference keys that are cleared as non-critical (the set the parts add to). */
public interface IHaveNonCriticalKeysToClear {
  ImmutableSet<PrefKey> getKeysToClear();
}
