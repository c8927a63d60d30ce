package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLGiftProduct as JSON: its JSON-named fields.
 */
public class GraphQLGiftProductSerializer extends ModelJsonSerializer<GraphQLGiftProduct> {
  public GraphQLGiftProductSerializer() {
    super(GeneratedGraphQLGiftProduct.class);
  }
}
