package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.facebook.common.unicode.CodePointRange;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An image shown inline over a range of a text, in code points.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLImageAtRange {
  /** The entity whose image is shown. */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class EntityWithImage {
    @JsonProperty("image")
    public GraphQLImage image;
  }

  @JsonProperty("entity_with_image")
  public final EntityWithImage entityWithImage;

  @JsonProperty("offset")
  public final int offset;

  @JsonProperty("length")
  public final int length;

  public GraphQLImageAtRange() {
    this.entityWithImage = null;
    this.offset = 0;
    this.length = 0;
  }

  @JsonIgnore
  public CodePointRange getRange() {
    return new CodePointRange(offset, offset + length);
  }
}
