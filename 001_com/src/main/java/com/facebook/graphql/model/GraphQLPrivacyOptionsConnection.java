/*
 * Holds the edges of a privacy options list. If the JSON has no edges field, the empty list set
 * here stays instead of null.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A list of privacy options ({edges{...}}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLPrivacyOptionsConnection {
  @JsonProperty("edges")
  public final List<GraphQLPrivacyOptionsEdge> edges;

  public GraphQLPrivacyOptionsConnection() {
    this.edges = ImmutableList.of();
  }
}
