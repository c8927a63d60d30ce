/*
 * Builds a new ComposerServiceHandler on every get call, taking the runner, the review and event
 * method objects and the error reporter from static getInstance factories or from this provider's
 * injector.
 */
package com.facebook.composer.server;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.composer.event.FetchEventDetailsMethod;
import com.facebook.composer.protocol.EditReviewPrivacyMethod;
import com.facebook.composer.protocol.FetchReviewInBatchMethod;
import com.facebook.composer.protocol.PostReviewMethod;
import com.facebook.http.protocol.ApiMethodRunner;
import com.facebook.http.protocol.ApiMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

public final class ComposerServiceHandlerAutoProvider extends AbstractProvider<ComposerServiceHandler> {
  @Override
  public final ComposerServiceHandler get() {
    return createComposerServiceHandler();
  }

  private ComposerServiceHandler createComposerServiceHandler() {
    // The arguments must follow the constructor's parameter order; some factories take this
    // provider as the injector and others take no argument.
    return new ComposerServiceHandler((ApiMethodRunner) ApiMethodRunnerImpl.getInstance(this), (PostReviewMethod) PostReviewMethod.getInstance(), (EditReviewPrivacyMethod) EditReviewPrivacyMethod.getInstance(), (FetchReviewInBatchMethod) FetchReviewInBatchMethod.getInstance(this), getInstance(FbErrorReporter.class), (FetchEventDetailsMethod) FetchEventDetailsMethod.getInstance(this));
  }
}
