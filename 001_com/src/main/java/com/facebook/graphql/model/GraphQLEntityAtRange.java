package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.facebook.common.unicode.CodePointRange;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An entity (profile, page, link, hashtag) over a range of a text, in code points.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLEntityAtRange implements Comparable<GraphQLEntityAtRange> {
  @JsonProperty("entity")
  public final GraphQLEntity entity;

  @JsonProperty("offset")
  public final int offset;

  @JsonProperty("length")
  public final int length;

  public GraphQLEntityAtRange() {
    this(null, new CodePointRange(0, 0));
  }

  public GraphQLEntityAtRange(GraphQLEntity entity, CodePointRange range) {
    this.entity = entity;
    this.offset = range.getStart();
    this.length = range.getEnd() - range.getStart();
  }

  @JsonIgnore
  public CodePointRange getRange() {
    return new CodePointRange(offset, offset + length);
  }

  /** Ranges sort by where they start in the text. */
  @Override
  public int compareTo(GraphQLEntityAtRange other) {
    return Integer.compare(offset, other.offset);
  }
}
