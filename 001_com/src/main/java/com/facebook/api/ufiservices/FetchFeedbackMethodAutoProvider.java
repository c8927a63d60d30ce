/*
 * Gives the injector a new FetchFeedbackMethod on each get; it needs no dependencies.
 */
package com.facebook.api.ufiservices;

import com.facebook.inject.AbstractProvider;

/** Builds a FetchFeedbackMethod. */
public class FetchFeedbackMethodAutoProvider extends AbstractProvider<FetchFeedbackMethod> {
  @Override
  public FetchFeedbackMethod get() {
    return new FetchFeedbackMethod();
  }
}
