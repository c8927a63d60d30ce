/*
 * Component provider for the header view that treats every instance of this provider class as
 * equal.
 */
package com.facebook.pages.identity.cards.header;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityHeaderViewRefresh: it takes nothing from the injector. */
public final class PageIdentityHeaderViewRefreshAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityHeaderViewRefreshAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // The cast only checks the type: any object that is not a header view throws
    // ClassCastException, and nothing is assigned.
    PageIdentityHeaderViewRefresh.class.cast(obj);
  }
}
