/*
 * Component provider for the posts-by-others card: equality is by provider class, and member
 * injection does nothing beyond a type check.
 */
package com.facebook.pages.identity.cards.postsbyothers;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityPostsByOthersCardView: it takes nothing from the injector. */
public final class PageIdentityPostsByOthersCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityPostsByOthersCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // Any object of another type throws ClassCastException here; a matching card passes unchanged.
    PageIdentityPostsByOthersCardView.class.cast(obj);
  }
}
