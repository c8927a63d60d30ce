/*
 * Component provider for the page identity fragment: equality is by provider class alone, and
 * member injection only checks the type.
 */
package com.facebook.pages.identity.fragments.identity;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityFragment: it takes nothing from the injector. */
public final class PageIdentityFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityFragmentAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // Any object other than a PageIdentityFragment throws ClassCastException; the fragment
    // receives nothing here.
    PageIdentityFragment.class.cast(obj);
  }
}
