package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A megaphone: a banner message the app shows at a location (Megaphone {id,cache_id,title,
 * content}). Whether its impression was logged is kept beside the JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLMegaphone {
  @JsonProperty("id")
  public final String id;

  @JsonProperty("cache_id")
  public final String cacheId;

  @JsonProperty("title")
  public final GraphQLTextWithEntities title;

  @JsonProperty("content")
  public final GraphQLTextWithEntities content;

  @JsonIgnore
  private boolean impressionLogged;

  public GraphQLMegaphone() {
    this.id = null;
    this.cacheId = null;
    this.title = null;
    this.content = null;
  }

  @JsonIgnore
  public final boolean isImpressionLogged() {
    return impressionLogged;
  }

  public final void setImpressionLogged() {
    this.impressionLogged = true;
  }
}
