/*
 * Component provider for the refresh-design about fragment: equality is by provider class, and
 * member injection is only a type check.
 */
package com.facebook.pages.identity.fragments.about;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageAboutFragmentRefresh: it takes nothing from the injector. */
public final class PageAboutFragmentRefreshAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageAboutFragmentRefreshAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // A non-PageAboutFragmentRefresh argument throws ClassCastException; no members are set.
    PageAboutFragmentRefresh.class.cast(obj);
  }
}
