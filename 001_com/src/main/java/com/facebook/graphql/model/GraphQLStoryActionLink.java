/*
 * Holds one action link read from JSON. Its fields are final, so the no-arg constructor leaves
 * them all null for Jackson to fill, and the copy constructor is the way to get a link with a
 * different page.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A link a story or attachment offers (StoryActionLink {__type__{name},url,title,link_type,page{id,does_viewer_like}}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLStoryActionLink {
  @JsonProperty("__type__")
  public final GraphQLObjectType objectType;

  @JsonProperty("url")
  public final String urlString;

  @JsonProperty("title")
  public final String title;

  @JsonProperty("link_type")
  public final String linkType;

  @JsonProperty("page")
  public final GraphQLProfile page;

  public GraphQLStoryActionLink() {
    this.objectType = null;
    this.urlString = null;
    this.title = null;
    this.linkType = null;
    this.page = null;
  }

  /** A copy of the link naming the given page. */
  public GraphQLStoryActionLink(GraphQLStoryActionLink link, GraphQLProfile page) {
    // The other four fields are shared references from the source link, which itself stays
    // unchanged.
    this.objectType = link.objectType;
    this.urlString = link.urlString;
    this.title = link.title;
    this.linkType = link.linkType;
    this.page = page;
  }
}
