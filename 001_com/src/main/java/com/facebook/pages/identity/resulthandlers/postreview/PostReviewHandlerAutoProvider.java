package com.facebook.pages.identity.resulthandlers.postreview;

import com.facebook.inject.AbstractProvider;

/** Gives a new PostReviewHandler on each get. */
public final class PostReviewHandlerAutoProvider extends AbstractProvider<PostReviewHandler> {
  @Override
  public final PostReviewHandler get() {
    return new PostReviewHandler();
  }
}
