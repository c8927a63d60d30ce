/*
 * Defines the composer's root preference key and reports it as the one key to clear with private
 * data.
 */
package com.facebook.composer.prefs;

import com.facebook.prefs.shared.IHavePrivacyCriticalKeysToClear;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/** The composer's preferences: all under composer/, cleared with the user's private data. */
public class ComposerPrefKeys implements IHavePrivacyCriticalKeysToClear {
  /**
   * Derived from the shared root key by appending composer/.
   */
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("composer/");

  @Inject
  public ComposerPrefKeys() {
  }

  @Override
  public final ImmutableSet<PrefKey> getKeysToClear() {
    // Only the prefix itself is listed, so the set holds exactly one key.
    return ImmutableSet.of(PREFIX);
  }
}
