package com.facebook.pages.identity.admin;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityLinkView: it takes nothing from the injector. */
public final class PageIdentityLinkViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityLinkViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    PageIdentityLinkView.class.cast(obj);
  }
}
