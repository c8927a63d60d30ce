package com.facebook.graphql.model;

import com.facebook.common.unicode.CodePointRange;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Several entities under one range of a text ("3 others"), in code points, with a sample of them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLAggregatedEntitiesAtRange {
  @JsonProperty("sample_entities")
  public final List<GraphQLEntity> sampleEntities;

  @JsonProperty("offset")
  public final int offset;

  @JsonProperty("length")
  public final int length;

  public GraphQLAggregatedEntitiesAtRange() {
    this.sampleEntities = null;
    this.offset = 0;
    this.length = 0;
  }

  public CodePointRange getRange() {
    return new CodePointRange(offset, offset + length);
  }
}
