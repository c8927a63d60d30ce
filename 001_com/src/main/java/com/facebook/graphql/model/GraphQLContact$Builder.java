/*
 * Adds build, which passes this builder to GraphQLContact's constructor.
 */
package com.facebook.graphql.model;

/**
 * Builds a contact.
 */
public class GraphQLContact$Builder extends GeneratedGraphQLContact$Builder {
  public final GraphQLContact build() {
    return new GraphQLContact(this);
  }
}
