/*
 * Provides PageIdentityActionReportGeneric. Each get returns a new instance built with no
 * dependencies.
 */
package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionReportGeneric on each get. */
public final class PageIdentityActionReportGenericAutoProvider extends AbstractProvider<PageIdentityActionReportGeneric> {
  @Override
  public final PageIdentityActionReportGeneric get() {
    return new PageIdentityActionReportGeneric();
  }
}
