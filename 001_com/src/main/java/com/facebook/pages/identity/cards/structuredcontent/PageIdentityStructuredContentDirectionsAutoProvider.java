/*
 * Provider that constructs the "directions" structured content kind directly, without dependencies
 * from the injector.
 */
package com.facebook.pages.identity.cards.structuredcontent;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityStructuredContentDirections on each get. */
public final class PageIdentityStructuredContentDirectionsAutoProvider extends AbstractProvider<PageIdentityStructuredContentDirections> {
  @Override
  public final PageIdentityStructuredContentDirections get() {
    // A new stateless instance is returned on every call; nothing is cached between calls.
    return new PageIdentityStructuredContentDirections();
  }
}
