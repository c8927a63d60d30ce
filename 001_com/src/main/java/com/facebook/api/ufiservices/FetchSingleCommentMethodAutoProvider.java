/*
 * Returns a new FetchSingleCommentMethod on every get, since its constructor needs nothing
 * injected.
 */
package com.facebook.api.ufiservices;

import com.facebook.inject.AbstractProvider;

/** Builds a FetchSingleCommentMethod. */
public class FetchSingleCommentMethodAutoProvider extends AbstractProvider<FetchSingleCommentMethod> {
  @Override
  public FetchSingleCommentMethod get() {
    return new FetchSingleCommentMethod();
  }
}
