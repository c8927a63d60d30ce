package com.facebook.pages.identity.resulthandlers;

import com.facebook.inject.AbstractProvider;

/** Gives a new CheckinHandler on each get. */
public final class CheckinHandlerAutoProvider extends AbstractProvider<CheckinHandler> {
  @Override
  public final CheckinHandler get() {
    return new CheckinHandler();
  }
}
