/*
 * Provider that constructs the "menu" structured content kind directly, asking the injector for
 * nothing.
 */
package com.facebook.pages.identity.cards.structuredcontent;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityStructuredContentMenu on each get. */
public final class PageIdentityStructuredContentMenuAutoProvider extends AbstractProvider<PageIdentityStructuredContentMenu> {
  @Override
  public final PageIdentityStructuredContentMenu get() {
    // The stateless kind is rebuilt on every call rather than shared.
    return new PageIdentityStructuredContentMenu();
  }
}
