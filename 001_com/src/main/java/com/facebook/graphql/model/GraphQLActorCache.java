package com.facebook.graphql.model;

/** The cache of the viewer's GraphQL actor; the composer's module binds its implementation. */
public interface GraphQLActorCache {
}
