/*
 * Provides PageIdentityActionCreatePage. Each get builds a new instance with no dependencies, so
 * callers never share one.
 */
package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionCreatePage on each get. */
public final class PageIdentityActionCreatePageAutoProvider extends AbstractProvider<PageIdentityActionCreatePage> {
  @Override
  public final PageIdentityActionCreatePage get() {
    return new PageIdentityActionCreatePage();
  }
}
