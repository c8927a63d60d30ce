package com.facebook.pages.identity.prefkeys;

import com.facebook.prefs.shared.IHavePrivacyCriticalKeysToClear;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.google.common.collect.ImmutableSet;

/** The page identity screen's preference keys (cleared with the user's private data). */
public class PageIdentityPrefKeys implements IHavePrivacyCriticalKeysToClear {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("pages/identity/");

  @Override
  public ImmutableSet<PrefKey> getKeysToClear() {
    return ImmutableSet.of(PREFIX);
  }
}
