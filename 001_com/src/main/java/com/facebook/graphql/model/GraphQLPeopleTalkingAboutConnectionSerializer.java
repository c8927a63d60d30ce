package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPeopleTalkingAboutConnection as JSON: its JSON-named fields.
 */
public class GraphQLPeopleTalkingAboutConnectionSerializer extends ModelJsonSerializer<GraphQLPeopleTalkingAboutConnection> {
  public GraphQLPeopleTalkingAboutConnectionSerializer() {
    super(GeneratedGraphQLPeopleTalkingAboutConnection.class);
  }
}
