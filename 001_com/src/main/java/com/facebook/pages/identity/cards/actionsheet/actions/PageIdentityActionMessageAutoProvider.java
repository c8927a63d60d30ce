/*
 * Provides PageIdentityActionMessage. Each get returns a new, dependency-free instance.
 */
package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionMessage on each get. */
public final class PageIdentityActionMessageAutoProvider extends AbstractProvider<PageIdentityActionMessage> {
  @Override
  public final PageIdentityActionMessage get() {
    return new PageIdentityActionMessage();
  }
}
