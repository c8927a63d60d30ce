package com.facebook.pages.identity.resulthandlers;

import com.facebook.inject.AbstractProvider;

/** Gives a new SuggestEditsHandler on each get. */
public final class SuggestEditsHandlerAutoProvider extends AbstractProvider<SuggestEditsHandler> {
  @Override
  public final SuggestEditsHandler get() {
    return new SuggestEditsHandler();
  }
}
