package com.facebook.graphql.visitor;

/**
 * A GraphQL model object that stands for a node of the graph (one with its own id).
 */
public interface GraphQLPersistableNode {
  /** The node's id, the key it is kept under. */
  String getId();
}
