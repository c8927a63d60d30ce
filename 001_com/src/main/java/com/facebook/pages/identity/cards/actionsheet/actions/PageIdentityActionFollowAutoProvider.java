package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionFollow on each get. */
public final class PageIdentityActionFollowAutoProvider extends AbstractProvider<PageIdentityActionFollow> {
  @Override
  public final PageIdentityActionFollow get() {
    return new PageIdentityActionFollow();
  }
}
