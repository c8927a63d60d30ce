package com.facebook.pages.identity.resulthandlers;

import com.facebook.inject.AbstractProvider;

/** Gives a new SharePageHandler on each get. */
public final class SharePageHandlerAutoProvider extends AbstractProvider<SharePageHandler> {
  @Override
  public final SharePageHandler get() {
    return new SharePageHandler();
  }
}
