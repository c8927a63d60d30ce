package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.facebook.common.unicode.CodePointRange;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;



/**
 * Several entities under one range of a text ("3 others"), in code points, with a sample of them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLAggregatedEntitiesAtRange implements Comparable<GraphQLAggregatedEntitiesAtRange> {
  @JsonProperty("sample_entities")
  public final ImmutableList<GraphQLEntity> sampleEntities;

  @JsonProperty("offset")
  public final int offset;

  @JsonProperty("length")
  public final int length;

  public GraphQLAggregatedEntitiesAtRange() {
    this.sampleEntities = null;
    this.offset = 0;
    this.length = 0;
  }

  @JsonIgnore
  public CodePointRange getRange() {
    return new CodePointRange(offset, offset + length);
  }

  /** Ranges sort by where they start in the text. */
  @Override
  public int compareTo(GraphQLAggregatedEntitiesAtRange other) {
    return Integer.compare(offset, other.offset);
  }
}
