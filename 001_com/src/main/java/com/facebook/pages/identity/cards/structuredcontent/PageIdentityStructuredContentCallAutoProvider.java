/*
 * Provider that creates the "call" structured content kind with its no-argument constructor, using
 * nothing from the injector.
 */
package com.facebook.pages.identity.cards.structuredcontent;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityStructuredContentCall on each get. */
public final class PageIdentityStructuredContentCallAutoProvider extends AbstractProvider<PageIdentityStructuredContentCall> {
  @Override
  public final PageIdentityStructuredContentCall get() {
    // The kind carries no state, so every call returns an interchangeable new object.
    return new PageIdentityStructuredContentCall();
  }
}
