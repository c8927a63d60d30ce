package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionNotify on each get. */
public final class PageIdentityActionNotifyAutoProvider extends AbstractProvider<PageIdentityActionNotify> {
  @Override
  public final PageIdentityActionNotify get() {
    return new PageIdentityActionNotify();
  }
}
