package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;

/**
 * Reads a computer vision info from JSON (it keeps none of the object's fields).
 */
public class GraphQLComputerVisionInfoDeserializer extends FbJsonDeserializer {
  public GraphQLComputerVisionInfoDeserializer() {
    init(GraphQLComputerVisionInfo.class);
  }
}
