package com.facebook.composer;

import com.facebook.inject.AbstractProvider;

/** Each get() builds a new DefaultGraphQLActorCache. */
public final class DefaultGraphQLActorCacheAutoProvider extends AbstractProvider<DefaultGraphQLActorCache> {
  @Override
  public final DefaultGraphQLActorCache get() {
    return new DefaultGraphQLActorCache();
  }
}
