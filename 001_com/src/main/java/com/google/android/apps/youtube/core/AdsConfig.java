package com.google.android.apps.youtube.core;

/** The rules of offline ads: frequency caps and how long a user may be away. */
public interface AdsConfig {
  int getFrequencyCapWindowSeconds();

  int getDefaultFrequencyCap();

  int getSkippableInactiveSeconds();

  int getSkippableInactiveWindowSeconds();

  int getNonSkippableInactiveWindowSeconds();
}
