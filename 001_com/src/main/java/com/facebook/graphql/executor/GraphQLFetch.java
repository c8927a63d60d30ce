package com.facebook.graphql.executor;

/** A GraphQL fetch a part declares in the set of fetches (its methods join the set). */
public interface GraphQLFetch {
}
