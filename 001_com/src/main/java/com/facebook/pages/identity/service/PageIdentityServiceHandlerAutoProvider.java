package com.facebook.pages.identity.service;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityServiceHandler on each get. */
public final class PageIdentityServiceHandlerAutoProvider extends AbstractProvider<PageIdentityServiceHandler> {
  @Override
  public final PageIdentityServiceHandler get() {
    return new PageIdentityServiceHandler();
  }
}
