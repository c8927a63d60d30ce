/*
 * Component provider for the refresh-design admin activity fragment: any instance of this provider
 * equals any other, and injecting members assigns nothing.
 */
package com.facebook.pages.identity.fragments.admin;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageActivityFragmentRefresh: it takes nothing from the injector. */
public final class PageActivityFragmentRefreshAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageActivityFragmentRefreshAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // The cast rejects any other type with ClassCastException; a matching fragment is left
    // unchanged.
    PageActivityFragmentRefresh.class.cast(obj);
  }
}
