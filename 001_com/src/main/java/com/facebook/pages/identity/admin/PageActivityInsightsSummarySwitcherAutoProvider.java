/*
 * Member injector for PageActivityInsightsSummarySwitcher. No fields are set; it only verifies the
 * object's type.
 */
package com.facebook.pages.identity.admin;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageActivityInsightsSummarySwitcher: it takes nothing from the injector. */
public final class PageActivityInsightsSummarySwitcherAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageActivityInsightsSummarySwitcherAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // A non-switcher argument throws ClassCastException from this cast; the result is discarded.
    PageActivityInsightsSummarySwitcher.class.cast(obj);
  }
}
