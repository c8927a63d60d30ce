/*
 * Component provider for the refresh-design identity fragment: equality depends only on provider
 * class, and member injection sets no fields.
 */
package com.facebook.pages.identity.fragments.refresh;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityFragmentRefresh: it takes nothing from the injector. */
public final class PageIdentityFragmentRefreshAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityFragmentRefreshAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // An argument of any other type throws ClassCastException; for a matching fragment the call
    // has no effect.
    PageIdentityFragmentRefresh.class.cast(obj);
  }
}
