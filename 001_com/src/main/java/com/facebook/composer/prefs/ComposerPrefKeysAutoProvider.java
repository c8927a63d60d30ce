package com.facebook.composer.prefs;

import com.facebook.inject.AbstractProvider;

/** Each get() builds a new ComposerPrefKeys. */
public final class ComposerPrefKeysAutoProvider extends AbstractProvider<ComposerPrefKeys> {
  @Override
  public final ComposerPrefKeys get() {
    return new ComposerPrefKeys();
  }
}
