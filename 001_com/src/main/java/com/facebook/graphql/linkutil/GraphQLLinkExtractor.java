package com.facebook.graphql.linkutil;

/** Makes the app's links of GraphQL objects: one a process. */
public class GraphQLLinkExtractor {
  private static final GraphQLLinkExtractor INSTANCE = new GraphQLLinkExtractor();

  public static GraphQLLinkExtractor getInstance() {
    return INSTANCE;
  }
}
