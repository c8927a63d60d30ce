package com.facebook.composer;

import com.facebook.graphql.model.GraphQLActorCache;

import javax.inject.Inject;

/** The viewer's GraphQL actor cache that ComposerLibModule binds (one a process). */
public class DefaultGraphQLActorCache implements GraphQLActorCache {
  @Inject
  public DefaultGraphQLActorCache() {
  }
}
