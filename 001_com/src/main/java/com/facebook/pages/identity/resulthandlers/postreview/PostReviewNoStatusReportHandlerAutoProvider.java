/*
 * The handler takes no constructor arguments, so get draws nothing from the injector, and callers
 * never share one instance.
 */
package com.facebook.pages.identity.resulthandlers.postreview;

import com.facebook.inject.AbstractProvider;

/** Gives a new PostReviewNoStatusReportHandler on each get. */
public final class PostReviewNoStatusReportHandlerAutoProvider extends AbstractProvider<PostReviewNoStatusReportHandler> {
  @Override
  public final PostReviewNoStatusReportHandler get() {
    return new PostReviewNoStatusReportHandler();
  }
}
