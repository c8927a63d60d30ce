/*
 * Member injector for PageIdentityActionSheetRefresh. It injects nothing, and equals holds across
 * all its instances.
 */
package com.facebook.pages.identity.cards.actionsheet;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityActionSheetRefresh: it takes nothing from the injector. */
public final class PageIdentityActionSheetRefreshAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityActionSheetRefreshAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // A wrong argument type throws ClassCastException; a matching object is untouched.
    PageIdentityActionSheetRefresh.class.cast(obj);
  }
}
