package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionCall on each get. */
public final class PageIdentityActionCallAutoProvider extends AbstractProvider<PageIdentityActionCall> {
  @Override
  public final PageIdentityActionCall get() {
    return new PageIdentityActionCall();
  }
}
