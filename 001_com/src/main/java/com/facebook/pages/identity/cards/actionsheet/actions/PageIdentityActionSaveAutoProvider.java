package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionSave on each get. */
public final class PageIdentityActionSaveAutoProvider extends AbstractProvider<PageIdentityActionSave> {
  @Override
  public final PageIdentityActionSave get() {
    return new PageIdentityActionSave();
  }
}
