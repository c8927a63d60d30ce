package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The GraphQL type of an object, as a query asks for it with __type__{name}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLObjectType {
  @JsonProperty("name")
  public final String name;

  public GraphQLObjectType() {
    this.name = null;
  }
}
