package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityActionLike on each get. */
public final class PageIdentityActionLikeAutoProvider extends AbstractProvider<PageIdentityActionLike> {
  @Override
  public final PageIdentityActionLike get() {
    return new PageIdentityActionLike();
  }
}
