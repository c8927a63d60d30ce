/*
 * Member injector for PageChildLocationsListAdapter. Nothing is injected; the provider only checks
 * the object's type.
 */
package com.facebook.pages.identity.activities.childlocations;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageChildLocationsListAdapter: it takes nothing from the injector. */
public final class PageChildLocationsListAdapterAutoProvider extends AbstractComponentProvider {
  /**
   * Any two instances of this provider compare equal.
   */
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageChildLocationsListAdapterAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // The cast only checks the type: a wrong object throws ClassCastException, and nothing is set.
    PageChildLocationsListAdapter.class.cast(obj);
  }
}
