package com.facebook.pages.identity.resulthandlers;

import com.facebook.inject.AbstractProvider;

/** Gives a new EditReviewPrivacyHandler on each get. */
public final class EditReviewPrivacyHandlerAutoProvider extends AbstractProvider<EditReviewPrivacyHandler> {
  @Override
  public final EditReviewPrivacyHandler get() {
    return new EditReviewPrivacyHandler();
  }
}
