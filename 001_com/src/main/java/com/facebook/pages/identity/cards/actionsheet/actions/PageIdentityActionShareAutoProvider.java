package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionShare on each get. */
public final class PageIdentityActionShareAutoProvider extends AbstractProvider<PageIdentityActionShare> {
  @Override
  public final PageIdentityActionShare get() {
    return new PageIdentityActionShare();
  }
}
