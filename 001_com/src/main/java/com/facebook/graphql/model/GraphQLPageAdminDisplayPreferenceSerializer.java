package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPageAdminDisplayPreference as JSON: its JSON-named fields.
 */
public class GraphQLPageAdminDisplayPreferenceSerializer extends ModelJsonSerializer<GraphQLPageAdminDisplayPreference> {
  public GraphQLPageAdminDisplayPreferenceSerializer() {
    super(GeneratedGraphQLPageAdminDisplayPreference.class);
  }
}
