package com.facebook.pages.identity.prefkeys;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityPrefKeys on each get. */
public final class PageIdentityPrefKeysAutoProvider extends AbstractProvider<PageIdentityPrefKeys> {
  @Override
  public final PageIdentityPrefKeys get() {
    return new PageIdentityPrefKeys();
  }
}
