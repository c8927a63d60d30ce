/*
 * Provides PageIdentityActionSuggestEdit. Each get returns a new instance built with no
 * dependencies.
 */
package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionSuggestEdit on each get. */
public final class PageIdentityActionSuggestEditAutoProvider extends AbstractProvider<PageIdentityActionSuggestEdit> {
  @Override
  public final PageIdentityActionSuggestEdit get() {
    return new PageIdentityActionSuggestEdit();
  }
}
