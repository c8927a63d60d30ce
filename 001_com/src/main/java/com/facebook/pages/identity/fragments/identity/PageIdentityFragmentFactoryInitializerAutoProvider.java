/*
 * Provider that constructs the page identity fragment factory initializer directly, with no
 * dependencies taken from the injector.
 */
package com.facebook.pages.identity.fragments.identity;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityFragmentFactoryInitializer on each get. */
public final class PageIdentityFragmentFactoryInitializerAutoProvider extends AbstractProvider<PageIdentityFragmentFactoryInitializer> {
  @Override
  public final PageIdentityFragmentFactoryInitializer get() {
    // The initializer holds no state, so each call's new instance behaves the same.
    return new PageIdentityFragmentFactoryInitializer();
  }
}
