package com.facebook.graphql.model;

import javax.annotation.Nullable;

/** The cache of the viewer's GraphQL actor; the composer's module binds its implementation. */
public interface GraphQLActorCache {
  /** The logged-in user as an actor (who likes what the viewer likes); null when logged out. */
  @Nullable
  GraphQLActor getViewerActor();
}
