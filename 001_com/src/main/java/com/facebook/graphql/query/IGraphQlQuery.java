package com.facebook.graphql.query;

/**
 * A GraphQL query as it is sent: its name, its full text (the query and the fragments it uses)
 * and the id under which the server has it persisted.
 */
public interface IGraphQlQuery {
  String getName();

  String getQueryText();

  String getPersistedId();
}
