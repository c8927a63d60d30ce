package com.facebook.graphql.visitor;

/**
 * A GraphQL model object that stands for a node of the graph (one with its own id).
 */
public interface GraphQLPersistableNode {
  /** The node's id, the key it is kept under. */
  default String getId() {
    return getPersistenceKey();
  }

  /** The same key under the name some generated models give it. */
  default String getPersistenceKey() {
    return a();
  }

  /** The same key under the short name some generated models give it. */
  default String a() {
    return getId();
  }
}
