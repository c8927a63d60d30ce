/*
 * Member injector for PageIdentityAdminTabsView. It injects nothing, and all its instances compare
 * equal.
 */
package com.facebook.pages.identity.admin;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityAdminTabsView: it takes nothing from the injector. */
public final class PageIdentityAdminTabsViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityAdminTabsViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // The cast throws ClassCastException for a wrong type and is otherwise without effect.
    PageIdentityAdminTabsView.class.cast(obj);
  }
}
