/*
 * Provider that builds the "hours price" structured content kind with its no-argument constructor
 * and no injected dependencies.
 */
package com.facebook.pages.identity.cards.structuredcontent;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityStructuredContentHoursPrice on each get. */
public final class PageIdentityStructuredContentHoursPriceAutoProvider extends AbstractProvider<PageIdentityStructuredContentHoursPrice> {
  @Override
  public final PageIdentityStructuredContentHoursPrice get() {
    // The kind holds no state, so each call returns a fresh but interchangeable object.
    return new PageIdentityStructuredContentHoursPrice();
  }
}
