/*
 * Provides PageIdentityActionCheckin. Each get returns a new instance built with no dependencies.
 */
package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionCheckin on each get. */
public final class PageIdentityActionCheckinAutoProvider extends AbstractProvider<PageIdentityActionCheckin> {
  @Override
  public final PageIdentityActionCheckin get() {
    return new PageIdentityActionCheckin();
  }
}
