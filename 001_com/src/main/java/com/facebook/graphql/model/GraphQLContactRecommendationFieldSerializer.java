package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLContactRecommendationField as JSON: its JSON-named fields.
 */
public class GraphQLContactRecommendationFieldSerializer extends ModelJsonSerializer<GraphQLContactRecommendationField> {
  public GraphQLContactRecommendationFieldSerializer() {
    super(GeneratedGraphQLContactRecommendationField.class);
  }
}
