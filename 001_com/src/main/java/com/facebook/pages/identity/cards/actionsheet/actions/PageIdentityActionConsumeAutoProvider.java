/*
 * Provides PageIdentityActionConsume. Each get returns a new instance built with no dependencies.
 */
package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionConsume on each get. */
public final class PageIdentityActionConsumeAutoProvider extends AbstractProvider<PageIdentityActionConsume> {
  @Override
  public final PageIdentityActionConsume get() {
    return new PageIdentityActionConsume();
  }
}
