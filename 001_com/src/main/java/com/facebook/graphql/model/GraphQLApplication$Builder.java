package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * Builds an application, with its GraphQL type.
 */
public class GraphQLApplication$Builder extends GeneratedGraphQLApplication$Builder {
  private GraphQLObjectType objectType;

  public final GraphQLApplication$Builder setObjectType(GraphQLObjectType objectType) {
    this.objectType = objectType;
    return this;
  }

  /** The GraphQL type the application is built with. */
  public final GraphQLObjectType b() {
    return objectType;
  }

  public final GraphQLApplication build() {
    return new GraphQLApplication(this);
  }
}
