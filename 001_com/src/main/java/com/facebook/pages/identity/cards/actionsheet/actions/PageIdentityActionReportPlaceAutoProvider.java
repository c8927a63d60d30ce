/*
 * Provides PageIdentityActionReportPlace. Each get returns a new instance built with no
 * dependencies.
 */
package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionReportPlace on each get. */
public final class PageIdentityActionReportPlaceAutoProvider extends AbstractProvider<PageIdentityActionReportPlace> {
  @Override
  public final PageIdentityActionReportPlace get() {
    return new PageIdentityActionReportPlace();
  }
}
