/*
 * Holds one comment's fields as public finals, all filled from a GraphQLComment$Builder. The
 * no-argument constructor uses an empty builder, so every field starts null or 0. BY_CREATION_TIME
 * gives the order GraphQLCommentsConnection sorts comments by.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Comparator;

/**
 * A comment (Comment {id,body,author,created_time,feedback}): the comment's own likes live in its
 * feedback.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLComment {
  /** Older comments first; comments written at the same second by id. */
  static final Comparator<GraphQLComment> BY_CREATION_TIME = new Comparator<GraphQLComment>() {
    @Override
    public int compare(GraphQLComment left, GraphQLComment right) {
      int byTime = Long.compare(left.createdTime, right.createdTime);
      if (byTime != 0) {
        return byTime;
      }
      // A null id counts as the empty string and sorts first: at equal time 100, ids null and "7"
      // compare as "" < "7". Equal time and equal id give 0, which a TreeSet treats as one
      // element.
      String leftId = left.id == null ? "" : left.id;
      return leftId.compareTo(right.id == null ? "" : right.id);
    }
  };

  @JsonProperty("id")
  public final String id;

  @JsonProperty("body")
  public final GraphQLTextWithEntities body;

  @JsonProperty("author")
  public final GraphQLActor author;

  @JsonProperty("created_time")
  public final long createdTime;

  @JsonProperty("feedback")
  public final GraphQLFeedback feedback;

  public GraphQLComment() {
    this(new GraphQLComment$Builder());
  }

  GraphQLComment(GraphQLComment$Builder builder) {
    this.id = builder.id;
    this.body = builder.body;
    this.author = builder.author;
    this.createdTime = builder.createdTime;
    this.feedback = builder.feedback;
  }

  public final GraphQLFeedback getFeedback() {
    return feedback;
  }
}
