package com.facebook.graphql.executor.cache;

import com.facebook.graphql.executor.GraphQLResult;

/**
 * A cache of GraphQL models reached by tag (the id of what they hold).
 */
public interface GraphQLTaggedCache {
  /**
   * Visits a cached model: given the cached result, gives the result to keep (the same one when
   * nothing changes).
   */
  interface GraphQLTaggedCacheVisitor {
    GraphQLResult visit(GraphQLResult cached);
  }
}
