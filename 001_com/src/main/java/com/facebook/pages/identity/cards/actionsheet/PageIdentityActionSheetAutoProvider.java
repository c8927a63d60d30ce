/*
 * Member injector for PageIdentityActionSheet. It sets no fields, and any two of its instances are
 * equal.
 */
package com.facebook.pages.identity.cards.actionsheet;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityActionSheet: it takes nothing from the injector. */
public final class PageIdentityActionSheetAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityActionSheetAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // Only a type check: ClassCastException for another type, no change otherwise.
    PageIdentityActionSheet.class.cast(obj);
  }
}
