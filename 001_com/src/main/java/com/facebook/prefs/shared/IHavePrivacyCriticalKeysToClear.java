package com.facebook.prefs.shared;

import com.google.common.collect.ImmutableSet;

/** A holder of preference keys that must be cleared with the user's private data. */
public interface IHavePrivacyCriticalKeysToClear {
  ImmutableSet<PrefKey> getKeysToClear();
}
