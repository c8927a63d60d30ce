/*
 * Injection into a PageIdentityTimelineActivity sets nothing, and equals treats every provider of
 * this class as the same.
 */
package com.facebook.pages.identity.timeline;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityTimelineActivity: it takes nothing from the injector. */
public final class PageIdentityTimelineActivityAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityTimelineActivityAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // The cast result is unused; an object of another class throws ClassCastException.
    PageIdentityTimelineActivity.class.cast(obj);
  }
}
