package com.facebook.graphql.model;

import com.facebook.common.unicode.CodePointRange;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An entity (profile, page, link, hashtag) over a range of a text, in code points.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLEntityAtRange {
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

  public CodePointRange getRange() {
    return new CodePointRange(offset, offset + length);
  }
}
