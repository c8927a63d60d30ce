/*
 * Member injector for PageActivityUniRunningStatusCardView. It injects nothing; equals holds for
 * every instance of this provider.
 */
package com.facebook.pages.identity.admin;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageActivityUniRunningStatusCardView: it takes nothing from the injector. */
public final class PageActivityUniRunningStatusCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageActivityUniRunningStatusCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // A wrong type fails here with ClassCastException; a matching view is left unchanged.
    PageActivityUniRunningStatusCardView.class.cast(obj);
  }
}
