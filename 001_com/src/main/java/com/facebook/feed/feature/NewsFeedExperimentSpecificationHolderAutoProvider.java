/*
 * Builds NewsFeedExperimentSpecificationHolder for the injector; every get call returns a new
 * holder, each with its own specification set.
 */
package com.facebook.feed.feature;

import com.facebook.inject.AbstractProvider;

public final class NewsFeedExperimentSpecificationHolderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return create();
  }

  private static NewsFeedExperimentSpecificationHolder create() {
    return new NewsFeedExperimentSpecificationHolder();
  }
}
